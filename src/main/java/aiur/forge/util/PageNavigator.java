package aiur.forge.util;

/**
 * A page of a list: the page number (from 1) and the rows per page. The start row is 1-based, so
 * page 3 at 10 rows a page starts at row 21.
 */
public class PageNavigator {

	private final int currentPage;
	private final int perPage;

	public PageNavigator(int currentPage, int perPage) {
		this.currentPage = currentPage;
		this.perPage = perPage;
	}

	public int getStartRowNumber() {
		// Rows before this page are perPage times the pages before it. The +1 makes the result
		// 1-based.
		return perPage * (currentPage - 1) + 1;
	}
}
