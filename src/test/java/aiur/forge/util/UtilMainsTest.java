/*
 * Runs the FloatUtil, NumberUtil and EncodingSizeCalculator mains as a user would and checks their
 * printed output. FloatUtil prints 123.4, NumberUtil prints 350 lines including the sampled ones,
 * and EncodingSizeCalculator prints only a time in ms.
 */
package aiur.forge.util;

import static org.junit.Assert.*;

import m2.TestSupport;

import org.junit.Test;

/** The small utility mains, run as a user runs them. */
public class UtilMainsTest {

	@Test
	public void mainsPrintTheirResults() throws Exception {
		assertEquals("123.4", TestSupport.printed(() -> FloatUtil.main(new String[0])).trim());
		String digits = TestSupport.printed(() -> NumberUtil.main(new String[0]));
		assertEquals(350, digits.split("\n").length);
		assertTrue(digits.contains("a 16\ttrue") && digits.contains("F 16\ttrue") && digits.contains("9 9\tfalse")
				&& digits.contains("Z 36\ttrue") && digits.contains("* 36\tfalse"));
		assertTrue(TestSupport.printed(() -> EncodingSizeCalculator.main(new String[0])).trim().matches("\\d+ms"));
	}
}
