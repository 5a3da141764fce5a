/*
 * Builds HTML page-navigation bars for a paged list and computes the item range of a page. All
 * three builders escape their inputs and then derive three numbers: the last page, the first page
 * of the group holding currentPage, and how many numbers that group shows. The two printNavigation
 * overloads then append first, previous-group, numbered, next-group and last entries inside a
 * center element, while printNavigationBroker stops after the next-group entry. Each link repeats
 * baseUrl with the given name=value pairs and ends with the page parameter. getStartNum and
 * getEndNum give zero-based first and last item indexes for a page.
 */
package m2.earth.util;

import aiur.forge.util.M2SEnv;

import java.io.FileWriter;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

/**
 * Has no instance state; every member is static, and the markup fragments below are shared by all
 * builders.
 */
public class PageNavigator {
    private static String HREF = "<a href=\"";
    private static String HREF_CLOSE = "\">";
    private static String A_CLOSE = "</a>";
    /**
     * Public and not final, so reassigning it changes the page parameter in every link built
     * afterwards. It carries its own '=', so the builders append the page number right after it.
     */
    public static String CURRENT = "currentPage=";
    
    private static String NBSP = "&nbsp;";
    private static String B_OPEN = "<b>";
    private static String B_CLOSE = "</b>";
    
    
    
