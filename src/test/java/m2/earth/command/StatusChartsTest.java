/*
 * Reads system and indexing status through CommandStatus and draws the system status into memory
 * and query-count charts as PNG files. The last test runs CommandStatus.main against a second
 * server on port 5555. It captures standard output and counts the status lines printed before the
 * thread is interrupted.
 */
package m2.earth.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import m2.context.msg.status.SystemStatus;
import m2.earth.chart.MemoryChart;
import m2.earth.chart.QueryCountChart;

import org.junit.Assume;
import org.junit.Test;

import stub.StandInServer;

/** CommandStatus against the stand-in; its SystemStatus drawn by MemoryChart and QueryCountChart. */
public class StatusChartsTest {

	@Test
	public void systemStatusDrawnAsCharts() throws Exception {
		CommandStatus command = new CommandStatus(StandIn.properties());
		// Group 83, id 0; 0 means the status came back.
		assertEquals(0, command.requestSystemStatus(83, 0));
		SystemStatus status = command.getSystemStatus();
		assertEquals("searchServer", status.getServerName());
		assertTrue(status.getQueryStatus().getMaxQuery() > 0);
		MemoryChart.getInstance().update(status.getMemoryStatus());
		QueryCountChart.getInstance().update(status.getQueryStatus());
		File dir = Files.createTempDirectory("charts").toFile();
		// Loops over every chart period from SECONDLY to HOURLY, which relies on those constants
		// being consecutive ints.
		for (int c = MemoryChart.SECONDLY; c <= MemoryChart.HOURLY; c++) {
			File m = new File(dir, "memory" + c + ".png");
			File q = new File(dir, "query" + c + ".png");
			MemoryChart.getInstance().getChartAsPNG(c, m, 400, 300);
			QueryCountChart.getInstance().getChartAsPNG(c, q, 400, 300);
			// The PNG read back has the width and height passed in.
			assertEquals(400, ImageIO.read(m).getWidth());
			assertEquals(300, ImageIO.read(q).getHeight());
		}
	}

	@Test
	public void indexingStatusAndCancel() throws Exception {
		CommandStatus command = new CommandStatus(StandIn.properties());
		assertEquals(0, command.requestIndexingStatus("sample"));
		assertEquals("sample", command.getIndexingStatus().getCurrentCollection());
		// Cancelling indexing for "sample" also returns 0.
		assertEquals(0, command.requestSetCancelIndexStatus("sample"));
	}

	/** The main polls localhost:5555 once a second and stops when its thread is interrupted. */
	@Test
	public void mainPollsUntilStopped() throws Exception {
		// If port 5555 is taken, the assumption skips the test rather than failing it.
		try {
			new ServerSocket(5555).close();
		} catch (Exception busy) {
			Assume.assumeNoException(busy);
		}
		// This call makes sure StandIn has set home, which the second server below reads.
		StandIn.properties();
		StandInServer s = StandInServer.start(5555, 0, StandIn.home.getPath());
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush, so lines main prints are in the buffer when it is read.
		System.setOut(new PrintStream(out, true));
		Thread main = new Thread() {
			public void run() {
				try {
					CommandStatus.main(new String[0]);
				} catch (Exception stopped) {
				}
			}
		};
		try {
			main.start();
			// 2500 ms at one poll a second allows at least two status lines.
			Thread.sleep(2500);
			main.interrupt();
			main.join(5000);
		} finally {
			// Standard output is restored and the second server stopped even when the thread
			// misbehaves.
			System.setOut(old);
			s.stop();
		}
		assertTrue(!main.isAlive());
		// The split length minus one counts the "[searchServer][S:0]" markers; at least two are
		// required.
		assertTrue(out.toString().split("\\[searchServer\\]\\[S:0\\]").length - 1 >= 2);
	}
}
