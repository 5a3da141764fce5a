/*
 * Runs the command-line tools and checks their exact printed text. indexThenSearch calls the
 * tools' main methods through DicMakersTest.run against a server started with DicMakersTest.start:
 * it registers indexing tasks with IndexTaskCommander, then runs two queries from a file with
 * TestSearchCommander and checks the result sizes and rows. badArgumentsPrintTheHelp starts each
 * tool in a child JVM with bad arguments and compares its merged output and exit code. The
 * @AfterClass method shuts the server down once the whole class has run.
 */
package integration.m2.earth.command;

import static integration.m2.context.msg.protocol.DicMakersTest.file;
import static integration.m2.context.msg.protocol.DicMakersTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;

import integration.m2.context.msg.protocol.DicMakersTest;
import integration.m2.context.msg.protocol.StopwordDicMaker;
import integration.m2.context.msg.protocol.UserDicMakerLang;

import org.junit.AfterClass;
import org.junit.Test;

/** IndexTaskCommander and TestSearchCommander against the stand-in; what the tools print on bad arguments. */
public class CommandersTest {

	@AfterClass
	public static void stop() {
		// Runs after every test in the class, so the server from indexThenSearch stays up until
		// the end.
		DicMakersTest.stop();
	}

	@Test
	public void indexThenSearch() throws Exception {
		// The port comes back as a string and is passed straight to each tool as its port
		// argument.
		String port = DicMakersTest.start(null);
		DicMakersTest.Main index = IndexTaskCommander::main;
		// The reply echoes the type exactly as it was passed, so "rebuild" comes back in lower
		// case.
		String[] types = { "FULL", "rebuild", "INC", "UPDATE" };
		for (int i = 0; i < types.length; i++) {
			assertEquals("[" + types[i] + "] Task is registered.", run(index, "127.0.0.1", port, "sample", types[i]));
		}
		// The ID list has a leading space and empty entries. The first query below still expects 3
		// documents (d1, d3, d4), so these add no extra IDs.
		assertEquals("[ADDDOC] Task is registered.", run(index, "127.0.0.1", port, "sample", "ADDDOC", " d1, ,d2,"));
		// With -file, the IDs come from the lines built by file(...): d3, an empty line, then d4.
		assertEquals("[ADDDOC] Task is registered.", run(index, "127.0.0.1", port, "sample", "ADDDOC", "-file", file("d3", "", "d4")));
		assertEquals("[DELDOC] Task is registered.", run(index, "127.0.0.1", port, "sample", "DELDOC", "d2"));
		// The second query sits on the third line of the file, after an empty line, which is why
		// its header below reads "3 line)".
		String out = run(TestSearchCommander::main, "127.0.0.1", port, file("@select ID @from sample('<b>'|'</b>'|0|9|0)", "",
				"@select ID @from sample('<b>'|'</b>'|1|1|0) @where ID(HASANY|'d1';'d4'|1;1)"));
		// There is one text chunk before the first "Query(" header and one chunk per query, so 3
		// parts means both queries were run.
		String[] parts = out.split("Query\\(");
		assertEquals(3, parts.length);
		assertTrue(out, parts[1].contains("Result size : 3 Documents") && parts[1].contains("[No] : 2\n[ID] : d4"));
		// The second query, with HASANY over d1 and d4, reports 2 documents.
		assertTrue(out, parts[2].startsWith("3 line)") && parts[2].contains("Result size : 2 Documents\n----"));
		// Only row 1 (d4) is printed for it, and no row 0.
		assertTrue(out, parts[2].contains("[No] : 1\n[ID] : d4") && !parts[2].contains("[No] : 0"));
		// Nothing listens on port 1. The tool prints the failure with host, port and task type
		// instead of throwing.
		assertEquals("Request failed [127.0.0.1:1]\n[FULL] Cannot connect to server.", run(index, "127.0.0.1", "1", "sample", "FULL"));
	}

	/** The tool's own help after its complaint, and exit code -1; in a JVM of its own, since the tools exit. */
	@Test
	public void badArgumentsPrintTheHelp() throws Exception {
		// Each case holds the class to run, the complaint line, the tool's help text and the
		// arguments.
		Object[][] cases = { { StopwordDicMaker.class, "Not enough arguments.\n", StopwordDicMaker.help, new String[] { "h", "1", "c", "1" } },
				{ StopwordDicMaker.class, "Illegal type : 7\n", StopwordDicMaker.help, new String[] { "h", "1", "c", "7", "f" } },
				{ UserDicMakerLang.class, "Illegal language : FRENCH\n", UserDicMakerLang.help, new String[] { "h", "1", "1", "f", "FRENCH" } },
				{ IndexTaskCommander.class, "Option(document ID list) does not exist.\n", IndexTaskCommander.help, new String[] { "h", "1", "c", "DELDOC" } } };
		for (int i = 0; i < cases.length; i++) {
			String[] args = (String[]) cases[i][3];
			String[] command = new String[args.length + 4];
			// The child uses the same java binary and class path as the test JVM, so it finds the
			// tool classes.
			command[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
			command[1] = "-cp";
			command[2] = System.getProperty("java.class.path");
			command[3] = ((Class) cases[i][0]).getName();
			System.arraycopy(args, 0, command, 4, args.length);
			// redirectErrorStream merges stderr into stdout, so complaint and help are compared in
			// the order printed, whichever stream each used.
			Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// All output is drained before waitFor, so a full pipe cannot stall the child.
			p.getInputStream().transferTo(out);
			// An exit code of -1 reaches the parent as 255, because only the low 8 bits of the
			// status are kept.
			assertEquals(255, p.waitFor());
			// The expected text is the complaint, a newline, then the help and a final newline,
			// all with "\n" line ends.
			assertEquals(cases[i][1] + "\n" + cases[i][2] + "\n", out.toString());
		}
	}
}