    /**
     * baseUrl : request에서 URL
     * args       :  request에서 전송받은 parameter의 이름들의 배열(not include CURRENT)
     * values    :  request에서 전송받은 parameter의 값들의 배열(not include CURRENT)
     * totalSize  : 총 데이터 개수
     * currentPage : 현재 페이지
     * perPage : 한페이지에 표시될 데이터 개수
     * navSize : 네비게이션에 표시할 페이지 개수
     * prev : 이전페이지 그룹으로 가기 위한 문자열
     * next : 다음페이지 그룹으로 가기 위한 문자열
     * first : 첫페이지로 가기 위한 문자열
     * end : 마지막 페이지로 가기 위한 문자열
     */
    public static String printNavigation(
    						String baseUrl, String[] args, String[] values,
    						int totalSize, 
    						int currentPage, 
    						int perPage, 
    						int navSize,
    						String prev, 
    						String next, 
    						String first, 
    						String end)
     {
        // Only the URL, names and values are escaped, the values URL-encoded first. The first, prev,
        // next and end labels are inserted into the markup exactly as passed.
        baseUrl = escapeHtml(baseUrl);
        // Names are HTML-escaped but not URL-encoded, so each goes into the query string as given
        // apart from the five escaped characters.
        args = escapeHtml(args);
        values = escapeHtml(encodeUrl(values));
        StringBuffer buf = new StringBuffer();
        int i;
        int j;        
		// Last page number, rounding a partial page up: 569 items at 10 per page gives 56 full
		// pages plus one, so 57. A perPage of 0 throws ArithmeticException, and a totalSize of 0
		// gives 0.
		int pageEndNum = totalSize % perPage == 0 ? 
								totalSize / perPage : 
								totalSize / perPage + 1;
		// First page of the group holding currentPage, with groups navSize pages wide: page 16
		// with navSize 10 gives (15 / 10) * 10 + 1 = 11. A navSize of 0 throws ArithmeticException
		// here or on the next line.
		int pageStartNum  = currentPage == 1 ? 1 : ((currentPage - 1) / navSize) * navSize + 1;        
		// Count of numbers this group shows. It is pageEndNum % navSize when fewer than navSize
		// pages lie past pageStartNum / navSize * navSize, and navSize otherwise. With 38 pages
		// and navSize 10, group 11 shows 10 numbers because 38 - 10 = 28 is not below 10. Group 31
		// shows 8, since 38 - 30 = 8.
		int realNavSize = pageEndNum % navSize <= navSize && pageEndNum - (pageStartNum / navSize * navSize) < navSize ?
							pageEndNum % navSize : navSize;        

		buf.append("<center>");
        // The first-page entry is a link only when currentPage is not 1. On page 1 the label is
        // printed as plain text.
        if(currentPage != 1)  {
            buf.append(HREF);
            buf.append(baseUrl);
            buf.append('?');
            // Each pair is written as name=value& in array order. values must be at least as long
            // as args, and args must not be null once any link is built.
            for(j = 0 ; j < args.length ; j++) {
                buf.append(args[j]);
                buf.append('=');
                buf.append(values[j]);
                buf.append('&');
            }
            buf.append(CURRENT);
            buf.append(1);
            buf.append(HREF_CLOSE);
            buf.append(first);
            buf.append(A_CLOSE);
            buf.append(NBSP);
        } else {
			buf.append(first);
			buf.append(NBSP);
        }
        
        // A previous-group link appears only past the first group and points to the last page of
        // the group before: with pageStartNum 11 it targets page 10.
        if(pageStartNum != 1)  {
            buf.append(HREF);
            buf.append(baseUrl);
            buf.append('?');
            for(j = 0 ; j < args.length ; j++) {
                buf.append(args[j]);
                buf.append('=');
                buf.append(values[j]);
                buf.append('&');
            }
            buf.append(CURRENT);
            buf.append(pageStartNum - 1);
            buf.append(HREF_CLOSE);
            buf.append(prev);
            buf.append(A_CLOSE);
            buf.append(NBSP);
        } else {
			buf.append(prev);
			buf.append(NBSP);
        }
                
        // Numbers run from pageStartNum for realNavSize pages. The current page is bold and
        // unlinked, and every other number links to its own page.
        for(i = 0 ; i < realNavSize ; i++) {
            // Numbers below 10 get one extra &nbsp; in front, so single-digit entries carry more
            // leading space than wider ones.
            if(i + pageStartNum < 10) {
                buf.append(NBSP);
            } 
            if((i + pageStartNum) != currentPage) {
                buf.append(HREF);
                buf.append(baseUrl);
                    buf.append('?');
                for(j = 0 ; j < args.length ; j++) {
                    buf.append(args[j]);
                    buf.append('=');
                    buf.append(values[j]);
                    buf.append('&');
                }
                buf.append(CURRENT);
                buf.append(i + pageStartNum);                
                buf.append(HREF_CLOSE);
                buf.append(i + pageStartNum);
                buf.append(A_CLOSE);
            } else {
                buf.append(B_OPEN);
                buf.append(i + pageStartNum);
                buf.append(B_CLOSE);
            }
            buf.append(NBSP);
        }		
        
        // The next-group link needs three conditions: the end of the current group lies before the
        // last page, currentPage is not in a trailing partial group, and there are at least
        // navSize pages. With 38 pages and navSize 10, page 16 gives 20 < 38 and 16 <= 30, so it
        // links. Page 35 gives 40, so next stays plain text.
        if((navSize * ((currentPage - 1) / navSize) + navSize) < pageEndNum &&
				currentPage <= pageEndNum - pageEndNum % 	navSize &&
				pageEndNum >= navSize)  	        		
        {
            buf.append(HREF);
            buf.append(baseUrl);
            buf.append('?');
            for(j = 0 ; j < args.length ; j++) {
                buf.append(args[j]);
                buf.append('=');
                buf.append(values[j]);
                buf.append('&');
            }
            buf.append(CURRENT);
            // Target is the first page of the following group, for example 11 + 10 = 21.
            buf.append(pageStartNum + navSize);
            buf.append(HREF_CLOSE);
            buf.append(next);
            buf.append(A_CLOSE);
            buf.append(NBSP);
        } else {
			buf.append(next);
			buf.append(NBSP);
        }

        // The last-page entry is a link unless currentPage equals pageEndNum, and it targets
        // pageEndNum itself.
        if(currentPage != pageEndNum)  {
            buf.append(HREF);
            buf.append(baseUrl);
            buf.append('?');
            for(j = 0 ; j < args.length ; j++) {
                buf.append(args[j]);
                buf.append('=');
                buf.append(values[j]);
                buf.append('&');
            }
            buf.append(CURRENT);
            buf.append(pageEndNum);
            buf.append(HREF_CLOSE);
            buf.append(end);
            buf.append(A_CLOSE);
            buf.append(NBSP);
        } else {
			buf.append(end);
			buf.append(NBSP);
        }
        buf.append("</center>");
        return buf.toString();
    }
    
    
    
    
    
