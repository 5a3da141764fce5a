/*
 * Builds a one-query search request from a keyword, with a sort choice, optional price-range and
 * category filters, and three count groups. The locals reqSort, reqPrice1, reqPrice2 and reqCatl
 * drive the sort and the filters. They start as 0 and null here, which picks the default weight
 * ordering and adds no filter. Filters are gathered in a list, copied into an array and set on the
 * Query with the other parts. The Query is then wrapped in a one-slot QuerySet, and null or blank
 * keywords return null.
 */
package integration.m2.earth.command.stress.sample;

import integration.m2.earth.command.stress.QuerySetMaker;

import java.util.ArrayList;

import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.FilterSet;
import m2.context.msg.protocol.query.GroupBySet;
import m2.context.msg.protocol.query.OrderBySet;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;
import m2.context.msg.protocol.result.Result;

public class InterparkQueryMaker implements QuerySetMaker {
	public static String extractorIP = "203.0.113.40";
	public static int extractorPort = 9800;
	public static int extractorArg = 5;

	public QuerySet getQuerySet(String keyword) {
		int currentPage = 1;
		String searchTerm = keyword;
		Result[] resultlist = null;
		SelectSet[] selectSet = null;
		Query query = null;
		SelectSet[] getselectSet = null;
		int reqSort = 0;
		String reqPrice1 = null;
		String reqPrice2 = null;
		String reqCatl = null;
		int rshNum = 0;
		String[] rshStrs = null;

		// The null test comes first, so trim() never runs on null. Trimming also catches
		// whitespace-only input: "  " trims to length 0 and returns null.
		if (searchTerm == null || searchTerm.trim().length() <= 0)
			return null;

		if ("".equals(searchTerm) || searchTerm == null)
			return null;

		selectSet = new SelectSet[] {
				new SelectSet("ID", Protocol.SelectSet.NONE), // ID
				new SelectSet("NAME", (byte) 23, 220), // 상품명
				new SelectSet("BRAND", (byte) 23, 330), // 브랜드
				new SelectSet("REGI_DATE", Protocol.SelectSet.NONE), // 등록날짜
				new SelectSet("CATID", Protocol.SelectSet.NONE), // 카테고리ID
				new SelectSet("CATL", Protocol.SelectSet.NONE), // 소분류 카테고리
				new SelectSet("KEY_WD", Protocol.SelectSet.NONE), // 한영 키워드
				new SelectSet("PRICE", Protocol.SelectSet.NONE), // 가격
				new SelectSet("CATLMS", Protocol.SelectSet.NONE), // 대중 카테고리
				new SelectSet("weight", Protocol.SelectSet.NONE), // 가중치
				new SelectSet("GOODS_IMG", Protocol.SelectSet.NONE), // 미니 이미지
				new SelectSet("SELL_COUNT", Protocol.SelectSet.NONE), // 판매량
		};

		WhereSet[] whereSet = new WhereSet[] {
				new WhereSet("NAME", Protocol.WhereSet.OP_HASALL, searchTerm, 500),
				new WhereSet(Protocol.WhereSet.OP_OR),
				new WhereSet("BRAND", Protocol.WhereSet.OP_HASALL, searchTerm, 100),
				new WhereSet(Protocol.WhereSet.OP_OR),
				new WhereSet("KEY_WD", Protocol.WhereSet.OP_HASALL, searchTerm, 10)
		};

		OrderBySet[] orderbys = new OrderBySet[1];
		// reqSort maps 1 to NAME, 2 to MFR, 3 and 4 to PRICE with the flag true and false, and 5
		// to SELL_COUNT. Any other value, including 0, falls to weight.
		if (reqSort == 1) { // 이름순
			orderbys[0] = new OrderBySet(true, "NAME", Protocol.OrderBySet.OP_POSTWEIGHT);
		} else if (reqSort == 2) { // 메이커명
			orderbys[0] = new OrderBySet(true, "MFR", Protocol.OrderBySet.OP_POSTWEIGHT);
		} else if (reqSort == 3) { // 최저가순
			orderbys[0] = new OrderBySet(true, "PRICE", Protocol.OrderBySet.OP_POSTWEIGHT);
		} else if (reqSort == 4) { // 최고가순
			orderbys[0] = new OrderBySet(false, "PRICE", Protocol.OrderBySet.OP_POSTWEIGHT);
		} else if (reqSort == 5) { // 판매량순
			orderbys[0] = new OrderBySet(true, "SELL_COUNT", Protocol.OrderBySet.OP_POSTWEIGHT);
		} else { // 정확도순 (default)
			orderbys[0] = new OrderBySet(true, "weight", Protocol.OrderBySet.OP_POSTWEIGHT);
		}

		ArrayList filterList = new ArrayList();

		// 가격제한 추가
		String Minprice = "0";
		String Maxprice = "";
		// A price bound counts only when it is longer than one character, so "50" adds a range and
		// "5" does not. When only one bound is given, the missing upper bound comes from Maxprice
		// and the missing lower bound from Minprice "0".
		if (reqPrice1 != null && reqPrice1.length() > 1) {
			if (reqPrice2 != null) {
				filterList.add(new FilterSet(Protocol.FilterSet.OP_RANGE, "PRICE", new String[] { reqPrice1, reqPrice2 }));
			} else {
				filterList.add(new FilterSet(Protocol.FilterSet.OP_RANGE, "PRICE", new String[] { reqPrice1, Maxprice }));
			}
		} else if (reqPrice2 != null && reqPrice2.length() > 1) {
			filterList.add(new FilterSet(Protocol.FilterSet.OP_RANGE, "PRICE", new String[] { Minprice, reqPrice2 }));
		}

		// 카테고리 제한 추가
		if (reqCatl != null && !reqCatl.equals("")) {
			// A non-empty reqCatl adds one exact-match filter on CATL with that single value.
			filterList.add(new FilterSet(Protocol.FilterSet.OP_MATCH, "CATL", new String[] { reqCatl }));
		}
		FilterSet[] filters = null;
		// filterList is never null at this point, so an array sized to the list is always built.
		// The array has zero length when no filter was added, and it is always passed to
		// setFilter.
		if (filterList != null) {
			filters = new FilterSet[filterList.size()];
			for (int i = 0; i < filterList.size(); i++) {
				filters[i] = (FilterSet) filterList.get(i);
			}
		}

		// 검색 결과의 후보군을 선별하기 위하여 카테고리별로 카운팅해보는 예제 부분입니다.
		GroupBySet[] groups = null;
		groups = new GroupBySet[3];

		groups[0] = new GroupBySet(1, 1, "".toCharArray());
		groups[0].addCategory("CATLMS"); // 대중 카테고리
		groups[0].addOperation(Protocol.GroupBySet.OP_COUNT, "");

		groups[1] = new GroupBySet(1, 1, "".toCharArray());
		groups[1].addCategory("CATL"); // 소분류 카테고리
		groups[1].addOperation(Protocol.GroupBySet.OP_COUNT, "");

		// The price group passes 2 as its second constructor argument, where the two category
		// groups pass 1, and it uses OP_RANGE_COUNT instead of OP_COUNT.
		groups[2] = new GroupBySet(1, 2, "".toCharArray());
		groups[2].addCategory("PRICE"); // 가격
		groups[2].addOperation(Protocol.GroupBySet.OP_RANGE_COUNT, "");

		char[] startTag = "<b>".toCharArray();
		char[] endTag = "</b>".toCharArray();

		query = new Query(startTag, endTag);
		// Search option 10000 is set here, and setResult later asks for bounds 0 to 19, wider than
		// the 0 to 9 used by the other makers.
		query.setSearchOption(10000);

		query.setSelect(selectSet);
		query.setWhere(whereSet);
		if (filterList != null) {
			query.setFilter(filters);
		}
		query.setOrderby(orderbys);
		query.setGroupBy(groups);
		query.setFrom("interpark");
		query.setResult(0, 19);
		query.setValue("debug", "true");

		// The set is sized for one query and receives only this one.
		QuerySet resultSet = new QuerySet(1);
		resultSet.addQuery(query);

		getselectSet = query.getSelectFields();

		return resultSet;
	}
}
