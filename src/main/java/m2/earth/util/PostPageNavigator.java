/*
 * Builds a page-navigation bar whose links submit a POST form instead of carrying a query string.
 * printNavigation first writes a script function and a hidden form. The form has one hidden field
 * for the page number and one per name/value pair. It then writes first, previous-group, numbered,
 * next-group and last entries whose links call that function with a page number, which stores the
 * number in the field and submits the form to baseUrl. Page arithmetic matches PageNavigator, and
 * getStartNum and getEndNum give zero-based item indexes for a page.
 */
package m2.earth.util;

public class PostPageNavigator {
    private static String HREF = "<a href=\"";
    private static String HREF_CLOSE = "\">";
    private static String A_CLOSE = "</a>";
    /**
     * Holds the bare name, without '='. It names the hidden field and the script function's
     * parameter, so it must stay a valid script identifier.
     */
    public static String CURRENT = "currentPage";
    private static String NBSP = "&nbsp;";
    
    /**
     * Both names are written into the script, the form and every link, and they stay consistent
     * because each use reads these fields.
     */
    public static String FUNCTION_NAME ="fnClickPageNavigation";
    public static String FORM_NAME = "pageNavigationForm";
    
    /**
     * @param baseUrl : request에서 URL
     * @param args       :  request에서 전송받은 parameter의 이름들의 배열(not include CURRENT)
     * @param values    :  request에서 전송받은 parameter의 값들의 배열(not include CURRENT)
     * @param totalSize  : 총 데이터 개수
     * @param currentPage : 현재 페이지
     * @param perPage : 한페이지에 표시될 데이터 개수
     * @param navSize : 네비게이션에 표시할 페이지 개수
     * @param prev : 이전페이지 그룹으로 가기 위한 문자열
     * @param next : 다음페이지 그룹으로 가기 위한 문자열
     * @param first : 첫페이지로 가기 위한 문자열
     * @param end : 마지막 페이지로 가기 위한 문자열
     * @param preTag : 페이지 번호 앞에 붙일 태그
     * @param postTag : 페이지 번호 뒤에 붙일 태그
     * @param preCurrTag : 현재 페이지 번호 앞에 붙일 태그
     * @param postCurrTag : 현재 페이지 번호 뒤에 붙일 태그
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
    						String preTag,
    						String postTag,
    						String preCurrTag,
    						String postCurrTag)
     {
	    baseUrl = escapeHtml(baseUrl);
	    args = escapeHtml(args);
	    // Values are HTML-escaped but not URL-encoded, because they go into hidden input
	    // attributes and the browser encodes them on submit.
	    values = escapeHtml(values);
	    StringBuffer buf = new StringBuffer();
	    int i;
	    int j;        
		// Same page arithmetic as PageNavigator: 569 items at 15 per page gives 38 pages, page 16
		// starts group 11, and that group shows 10 numbers.
		int pageEndNum = totalSize % perPage == 0 ? 
									totalSize / perPage : 
									totalSize / perPage + 1;
		
		int pageStartNum  = currentPage == 1 ? 1 : ((currentPage - 1) / navSize) * navSize + 1;        
		int realNavSize = pageEndNum % navSize <= navSize && pageEndNum - (pageStartNum / navSize * navSize) < navSize ?
								pageEndNum % navSize : navSize;        

		buf.append("<center>");
		buf.append("\n<script language=\"JavaScript\">\n");
		buf.append("<!--\n");
		buf.append("function ");
		buf.append(FUNCTION_NAME);
		buf.append("(");
		buf.append(CURRENT);
		// The generated function sets the hidden field to its argument and submits the form, so
		// each link only has to pass a page number.
		buf.append("){\n");
		buf.append("document.");
		buf.append(FORM_NAME);
		buf.append(".");
		buf.append(CURRENT);
		buf.append(".value=");
		buf.append(CURRENT);
		buf.append(";\n");
		buf.append("document.");
		buf.append(FORM_NAME);
		buf.append(".submit();\n}\n");		
		buf.append("//-->\n");		
		buf.append("</script>\n");
		// The form posts to baseUrl. Its page field starts empty and is filled by the function
		// before submit.
		buf.append("<form name=\"");
		buf.append(FORM_NAME);
		buf.append(
		new StringBuffer("\" method=\"post\" action=\"")
				.append(baseUrl)
				.append("\">\n")
				.toString());
		
		buf.append("<input type=\"hidden\" name=\"");
		buf.append(CURRENT);
		buf.append("\" value=\"\">\n");				
		// values must be at least as long as args, and each pair becomes one hidden input.
		for(j = 0 ; j < args.length ; j++) {
			buf.append("<input type=\"hidden\" name=\"");
			buf.append(args[j]);
			buf.append(
			new StringBuffer("\" value=\"").append(values[j])
									.append("\">\n")
									.toString());
		}
		buf.append("</form>\n");
		
		if(currentPage == 1)  {
			buf.append(first);
			buf.append(NBSP);
		} else {
	        buf.append(HREF);
			buf.append("javascript:");	
			buf.append(FUNCTION_NAME);
			// Page numbers are passed as quoted strings, giving a call such as
			// fnClickPageNavigation('1');.
			buf.append("('1'");
			buf.append(");");
			buf.append(HREF_CLOSE);
			buf.append(first);
			buf.append(A_CLOSE);
			buf.append(NBSP);	
	    }
	    
	    if(pageStartNum == 1)  {
			buf.append(prev);
			buf.append(NBSP);
	    } else {
	        buf.append(HREF);
			buf.append("javascript:");	
			buf.append(FUNCTION_NAME);
			buf.append("('");
			buf.append(pageStartNum - 1);
			buf.append("'");
			buf.append(");");
	        buf.append(HREF_CLOSE);
			buf.append(prev);
	        buf.append(A_CLOSE);
	        buf.append(NBSP);
	    }
		    		
	    for(i = 0 ; i < realNavSize ; i++) {
	        if(i + pageStartNum < 10) {
	            buf.append(NBSP);
	        } 
	        // The current page is wrapped in preCurrTag and postCurrTag without a link. Other
	        // numbers are wrapped in preTag and postTag inside their link, and all four tags are
	        // inserted as given.
	        if((i + pageStartNum) == currentPage) {
	            buf.append(preCurrTag);
	            buf.append(i + pageStartNum);                
	            buf.append(postCurrTag);
	        } else {
				buf.append(HREF);
				buf.append("javascript:");	
				buf.append(FUNCTION_NAME);
				buf.append("('");
				buf.append(i + pageStartNum);				
				buf.append("'");
				buf.append(");");
				buf.append(HREF_CLOSE);
		        buf.append(preTag);
				buf.append(i + pageStartNum);
	            buf.append(postTag);            
	            buf.append(A_CLOSE);
	        }
	        buf.append(NBSP);
	    }		
	    
	    // Same next-group rule as PageNavigator: page 16 of 38 pages with navSize 10 links to page
	    // 21.
	    if((navSize * ((currentPage - 1) / navSize) + navSize) < pageEndNum &&
	            currentPage <= pageEndNum - pageEndNum % 	navSize &&
	            pageEndNum >= navSize)  	        		
	    {
	        buf.append(HREF);
			buf.append("javascript:");	
			buf.append(FUNCTION_NAME);
			buf.append("('");
			buf.append(pageStartNum + navSize);			
			buf.append("'");
			buf.append(");");
	        buf.append(HREF_CLOSE);
			buf.append(next);
	        buf.append(A_CLOSE);
	        buf.append(NBSP);
	    } else {
			buf.append(next);
			buf.append(NBSP);
	    }
	
	    if(currentPage == pageEndNum)  {	        
			buf.append(end);
	        buf.append(NBSP);
	    } else {
	        buf.append(HREF);
			buf.append("javascript:");	
			buf.append(FUNCTION_NAME);
			buf.append("('");
			buf.append(pageEndNum);			
			buf.append("'");
			buf.append(");");
	        buf.append(HREF_CLOSE);
			buf.append(end);
	        buf.append(A_CLOSE);
	        buf.append(NBSP);
	    }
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
        if(totalSize <= 0 || currentPage < 1 || perPage <= 0) {
            return -1;
        }
        int maxPageNum = (totalSize / perPage) + (totalSize % perPage == 0 ? 0 : 1);
        if(maxPageNum < currentPage) {
            return -1;
        }
        return perPage * (currentPage-1);
    }
    
    
    
    /**
     * Zero-based last item index, clamped to totalsize - 1 on a short last page. Returns -1 for
     * the same invalid inputs as getStartNum.
     */
    public static int getEndNum(int totalsize, int currentPage, int perPage) {
        if(totalsize <= 0 || currentPage < 1 || perPage <= 0) {
            return -1;
        }
        int maxPageNum = (totalsize / perPage) + (totalsize % perPage == 0 ? 0 : 1);
        if(maxPageNum < currentPage) {
            return -1;
        }
        int end = perPage * currentPage  - 1;
        if(totalsize -1 < end) {
            return totalsize - 1;
        } else {
            return end;
        }
    }    
    
    /**
     * Same five-character entity escaping as PageNavigator; null in, null out.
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
	 * Prints one bar for 569 items at 15 per page, on page 16. It shows numbers 11 to 20, with
	 * first, previous (10), next (21) and last (38) all live. The non-ASCII third value goes into
	 * its hidden field HTML-escaped only.
	 */
	public static void main(String[] args) {
	    int totalSize = 569;
	    int currentPage = 16;
	    int perPage = 15;
	    int navSize = 10;        
	    String navigation =
	    printNavigation(
	    		"b.jsp", 
				new String[]{"a", "b", "c"},			
				new String[]{"1", "2", "사람"},
				totalSize,
				currentPage, 
				perPage, 
				navSize, 
				"＜", 
				"＞", 
				"≪", 
				"≫",
				"<font color='blue'>",
				"</font>",
				"<b><font color='red'>",
				"</font></b>");
	    System.out.println(navigation);
	}
}