    /**
     * baseUrl : request에서 URL
     * args       :  request에서 전송받은 parameter의 이름들의 배열(not include CURRENT)
     * values    :  request에서 전송받은 parameter의 값들의 배열(not include CURRENT)
     * totalSize  : 총 데이터 개수
     * currentPage : 현재 페이지
     * perPage : 한페이지에 표시될 데이터 개수
     * navSize : 네비게이션에 표시할 페이지 개수
     * prev : 이전페이지 그룹으로 가기 위한 문자열
     * next : 다음페이지 그룹으로 가기 위한 문자열
     * first : 첫페이지로 가기 위한 문자열
     * end : 마지막 페이지로 가기 위한 문자열
     * option : 여러 값을 가지는 추가 parameter의 이름
     * optionValues : option parameter의 값들의 배열(null이면 생략)
     */
    public static String printNavigation(
    						String baseUrl, String[] args, String[] values,
    						int totalSize, 
    						int currentPage, 
    						int perPage, 
    						int navSize,
    						String prev, 
    						String next, 
    						String first, 
    						String end,
    						String option,
    						String[] optionValues
    						)
     {
        baseUrl = escapeHtml(baseUrl);
        args = escapeHtml(args);
        values = escapeHtml(encodeUrl(values));
        // The option name is escaped once and repeated for every value, so a multi-valued
        // parameter such as option=a&option=b is carried into each link.
        option = escapeHtml(option);
        optionValues = escapeHtml(encodeUrl(optionValues));
        StringBuffer buf = new StringBuffer();
        int i;
        int j;        
		// Same page arithmetic as the shorter overload. Every link below additionally carries the
		// option pairs between the args pairs and the page parameter.
		int pageEndNum = totalSize % perPage == 0 ? 
								totalSize / perPage : 
								totalSize / perPage + 1;
		int pageStartNum  = currentPage == 1 ? 1 : ((currentPage - 1) / navSize) * navSize + 1;        
		int realNavSize = pageEndNum % navSize <= navSize && pageEndNum - (pageStartNum / navSize * navSize) < navSize ?
							pageEndNum % navSize : navSize;        

		buf.append("<center>");
        if(currentPage != 1)  {
            buf.append(HREF);
            buf.append(baseUrl);
            buf.append('?');
            for(j = 0 ; j < args.length ; j++) {
                buf.append(args[j]);
                buf.append('=');
                buf.append(values[j]);
                buf.append('&');
            }
            
            // A null or empty optionValues leaves the link identical to the shorter overload. If
            // values are given with a null option, the name is written as the text null.
            if (optionValues != null)
            {
	            for(j = 0 ; j < optionValues.length ; j++) {
	                buf.append(option);
	                buf.append('=');
	                buf.append(optionValues[j]);
	                buf.append('&');
	            }
            }
            
            buf.append(CURRENT);
            buf.append(1);
            buf.append(HREF_CLOSE);
            buf.append(first);
            buf.append(A_CLOSE);
            buf.append(NBSP);
        } else {
			buf.append(first);
			buf.append(NBSP);
        }
        
        if(pageStartNum != 1)  {
            buf.append(HREF);
            buf.append(baseUrl);
            buf.append('?');
            for(j = 0 ; j < args.length ; j++) {
                buf.append(args[j]);
                buf.append('=');
                buf.append(values[j]);
                buf.append('&');
            }
            if (optionValues != null)
            {
				for(j = 0 ; j < optionValues.length ; j++) {
					buf.append(option);
					buf.append('=');
					buf.append(optionValues[j]);
					buf.append('&');
				}
            }

            buf.append(CURRENT);
            buf.append(pageStartNum - 1);
            buf.append(HREF_CLOSE);
            buf.append(prev);
            buf.append(A_CLOSE);
            buf.append(NBSP);
        } else {
			buf.append(prev);
			buf.append(NBSP);
        }
                
        for(i = 0 ; i < realNavSize ; i++) {
            if(i + pageStartNum < 10) {
                buf.append(NBSP);
            } 
            if((i + pageStartNum) != currentPage) {
                buf.append(HREF);
                buf.append(baseUrl);
                    buf.append('?');
                for(j = 0 ; j < args.length ; j++) {
                    buf.append(args[j]);
                    buf.append('=');
                    buf.append(values[j]);
                    buf.append('&');
                }
                if (optionValues != null)
	            {
		            for(j = 0 ; j < optionValues.length ; j++) {
		                buf.append(option);
		                buf.append('=');
		                buf.append(optionValues[j]);
		                buf.append('&');
		            }
	            }                
                
                
                buf.append(CURRENT);
                buf.append(i + pageStartNum);                
                buf.append(HREF_CLOSE);
                buf.append(i + pageStartNum);
                buf.append(A_CLOSE);
            } else {
                buf.append(B_OPEN);
                buf.append(i + pageStartNum);
                buf.append(B_CLOSE);
            }
            buf.append(NBSP);
        }		
        
        if((navSize * ((currentPage - 1) / navSize) + navSize) < pageEndNum &&
				currentPage <= pageEndNum - pageEndNum % 	navSize &&
				pageEndNum >= navSize)  	        		
        {
            buf.append(HREF);
            buf.append(baseUrl);
            buf.append('?');
            for(j = 0 ; j < args.length ; j++) {
                buf.append(args[j]);
                buf.append('=');
                buf.append(values[j]);
                buf.append('&');
            }
            if (optionValues != null)
            {
	            for(j = 0 ; j < optionValues.length ; j++) {
	                buf.append(option);
	                buf.append('=');
	                buf.append(optionValues[j]);
	                buf.append('&');
	            }
            }
	        
            
            buf.append(CURRENT);
            buf.append(pageStartNum + navSize);
            buf.append(HREF_CLOSE);
            buf.append(next);
            buf.append(A_CLOSE);
            buf.append(NBSP);
        } else {
			buf.append(next);
			buf.append(NBSP);
        }

        if(currentPage != pageEndNum)  {
            buf.append(HREF);
            buf.append(baseUrl);
            buf.append('?');
            for(j = 0 ; j < args.length ; j++) {
                buf.append(args[j]);
                buf.append('=');
                buf.append(values[j]);
                buf.append('&');
            }
            if (optionValues != null)
            {
	            for(j = 0 ; j < optionValues.length ; j++) {
	                buf.append(option);
	                buf.append('=');
	                buf.append(optionValues[j]);
	                buf.append('&');
	            }
            }
	        
	        
	        
            buf.append(CURRENT);
            buf.append(pageEndNum);
            buf.append(HREF_CLOSE);
            buf.append(end);
            buf.append(A_CLOSE);
            buf.append(NBSP);
        } else {
			buf.append(end);
			buf.append(NBSP);
        }
        buf.append("</center>");
        return buf.toString();
    }
    
