/*
 * Checks the HTML written by the two page navigators, their page-range arithmetic, and how
 * QueryParser splits a keyword string into where sets.
 */
package m2.earth.util;

import static m2.TestSupport.printed;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.WhereSet;

import org.junit.Test;

public class NavigatorAndQueryParserTest {

	@Test
	public void navigatorMainsPrintPagesAndRanges() throws Exception {
		File html = File.createTempFile("nav", ".html");
		// The printed 150 and 159 are the item range main computes for its page.
		assertEquals("150\n159\n", printed(() -> PageNavigator.main(new String[] { html.getPath() })));
		String page = new String(Files.readAllBytes(html.toPath()), "UTF-8");
		html.delete();
		// navSize 1: only page 16, bold; prev goes to 15, next to 17, end to 57
		assertTrue(page.contains("<b>16</b>") && page.contains("currentPage=15\">＜") && page.contains("currentPage=17\">＞")
				&& page.contains("currentPage=57\">≫") && !page.contains(">17</a>"));

		String nav = PageNavigator.printNavigation("list.jsp", new String[] { "q" }, new String[] { "a&b c" }, 30, 2, 10, 10, "<", ">", "<<", ">>");
		// The parameter value is URL-encoded, with & becoming %26 and the space becoming +.
		assertTrue(nav, nav.contains("list.jsp?q=a%26b+c&currentPage=1\">"));

		String post = printed(() -> PostPageNavigator.main(new String[0]));
		assertTrue(post.contains("<input type=\"hidden\" name=\"c\" value=\"사람\">"));
		assertTrue(post.contains("<b><font color='red'>16</font></b>") && post.contains("fnClickPageNavigation('20');\"><font color='blue'>20</font>")
				&& post.contains("fnClickPageNavigation('21');\">＞") && !post.contains("('21');\"><font"));
	}

	@Test
	public void pageRangesAreClampedOrRefused() {
		// With 569 items, 10 per page, page 57 starts at (57 - 1) * 10 = 560 and ends at 568, the
		// last item. Page 58 lies past the end and gives -1.
		assertEquals(560, PageNavigator.getStartNum(569, 57, 10));
		assertEquals(568, PageNavigator.getEndNum(569, 57, 10));
		assertEquals(-1, PageNavigator.getStartNum(569, 58, 10));
		// Zero items or page 0 give -1, while page 2 of 20 ends at 19.
		assertEquals(-1, PostPageNavigator.getEndNum(0, 1, 10));
		assertEquals(-1, PostPageNavigator.getStartNum(10, 0, 10));
		assertEquals(19, PostPageNavigator.getEndNum(20, 2, 10));
	}

	@Test
	public void keywordsComeWithoutSpaces() throws Exception {
		String main = printed(() -> QueryParser.main(new String[0]));
		assertTrue(main, main.contains("(0 : 한국[100])") && main.contains("(0 : 북한[100])"));
		// The surrounding spaces and the spaces around & are dropped, and weight 7 is given to
		// each keyword.
		WhereSet[] w = new QueryParser("TITLE", Protocol.WhereSet.OP_HASALL, "  a & bc  ", 7).getWhereSet();
		assertEquals(5, w.length);	// ( a & bc )
		assertEquals(54, w[0].getOperation());
		assertEquals("a", String.valueOf(w[1].getKeywords()[0]));
		assertEquals(51, w[2].getOperation());
		assertEquals("bc", String.valueOf(w[3].getKeywords()[0]));
		assertEquals(7, w[3].getWeight()[0]);
		assertEquals("x", String.valueOf(new QueryParser("T", Protocol.WhereSet.OP_HASALL, "x", 1).getWhereSet()[1].getKeywords()[0]));
	}
}
