/*
 * Turns a keyword into a one-query QuerySet over collection dv0001. Five text fields are both
 * selected with a byte flag and searched with OR. Results are ordered on IDATE, and three
 * group-bys run over LCAT, MAKECO_NAME and SALE_PRICE. Arrays for each part are filled first and
 * then set on a Query built with the tag pair. A null or empty keyword returns null.
 */
package integration.m2.earth.command.stress.sample;

import integration.m2.earth.command.stress.QuerySetMaker;

import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.FilterSet;
import m2.context.msg.protocol.query.GroupBySet;
import m2.context.msg.protocol.query.OrderBySet;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;

public class HmallQueryMaker implements QuerySetMaker {
    
	public QuerySet getQuerySet(String keyword) {
		SelectSet[] bookSelect = null;

		Query query = null;

		SelectSet[] getBookSelect = null;
		
		// The null-safe order means a null keyword fails "".equals and is then caught by
		// keyword==null. A whitespace-only keyword is not rejected.
		if("".equals(keyword) || keyword==null)
			return null;

		// Exactly the five fields searched below are selected with (byte) 19 and 220: ITEM_NAME,
		// MAKECO_NAME, DSCR_SOGUPOINT, DSCR_TEXT and DSCR_HTML. Every other field uses NONE.
		bookSelect = new SelectSet[]{
                new SelectSet("ITEM_ID"			,Protocol.SelectSet.NONE		),	//상품 ID
                new SelectSet("ITEM_CODE"		,Protocol.SelectSet.NONE		),	//상품코드
				new SelectSet("SEARCH_GB"		,Protocol.SelectSet.NONE		),	//검색구분
				new SelectSet("ITEM_NAME" 		,(byte) 19			,220),	//상품명
				new SelectSet("MAKECO_NAME"		,(byte) 19			,220),	//제조사명
				new SelectSet("QTY" 			,Protocol.SelectSet.NONE  ),	//재고량
				new SelectSet("REVIEWNO" 		,Protocol.SelectSet.NONE  ),	//리뷰 건수
				new SelectSet("SALE_PRICE" 		,Protocol.SelectSet.NONE  ),	//판매가1
				new SelectSet("PRICE_TYPE" 		,Protocol.SelectSet.NONE  ),	//특가여부
				new SelectSet("IDATE" 			,Protocol.SelectSet.NONE  ),	//등록일자 
				new SelectSet("COUPONDCAMT" 	,Protocol.SelectSet.NONE  ),	//쿠폰율
				new SelectSet("SAVEAMT" 		,Protocol.SelectSet.NONE  ),	//적립금
				new SelectSet("NOREST_ALLOT_MONTH",Protocol.SelectSet.NONE  ),// 무이자 할부 월
				new SelectSet("ICON_IMG" 		,Protocol.SelectSet.NONE  ),	//아이콘
				new SelectSet("LARGE_EXT_IMG" 	,Protocol.SelectSet.NONE  ),	//이미지경로
				new SelectSet("TAG_LIST" 		,Protocol.SelectSet.NONE  ),	//태그
				new SelectSet("SOGUPOINT" 		,Protocol.SelectSet.NONE  ),	//소구포인트
				new SelectSet("ITEM_PACK_NAME" 	,Protocol.SelectSet.NONE  ),	//패키지
				new SelectSet("QNANO" 			,Protocol.SelectSet.NONE  ),	//qna번호
				new SelectSet("PLAN_SECT_ID" 	,Protocol.SelectSet.NONE  ),	//기획전섹션아이디
				new SelectSet("ITEM_VOD" 		,Protocol.SelectSet.NONE  ),	//VOD동영상
                new SelectSet("PAST_VOD" 		,Protocol.SelectSet.NONE  ),  //방송동영상
				new SelectSet("CUST_PRICE" 		,Protocol.SelectSet.NONE  ),	//판매가2
				new SelectSet("DSCR_SOGUPOINT" 	,(byte) 19			,220),	//판매사설명문구
				new SelectSet("DSCR_TEXT" 		,(byte) 19			,220),	//판매사설명(텍스트)
				new SelectSet("DSCR_HTML" 		,(byte) 19			,220),	//판매사설명상세(html)
				new SelectSet("BROAD_DAY" 		,Protocol.SelectSet.NONE  ),	//방송일자
				new SelectSet("BROAD_TIME" 		,Protocol.SelectSet.NONE  ),	//방송시간
				new SelectSet("BROAD_CODE" 		,Protocol.SelectSet.NONE  ),	//방송코드
				new SelectSet("BROAD_NAME" 		,Protocol.SelectSet.NONE  ),	//방송명
				new SelectSet("BROAD_BTIME" 	,Protocol.SelectSet.NONE  ),	//방송시작시간
				new SelectSet("BROAD_ETIME" 	,Protocol.SelectSet.NONE  ),	//방송종료시간
				new SelectSet("BROAD_SHOWHOST" 	,Protocol.SelectSet.NONE  ),	//출연자
				new SelectSet("LASTCHOICE" 		,Protocol.SelectSet.NONE  ),
				new SelectSet("REVIEW_CONTENT" 	,Protocol.SelectSet.NONE  ),	//리뷰 내용
				new SelectSet("KIN_CONTENT" 	,Protocol.SelectSet.NONE  ),
				new SelectSet("CATNM" 			,Protocol.SelectSet.NONE  ),	//전시 정보
				new SelectSet("CATID" 			,Protocol.SelectSet.NONE  ),	//전시 정보
				new SelectSet("PLAN" 			,Protocol.SelectSet.NONE  ),	//기획전 정보
				new SelectSet("LCAT" 			,Protocol.SelectSet.NONE  ),	//대카테고리명
				new SelectSet("LMCAT"			,Protocol.SelectSet.NONE  ),	//중카테고리명
				new SelectSet("LMSCAT" 			,Protocol.SelectSet.NONE  ),	//소카테고리명
				new SelectSet("KEYWORD"			,Protocol.SelectSet.NONE  ),	//키워드
				new SelectSet("REVIEW_QNA_CNT" 	,Protocol.SelectSet.NONE  ),	//커뮤니티 qna 건수
				new SelectSet("ORIGIN_ITEM_CODE",Protocol.SelectSet.NONE  ),	//원상품 아이템코드
				new SelectSet("TAG4_YN"			,Protocol.SelectSet.NONE  ),
		};

		String[] searchTermChar = new String[1];
		searchTermChar[0] = keyword.trim();
		// There are five clauses and four OP_OR separators. The last argument falls from 10000 on
		// ITEM_NAME to 1000 on MAKECO_NAME and 100 on the three description fields.
		WhereSet[] whereSet = new WhereSet[]{
				new WhereSet("ITEM_NAME", Protocol.WhereSet.OP_HASALL, keyword, 10000),
				new WhereSet(Protocol.WhereSet.OP_OR),
				new WhereSet("MAKECO_NAME", Protocol.WhereSet.OP_HASALL, keyword, 1000),
				new WhereSet(Protocol.WhereSet.OP_OR),
				new WhereSet("DSCR_SOGUPOINT", Protocol.WhereSet.OP_HASALL, keyword, 100),
				new WhereSet(Protocol.WhereSet.OP_OR),
				new WhereSet("DSCR_TEXT", Protocol.WhereSet.OP_HASALL, keyword, 100),
				new WhereSet(Protocol.WhereSet.OP_OR),
				new WhereSet("DSCR_HTML", Protocol.WhereSet.OP_HASALL, keyword, 100)
		};
        
		OrderBySet[] orderbys = new OrderBySet[1];
		// There is a single ordering on IDATE, with the flag true and OP_PREWEIGHT.
		orderbys[0] = new OrderBySet(true, "IDATE", Protocol.OrderBySet.OP_PREWEIGHT);

		//------------------------------------------------------------
		// 검 색 결 과의 후보군을 선별하기 위하여 카테고리별로 카운팅해보는 예제 부분입니다.
		//------------------------------------------------------------
		FilterSet[] filters = new FilterSet[1];

		// All three slots must be filled, because an element left unset in a Java array stays
		// null. The first two groups use byte code 41 with an empty option, and the third uses
		// OP_RANGE_COUNT on SALE_PRICE.
		GroupBySet[] groups = new GroupBySet[3];

		groups[0] = new GroupBySet(1, 1, "".toCharArray());
		groups[0].addCategory("LCAT");  //대카테고리
		groups[0].addOperation((byte) 41,"");  // set operation

		groups[1] = new GroupBySet(1, 1, "".toCharArray());
		groups[1].addCategory("MAKECO_NAME");  //제조사명
		groups[1].addOperation((byte) 41,"");  // set operation

		groups[2] = new GroupBySet(1, 1, "".toCharArray());
		groups[2].addCategory("SALE_PRICE");  //판매가
		groups[2].addOperation(Protocol.GroupBySet.OP_RANGE_COUNT,"");  // set operation
		
		char[] startTag = "<b>".toCharArray();
		char[] endTag = "</b>".toCharArray();
		
		query = new Query(startTag, endTag);
		// This search option, 10100, differs from the 0 used in two sibling makers and the 10000
		// used in the fourth. No query logger is set here.
		query.setSearchOption(10100);
			
		query.setSelect(bookSelect);
		query.setWhere(whereSet);
		query.setGroupBy(groups);
		query.setOrderby(orderbys);
		query.setFrom("dv0001");
		// Results are bounded by 0 and 9, and the debug value is then set to true.
		query.setResult(0, 9);
		query.setValue("debug", "true")	;
		
		// The set is sized for one query and holds only this one.
		QuerySet resultSet = new QuerySet(1);
		resultSet.addQuery(query);
		
		getBookSelect = query.getSelectFields();
		return resultSet;		
	}	
}