    /**
     * 마지막 페이지로 가는 링크 없이 네비게이션을 출력한다
     */
    public static String printNavigationBroker(
    						String baseUrl, String[] args, String[] values,
    						int totalSize, 
    						int currentPage, 
    						int perPage, 
    						int navSize,
    						String prev, 
    						String next, 
    						String first, 
    						String end)
     {
        baseUrl = escapeHtml(baseUrl);
        args = escapeHtml(args);
        values = escapeHtml(encodeUrl(values));
        StringBuffer buf = new StringBuffer();
        int i;
        int j;        
		// Same page arithmetic and the same first, previous, numbered and next entries as
		// printNavigation.
		int pageEndNum = totalSize % perPage == 0 ? 
								totalSize / perPage : 
								totalSize / perPage + 1;
		int pageStartNum  = currentPage == 1 ? 1 : ((currentPage - 1) / navSize) * navSize + 1;        
		int realNavSize = pageEndNum % navSize <= navSize && pageEndNum - (pageStartNum / navSize * navSize) < navSize ?
							pageEndNum % navSize : navSize;        

		buf.append("<center>");
        if(currentPage != 1)  {
            buf.append(HREF);
            buf.append(baseUrl);
            buf.append('?');
            for(j = 0 ; j < args.length ; j++) {
                buf.append(args[j]);
                buf.append('=');
                buf.append(values[j]);
                buf.append('&');
            }
	        
	        
	        
            buf.append(CURRENT);
            buf.append(1);
            buf.append(HREF_CLOSE);
            buf.append(first);
            buf.append(A_CLOSE);
            buf.append(NBSP);
        } else {
			buf.append(first);
			buf.append(NBSP);
        }
        
        if(pageStartNum != 1)  {
            buf.append(HREF);
            buf.append(baseUrl);
            buf.append('?');
            for(j = 0 ; j < args.length ; j++) {
                buf.append(args[j]);
                buf.append('=');
                buf.append(values[j]);
                buf.append('&');
            }
	        
                
            buf.append(CURRENT);
            buf.append(pageStartNum - 1);
            buf.append(HREF_CLOSE);
            buf.append(prev);
            buf.append(A_CLOSE);
            buf.append(NBSP);
        } else {
			buf.append(prev);
			buf.append(NBSP);
        }
                
        for(i = 0 ; i < realNavSize ; i++) {
            if(i + pageStartNum < 10) {
                buf.append(NBSP);
            } 
            if((i + pageStartNum) != currentPage) {
                buf.append(HREF);
                buf.append(baseUrl);
                    buf.append('?');
                for(j = 0 ; j < args.length ; j++) {
                    buf.append(args[j]);
                    buf.append('=');
                    buf.append(values[j]);
                    buf.append('&');
                }
	        
                
                buf.append(CURRENT);
                buf.append(i + pageStartNum);                
                buf.append(HREF_CLOSE);
                buf.append(i + pageStartNum);
                buf.append(A_CLOSE);
            } else {
                buf.append(B_OPEN);
                buf.append(i + pageStartNum);
                buf.append(B_CLOSE);
            }
            buf.append(NBSP);
        }		
        
        if((navSize * ((currentPage - 1) / navSize) + navSize) < pageEndNum &&
				currentPage <= pageEndNum - pageEndNum % 	navSize &&
				pageEndNum >= navSize)  	        		
        {
            buf.append(HREF);
            buf.append(baseUrl);
            buf.append('?');
            for(j = 0 ; j < args.length ; j++) {
                buf.append(args[j]);
                buf.append('=');
                buf.append(values[j]);
                buf.append('&');
            }
	        
	        
	        
            buf.append(CURRENT);
            buf.append(pageStartNum + navSize);
            buf.append(HREF_CLOSE);
            buf.append(next);
            buf.append(A_CLOSE);
            buf.append(NBSP);
        } else {
			buf.append(next);
			buf.append(NBSP);
        }
        // The bar closes right after the next-group entry.
        buf.append("</center>");
        return buf.toString();
    }
    
