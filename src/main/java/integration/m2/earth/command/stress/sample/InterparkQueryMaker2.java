/*
 * Builds a two-query QuerySet for a product search keyword, or returns null when the keyword is
 * null, blank or only double quotes. Both queries share one select list, one sort order and one
 * WHERE clause: a braced OR of HASALL matches on NAME, BRAND and KEY_WD. They also get filter
 * lists built in lockstep. The first query groups hits by CATLMS and CATL with descending counts.
 * The second groups by PRICE with a range count. The price, category and recommendation branches
 * only run when their source locals are non-null, and each of those locals is initialised to null
 * in this method.
 */
package integration.m2.earth.command.stress.sample;

import integration.m2.earth.command.stress.QuerySetMaker;

import java.util.ArrayList;
import java.util.StringTokenizer;

import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.FilterSet;
import m2.context.msg.protocol.query.GroupBySet;
import m2.context.msg.protocol.query.OrderBySet;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QueryParser;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;
import m2.context.msg.protocol.result.GroupResult;
import m2.context.msg.protocol.result.Result;
import m2.context.msg.protocol.result.ResultSet;

public class InterparkQueryMaker2 implements QuerySetMaker{
	
	public static int extractorArg = 5;
	

	/**
	 * Cleans the keyword, builds every clause in order (select, where, filters, order, groups),
	 * then assembles two Query objects that differ only in filters, grouping and logger.
	 */
	public QuerySet getQuerySet(String keyword) {
		// 변수 선언
		String strs[] = null;
		
		int linkStart = 0;
		int linkNow = 1;
		int linkEnd = 0;
		int totalSize = 0;
		int strInt = 0;
		int realSize = 0;
		int message = -9;
		
		int expandYn = 0;
		int topNum = 0;
		int catNum = 0;
		int planNum = 0;
		int bestNum = 0;
		int sectNum = 0;
		int brandNum = 0;
		int priceNum = 0;
		int tvNum = 0;
		
		int addInt[] = null;
		
		String quest = null;
		String quest4JS = null;
		String quest4HTML = null;
		String quest4URL = null;
		
		String gr[][] = null;
		int rshNum = 0;
		String rshStrs[] = null;
		String sectInfo[] = null;
		
		String sectName[] = null;
		String sectId[] = null;
		int sectCount[] = null;
		
		String catInfo[] = null;
		
		String catNameL[] = null;
		String catNameM[] = null;
		String catNameS[] = null;
		String catCodeL[] = null;
		String catCodeM[] = null;
		String catCodeS[] = null;
		int catCount[] = null;
		
		String priceInfo[] = null;
		
		int priceCount[] = null;
		
		String queryInfo1 = null;
		
		String filterInfo1 = null;
		
		String dispQuery = "";
		
		Result[] resultlist = null;
		Result result = null;
		Result result2 = null;
		GroupResult[] groupResults = null;
		GroupResult[] groupResults2 = null;
		ResultSet results = null;
		
		int priceop = 0;
		int sizeop = 0;
		
		String tq = keyword;
		if(tq == null) tq = "";
		String query = tq;
		// Quotes become spaces before the emptiness test. For example, a keyword of "\"tv\""
		// becomes " tv ", which passes the trim check and is searched as is, while a keyword made
		// only of quotes trims to empty and the method returns null.
		tq = tq.replace('\"', ' ');
		
		int sort = 0;
		
		// 쿼리 타입
		int lcMode1 = 1 ;// 베스트
		int lcMode2 = 1;// 상품
			
		if(tq != null && tq.trim().length() > 0) {
			
			// 카테고리 필터 추가
			String dispcat = null;
			String delcat = null;
								
			// 가격 필터 추가
			String price1 = null;
			String price2 = null;
			
			// 평점 필터 추가
			String size1 = null;
			String size2 = null;
			
			String recommend = null;
			String remain_query = null;
			
			String tmp = null; 
			
			//가격 필터
			if(tmp != null) {
				
				try {
					// Expects comma-separated tokens: one skipped token, then the lower price, the
					// upper price and a numeric mode, e.g. "x,1000,5000,6". A missing token or a
					// non-numeric mode throws and is swallowed. The price strings read so far stay
					// set, and priceop stays 0.
					StringTokenizer st = new StringTokenizer(tmp, ",");
					st.nextToken();
					price1 = st.nextToken();
					price2 = st.nextToken();
					priceop = Integer.parseInt(st.nextToken());
					
				} catch(Exception e) { }
			}

			//평점 필터
			if(tmp != null) {
				try {
					// Same token layout as the price input: one skipped token, two bounds, then a
					// numeric mode parsed into sizeop. A malformed string is swallowed in the same
					// way.
					StringTokenizer st = new StringTokenizer(tmp, ",");
					st.nextToken();
					size1 = st.nextToken();
					size2 = st.nextToken();
					sizeop = Integer.parseInt(st.nextToken());
				} catch(Exception e) { }
			}
			
			if(recommend != null) {
				try {
					// Splits on both '|' and tab. The array is sized from countTokens before any
					// token is read, so rshStrs holds exactly rshNum entries.
					StringTokenizer st = new StringTokenizer(recommend, "|\t");
					if(st != null){
						rshNum = st.countTokens();
						rshStrs = new String[rshNum]; 
						for(int i=0; i<rshNum && st.hasMoreTokens(); i++) {
							rshStrs[i] = st.nextToken();
						}
					}
					
				} catch(Exception e) { }
			}
			
			// With no separate remaining query, the quote-cleaned keyword is the text every WHERE
			// term searches.
			if(remain_query == null) {
				remain_query = tq;
			}
			
			SelectSet[] selectSet = null;
			WhereSet[] whereSet = null;
			FilterSet[] filterSet = null;
			FilterSet[] filterSet2 = null;
			
			//Parser객체
			QueryParser queryParser = new QueryParser();
			
			Query d4Query = null;
			Query d4Query2 = null;
			
			SelectSet[] getselectSet = null;
			SelectSet[] getselectSet2 = null;

			OrderBySet[] orderbys = null;
			GroupBySet[] groups = null;
			GroupBySet[] groups2 = null;

			// SelectSet
			selectSet = new SelectSet[]{
				    new SelectSet("ID", Protocol.SelectSet.NONE),
				    new SelectSet("NAME", Protocol.SelectSet.NONE),
				    new SelectSet("GOODS_NM_HDR", Protocol.SelectSet.NONE),
				    new SelectSet("GOODS_NM_TAIL", Protocol.SelectSet.NONE),
				    new SelectSet("MFR", Protocol.SelectSet.NONE),
				    new SelectSet("BRAND", Protocol.SelectSet.NONE),
				    new SelectSet("PRICE", Protocol.SelectSet.NONE),
				    new SelectSet("CATNM", Protocol.SelectSet.NONE),
				    new SelectSet("CATID", Protocol.SelectSet.NONE),
				    new SelectSet("COUPON_ID", Protocol.SelectSet.NONE),
				    new SelectSet("COUPON_NM", Protocol.SelectSet.NONE),
				    new SelectSet("SPE_COUPON_ID", Protocol.SelectSet.NONE),
				    new SelectSet("SPE_COUPON_NM", Protocol.SelectSet.NONE),
				    new SelectSet("GOODS_IMG", Protocol.SelectSet.NONE),
				    new SelectSet("OPTION", Protocol.SelectSet.NONE),
				    new SelectSet("SAVE", Protocol.SelectSet.NONE),
				    new SelectSet("GIFTPOINT", Protocol.SelectSet.NONE),
				    new SelectSet("FREE", Protocol.SelectSet.NONE),
				    new SelectSet("ICON", Protocol.SelectSet.NONE),
				    new SelectSet("TOT_GRADE", Protocol.SelectSet.NONE),
				    new SelectSet("TOT_GRADE_D", Protocol.SelectSet.NONE),
				    new SelectSet("TOT_GRADE_P", Protocol.SelectSet.NONE),
				    new SelectSet("TOT_GRADE_S", Protocol.SelectSet.NONE),
				    new SelectSet("WRITING", Protocol.SelectSet.NONE),
				    new SelectSet("REGI_DATE", Protocol.SelectSet.NONE),
				    new SelectSet("AVG_SCORE", Protocol.SelectSet.NONE),
				    new SelectSet("SPE_ICN_CD", Protocol.SelectSet.NONE),
				    new SelectSet("SPE_STR_DM", Protocol.SelectSet.NONE),
				    new SelectSet("SPE_END_DM", Protocol.SelectSet.NONE),
				    new SelectSet("SPE_SALE_TP", Protocol.SelectSet.NONE),
				    new SelectSet("SPE_SALE_YN", Protocol.SelectSet.NONE),
				    new SelectSet("GIFT_BEG_DT", Protocol.SelectSet.NONE),
				    new SelectSet("GIFT_END_DT", Protocol.SelectSet.NONE),
				    new SelectSet("GIFT_YN", Protocol.SelectSet.NONE),
				    new SelectSet("GOODS_ICN_IMG", Protocol.SelectSet.NONE),
				    new SelectSet("SELL_COUNT", Protocol.SelectSet.NONE),
				    new SelectSet("MAN_SHOP_NO", Protocol.SelectSet.NONE),
				    new SelectSet("REG_ENTR_TP", Protocol.SelectSet.NONE),
				    new SelectSet("OLD_TP", Protocol.SelectSet.NONE),
				    new SelectSet("OMSHOP_NO", Protocol.SelectSet.NONE),
				    new SelectSet("MST_DISP_NO", Protocol.SelectSet.NONE),
				    new SelectSet("OMDISP_NM", Protocol.SelectSet.NONE),
				    new SelectSet("OMSHOP_NM", Protocol.SelectSet.NONE),
				    new SelectSet("NAME_OPEN_YN", Protocol.SelectSet.NONE),
				    new SelectSet("SELLER_NM", Protocol.SelectSet.NONE),
				    new SelectSet("NICK_NM", Protocol.SelectSet.NONE),
				    new SelectSet("OMSHOP_ID", Protocol.SelectSet.NONE),
				    new SelectSet("POP_GRADE", Protocol.SelectSet.NONE),
				    new SelectSet("SVC_GRADE", Protocol.SelectSet.NONE),
				    new SelectSet("SSELL_GRADE", Protocol.SelectSet.NONE),
				    new SelectSet("ORD_AGE_RSTR_YN", Protocol.SelectSet.NONE),
				    new SelectSet("ORD_RSTR_AGE", Protocol.SelectSet.NONE)
				  };

			// WhereSet
			ArrayList whereList = new ArrayList();
			
			// The three field terms sit inside one brace pair joined by OR, so they are combined
			// as a single group. Each field passes its own trailing number: 500 for NAME, 100 for
			// BRAND and 10 for KEY_WD.
			whereList.add(new WhereSet(Protocol.WhereSet.OP_BRACE_OPEN));
			
	    	whereList.add(new WhereSet("NAME", Protocol.WhereSet.OP_HASALL, remain_query, 500));
	    	whereList.add(new WhereSet(Protocol.WhereSet.OP_OR));
	    	whereList.add(new WhereSet("BRAND", Protocol.WhereSet.OP_HASALL, remain_query, 100));
	    	whereList.add(new WhereSet(Protocol.WhereSet.OP_OR));
	    	
	    	whereList.add(new WhereSet("KEY_WD", Protocol.WhereSet.OP_HASALL, remain_query, 10));
	    	
	    	whereList.add(new WhereSet(Protocol.WhereSet.OP_BRACE_CLOSE));
	    	
	    	// The list is raw, so each element is cast back to WhereSet while copying into the
	    	// typed array the Query setter takes.
	    	whereSet = new WhereSet[whereList.size()];
	    	for(int i=0; i<whereList.size(); i++) {
	    		whereSet[i] = (WhereSet)whereList.get(i);
	    	}
	    	
			queryInfo1 = queryParser.whereSetToString(whereSet);
	    	
	    	// FilterSet
	    	ArrayList filterList = new ArrayList();
	    	ArrayList filterList2 = new ArrayList();
	    	
	    	// filterList and filterList2 always receive the same entries. Mode 1 matches price1
	    	// exactly. Modes 2 or 3 give the range price1 to "". Modes 4 or 5 give "0" to price2.
	    	// Modes 6 or 7 give price1 to price2. Any other mode, including 0, adds no price
	    	// filter. Tracing "x,1000,5000,6" gives the range [1000, 5000].
	    	if(priceop == 1) {
	    	 	filterList.add(new FilterSet(Protocol.FilterSet.OP_MATCH, "PRICE", price1));
	    	 	filterList2.add(new FilterSet(Protocol.FilterSet.OP_MATCH, "PRICE", price1));
	    	 	
	    	} else if(priceop == 2 || priceop == 3) {
	    	 	filterList.add(new FilterSet(Protocol.FilterSet.OP_RANGE, "PRICE", new String[]{price1,""}));
	    	 	filterList2.add(new FilterSet(Protocol.FilterSet.OP_RANGE, "PRICE", new String[]{price1,""}));
	    	 	
	    	} else if(priceop == 4 || priceop == 5) {
	    	 	filterList.add(new FilterSet(Protocol.FilterSet.OP_RANGE, "PRICE", new String[]{"0",price2}));
	    	 	filterList2.add(new FilterSet(Protocol.FilterSet.OP_RANGE, "PRICE", new String[]{"0",price2}));
	    	 	
	    	} else if(priceop == 6 || priceop == 7) {
	    		filterList.add(new FilterSet(Protocol.FilterSet.OP_RANGE, "PRICE", new String[]{price1,price2}));
	    		filterList2.add(new FilterSet(Protocol.FilterSet.OP_RANGE, "PRICE", new String[]{price1,price2}));
	    	}
	    	
	    	if(delcat != null && ! delcat.trim().equals("")) {
	    		// Tab-separated category ids are all passed together in one OP_PREFIX_NOT filter
	    		// on CATID.
	    		StringTokenizer st = new StringTokenizer(delcat, "\t");
	    		int numToken = st.countTokens();
	    		String[] delCat = new String[numToken];
	    		
	    		for(int i=0; i<numToken && st.hasMoreTokens(); i++) {
	    			delCat[i] = st.nextToken();
	    		}
	    		
	    		filterList.add(new FilterSet(Protocol.FilterSet.OP_PREFIX_NOT, "CATID", delCat));
	    		filterList2.add(new FilterSet(Protocol.FilterSet.OP_PREFIX_NOT, "CATID", delCat));
	    	}
	    	
	    	if(dispcat != null && ! dispcat.trim().equals("")) {
	    		// Same tab split as delcat. The ids go into a CATID filter built from the raw byte
	    		// code 21 and the value 1000.
	    		StringTokenizer st = new StringTokenizer(dispcat, "\t");
	    		int numToken = st.countTokens();
	    		String[] dCat = new String[numToken];
	    		
	    		for(int i=0; i<numToken && st.hasMoreTokens(); i++) {
	    			dCat[i] = st.nextToken();
	    		}
	    		
	    		filterList.add(new FilterSet((byte) 21, "CATID", dCat, 1000));
	    		filterList2.add(new FilterSet((byte) 21, "CATID", dCat, 1000));
	    	}
	    	
	    	// Both lists are created just above, so this check always passes. A list with no
	    	// entries becomes a zero-length filter array.
	    	if(filterList != null){
	    		filterSet = new FilterSet[filterList.size()];
	    		for(int i=0; i<filterList.size(); i++) {
	    			filterSet[i] = (FilterSet)filterList.get(i);
	    		}
	    	}
	
	    	if(filterList2 != null) {
	    		filterSet2 = new FilterSet[filterList2.size()];
	    		for(int i=0; i<filterList2.size(); i++) {
	    			filterSet2[i] = (FilterSet)filterList2.get(i);
	    		}
	    	}
	    	
			//OrderBySet
			orderbys = new OrderBySet[1];
			
			// sort is set to 0 and never reassigned, so the final else branch is what runs. In the
			// labelled branches, true goes with the high-price, newest, popularity and rating
			// orders, and false with the low-price order.
			if(sort == 39) {
				orderbys[0] = new OrderBySet(true, "SELL_COUNT", Protocol.OrderBySet.OP_POSTWEIGHT); //정렬 조건 인기순
			}
			else if(sort == 7) {
				orderbys[0] = new OrderBySet(false, "PRICE", Protocol.OrderBySet.OP_POSTWEIGHT); //정렬 조건 낮은가격순
			}
			else if(sort == -7) {
				orderbys[0] = new OrderBySet(true, "PRICE", Protocol.OrderBySet.OP_POSTWEIGHT); //정렬 조건 높은가격순
			}
			else if(sort == -26) {
				orderbys[0] = new OrderBySet(true, "REGI_DATE", Protocol.OrderBySet.OP_POSTWEIGHT); //정렬 조건 최신순
			}
			else if(sort == 28) {
				orderbys[0] = new OrderBySet(true, "AVG_SCORE", Protocol.OrderBySet.OP_POSTWEIGHT); //정렬 조건 평점순
			}
			else {
				// The default also orders on SELL_COUNT, but with OP_PREWEIGHT where every
				// labelled branch uses OP_POSTWEIGHT.
				orderbys[0] = new OrderBySet(true, "SELL_COUNT", Protocol.OrderBySet.OP_PREWEIGHT);
			}
			//groupBySet
			groups = new GroupBySet[2];
			groups[0] = new GroupBySet(1, 2, "".toCharArray() );
			groups[0].addCategory("CATLMS");
			groups[0].addOperation(Protocol.GroupBySet.OP_COUNT,"");
			groups[0].addOperation(Protocol.GroupBySet.ORDER_COUNT, "DSC");
			
			groups[1] = new GroupBySet(1, 2, "".toCharArray());
			groups[1].addCategory("CATL");
			groups[1].addOperation(Protocol.GroupBySet.OP_COUNT, "");
			groups[1].addOperation(Protocol.GroupBySet.ORDER_COUNT, "DSC");
			
			// The second query groups only on PRICE with a range count, so it returns price
			// buckets rather than category counts.
			groups2 = new GroupBySet[1];
			groups2[0] = new GroupBySet(1, 2, "".toCharArray());
			groups2[0].addCategory("PRICE");
			groups2[0].addOperation(Protocol.GroupBySet.OP_RANGE_COUNT, "");
			
			//querySet					
			QuerySet querySet = new QuerySet(2);
			
		  	// The same start and end tag arrays are passed to both Query constructors.
		  	char[] startTag = "<b>".toCharArray();
		  	char[] endTag = "</b>".toCharArray();
		  	
	    	d4Query = new Query(startTag, endTag);
	    	d4Query.setSearchOption(10100);
	    	d4Query.setSelect(selectSet);
	    	d4Query.setWhere(whereSet);
	    	
	    	if(filterList != null){
	    		d4Query.setFilter(filterSet);
	    	}
	    	d4Query.setOrderby(orderbys);
	    	d4Query.setGroupBy(groups);
	    	d4Query.setFrom("interpark");
	    	d4Query.setResult(0, 49);
	    	d4Query.setValue("debug", "true");
	    	
	    	// Only the first query gets a query logger; the second has no setQueryLogger call.
	    	d4Query.setQueryLogger("template");
	    	querySet.addQuery(d4Query);
			
			getselectSet = d4Query.getSelectFields();
			
			// The second query is given the same selectSet, whereSet and orderbys arrays, search
			// option, collection, result window and debug value as the first.
			d4Query2 = new Query(startTag, endTag);
	    	d4Query2.setSearchOption(10100);
	    	d4Query2.setSelect(selectSet);
	    	d4Query2.setWhere(whereSet);
	    	
	    	if(filterList2 != null) {
	    		d4Query2.setFilter(filterSet2);
	    	}
	    	d4Query2.setOrderby(orderbys);
	    	d4Query2.setGroupBy(groups2);
	    	d4Query2.setFrom("interpark");
	    	d4Query2.setResult(0, 49);
	    	d4Query2.setValue("debug", "true");
	    	
	    	querySet.addQuery(d4Query2);
	    	getselectSet2 = d4Query2.getSelectFields();
	    	
			return querySet;
		}
		// Reached only when the cleaned keyword trims to empty.
		return null;
	}

}
