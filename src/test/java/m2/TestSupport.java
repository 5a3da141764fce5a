package m2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import aiur.stargate.msg.Transmitable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.stream.Stream;

/** What the tests share: the output a program prints, a temp copy of a shipped folder, a message's bytes and its round trip. */
public class TestSupport {

	public interface Main { void run() throws Exception; }

	/** What main printed on System.out. */
	public static String printed(Main main) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush and UTF-8, so nothing stays buffered and the decode below matches.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			main.run();
		} finally {
			// Restored even when main throws, so later output is not captured.
			System.setOut(old);
		}
		return out.toString("UTF-8");
	}

	/** A copy of the folder (e.g. m2home) in a new temp folder. */
	public static File copy(String folder) throws Exception {
		File copy = Files.createTempDirectory("m2home").toFile();
		Path from = new File(folder).toPath();
		// Files.walk lists a folder before what it holds, so each directory exists before its
		// files are copied.
		Stream s = Files.walk(from);
		for (Iterator i = s.iterator(); i.hasNext();) {
			Path p = (Path) i.next();
			// Resolving the relative path as a string lets it join onto the temp folder. The start
			// folder itself maps to the copy, which already exists.
			Path to = copy.toPath().resolve(from.relativize(p).toString());
			if (Files.isDirectory(p)) Files.createDirectories(to);
			else Files.copy(p, to);
		}
		s.close();
		return copy;
	}

	public static byte[] bytes(Transmitable t) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		t.writeTo(out);
		return out.toByteArray();
	}

	/** Reads t back from its bytes and checks that nothing is lost or left over. */
	public static Transmitable roundTrip(Transmitable t) throws Exception {
		byte[] wire = bytes(t);
		ByteArrayInputStream in = new ByteArrayInputStream(wire);
		Transmitable back = Transmitable.readFrom(in);
		// Nothing is left in the stream, so the reader took exactly the bytes that were written.
		assertEquals(0, in.available());
		assertSame(t.getClass(), back.getClass());
		// Writing the copy again must give the same bytes.
		assertArrayEquals(t.getClass().getName(), wire, bytes(back));
		assertEquals(t, back);
		return back;
	}
}