    /**
     * 현재 페이지 번호로부터 검색범위를 가져온다
     * @param totalSize 전체 건수
     * @param currentPage 현재 페이지 번호
     * @param perPage 한페이지의 건수
     * @return 현재 페이지의 Start Number(인자가 잘못되었거나 전체 페이지 수보다 큰 페이지가 선택되면 -1)
     */
    public static int getStartNum(int totalSize, int currentPage, int perPage) {
        // Empty totals, pages below 1 and non-positive page sizes return -1 before any division.
        if(totalSize <= 0 || currentPage < 1 || perPage <= 0) {
            return -1;
        }
        // Page count rounded up, as in the builders; a page past it also returns -1.
        int maxPageNum = (totalSize / perPage) + (totalSize % perPage == 0 ? 0 : 1);
        if(maxPageNum < currentPage) {
            return -1;
        }
        // Zero-based index of the page's first item: page 16 at 10 per page gives 150.
        return perPage * (currentPage-1);
    }
    
    
    
    /**
     * Returns the zero-based index of the last item on currentPage, or -1 under the same rules as
     * getStartNum.
     */
    public static int getEndNum(int totalsize, int currentPage, int perPage) {
        if(totalsize <= 0 || currentPage < 1 || perPage <= 0) {
            return -1;
        }
        int maxPageNum = (totalsize / perPage) + (totalsize % perPage == 0 ? 0 : 1);
        if(maxPageNum < currentPage) {
            return -1;
        }
        // Clamped to the final item on a short last page. Page 57 of 569 items at 10 per page
        // gives 569, reduced to 568; page 16 gives 159.
        int end = perPage * currentPage  - 1;
        if(totalsize -1 < end) {
            return totalsize - 1;
        } else {
            return end;
        }
    }
    
