/*
 * Creates a logger whose start is 100 ms ahead with a 150 ms period, writes one line, then polls
 * up to 100 times, 20 ms apart, for component.2, and expects component.log beside it.
 */
package aiur.forge.log;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Test;

public class LogManagerTest {

	/** A start and period given to getLogger are the ones the log rolls by. */
	@Test
	public void logRollsByTheGivenPeriod() throws Exception {
		File root = Files.createTempDirectory("log").toFile();
		Logger logger = LogManager.getLogger(root.getPath(), "component", new Date(System.currentTimeMillis() + 100), 150);
		try {
			logger.info("first");
			for (int i = 0; i < 100 && !new File(root, "component.2").exists(); i++) Thread.sleep(20);
			assertTrue(new File(root, "component.2").exists());
			assertTrue(new File(root, "component.log").exists());
		} finally {
			logger.stop();
		}
	}
}
