package aiur.forge.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The small utility mains, run as a user runs them. */
public class UtilMainsTest {

	interface Main { void run() throws Exception; }

	static String out(Main main) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			main.run();
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}

	@Test
	public void mainsPrintTheirResults() throws Exception {
		assertEquals("123.4", out(() -> FloatUtil.main(new String[0])).trim());
		String digits = out(() -> NumberUtil.main(new String[0]));
		assertEquals(350, digits.split("\n").length);
		assertTrue(digits.contains("a 16\ttrue") && digits.contains("F 16\ttrue") && digits.contains("9 9\tfalse")
				&& digits.contains("Z 36\ttrue") && digits.contains("* 36\tfalse"));
		assertTrue(out(() -> EncodingSizeCalculator.main(new String[0])).trim().matches("\\d+ms"));
	}
}