    /**
     * Replaces &, <, >, double quote and single quote with entities so the text can sit in markup
     * or a quoted attribute. Other characters are copied unchanged, and null stays null.
     */
    private static String escapeHtml(String s) {
        if(s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for(int k = 0 ; k < s.length() ; k++) {
            char c = s.charAt(k);
            switch(c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Escapes element by element into a new array. The input array is left as it was, and null
     * elements stay null.
     */
    private static String[] escapeHtml(String[] a) {
        if(a == null) {
            return null;
        }
        String[] r = new String[a.length];
        for(int k = 0 ; k < a.length ; k++) {
            r[k] = escapeHtml(a[k]);
        }
        return r;
    }

    /**
     * URL-encodes each value in the product's encoding, so a value keeps its '&', '=', spaces and
     * other characters in a query string. Null elements stay null.
     */
    private static String[] encodeUrl(String[] a) {
        if(a == null) {
            return null;
        }
        String[] r = new String[a.length];
        for(int k = 0 ; k < a.length ; k++) {
            // URLEncoder turns spaces into '+'. Charset.forName throws if the configured name is
            // not a supported charset.
            r[k] = a[k] == null ? null : URLEncoder.encode(a[k], Charset.forName(M2SEnv.IANA_ENCODING));
        }
        return r;
    }

	/**
	 * Writes one bar to the file named by the first argument, or to a fixed default path, then
	 * prints that page's item range: 150 and 159 for these numbers. With navSize 1 each group is a
	 * single page, so the bar shows only page 16 between links to 15 and 17.
	 */
	public static void main(String[] args) throws IOException {
	    int totalSize = 569;
	    int currentPage = 16;
	    int perPage = 10;
	    int navSize = 1;        
	    // FileWriter writes the non-ASCII labels in the platform default charset.
	    FileWriter fw = new FileWriter(args.length > 0 ? args[0] : "c:\\m2s\\navTest.html");
	    String temp = printNavigation(
	    		"http://localhost/jsp/test.jsp", 
				new String[]{},			
				new String[]{},
				totalSize,
				currentPage, 
				perPage, 
				navSize, 
				"＜", 
				"＞", 
				"≪", 
				"≫");
	    fw.write(temp);
	    fw.close();
	    System.out.println(getStartNum(totalSize, currentPage, perPage));
	    System.out.println(getEndNum(totalSize, currentPage, perPage));
	}
}
