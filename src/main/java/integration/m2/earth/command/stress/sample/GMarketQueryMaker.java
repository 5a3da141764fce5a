/*
 * Turns a keyword into a one-query QuerySet for a product collection. The request has a long list
 * of returned fields with no highlighting, a keyword match on ten fields joined by OR, one
 * ordering on SORT_RANK_POINT, and one group-by over MAKER. Each part is built as an array first
 * and only then handed to a Query that was constructed with the tag pair. The Query is wrapped in
 * a QuerySet sized for one entry, and a null or empty keyword returns null and builds nothing.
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

public class GMarketQueryMaker implements QuerySetMaker {
    
    /**
     * Returns null rather than an empty request when there is no keyword, so code that sends the
     * result has to check for null first.
     */
    public QuerySet getQuerySet(String keyword) {
        SelectSet[] bookSelect = null;

        Query query = null;
        
        SelectSet[] getBookSelect = null;
        
        
        // For a null keyword, "".equals(null) is false and keyword==null then returns null, so the
        // order never dereferences null. A keyword of only spaces is not rejected here and reaches
        // the where clauses unchanged.
        if("".equals(keyword) || keyword==null)
            return null;
        
        // Every entry here uses SelectSet.NONE, so this list only decides which columns come back
        // and asks for no highlighting. All ten fields searched below, and MAKER used by the
        // group-by, appear in it.
        bookSelect = new SelectSet[]{
                new SelectSet("GD_NO"			,Protocol.SelectSet.NONE	),	// 상품번호
                new SelectSet("GD_NM"			,Protocol.SelectSet.NONE  ),	// 상품명
                new SelectSet("SRCH_INFO"		,Protocol.SelectSet.NONE  ),	// 검색단어리스트
                new SelectSet("RANK_POINT"		,Protocol.SelectSet.NONE  ),	// 인기도
                new SelectSet("OP_GD"			,Protocol.SelectSet.NONE  ),	// 옵션상품여부
                new SelectSet("GD_ATTRIB"		,Protocol.SelectSet.NONE  ),	// 상품속성
                new SelectSet("GDLC_CD"			,Protocol.SelectSet.NONE  ),	// 분류1 코드
                new SelectSet("GDLC_NM"			,Protocol.SelectSet.NONE  ),	// 분류1 명
                new SelectSet("GDMC_CD"			,Protocol.SelectSet.NONE  ),	// 분류2 코드
                new SelectSet("GDMC_NM"			,Protocol.SelectSet.NONE  ),	// 분류2 명
                new SelectSet("GDSC_CD"			,Protocol.SelectSet.NONE  ),	// 분류3 코드
                new SelectSet("GDSC_NM"			,Protocol.SelectSet.NONE  ),	// 분류3 명
                new SelectSet("SELL_PRICE"		,Protocol.SelectSet.NONE  ),	// 판매가
                new SelectSet("SELL_CUST_NO"	,Protocol.SelectSet.NONE  ),	// 판매고객번호
                new SelectSet("NICKNAME"		,Protocol.SelectSet.NONE  ),	// 판매자 닉네임
                new SelectSet("SELLER_POINT"	,Protocol.SelectSet.NONE  ),	// 판매자 포인트
                new SelectSet("TRAD_WAY"		,Protocol.SelectSet.NONE  ),	// 거래방식
                new SelectSet("DEAL_PRICE"		,Protocol.SelectSet.NONE  ),	// 거래가
                new SelectSet("IS_EXIST_SEL_INFO",Protocol.SelectSet.NONE  ),	// 사용자 지정값
                new SelectSet("MAKER_NO"		,Protocol.SelectSet.NONE  ),	// 메이커 코드
                new SelectSet("MAKER_NM"		,Protocol.SelectSet.NONE  ),	// 메이커 명
                new SelectSet("BRAND_NO"		,Protocol.SelectSet.NONE  ),	// 브랜드 코드
                new SelectSet("BRAND_NM"		,Protocol.SelectSet.NONE  ),	// 브랜드 명
                new SelectSet("DELIVERY_GROUP_NO",Protocol.SelectSet.NONE  ),	// 배송 그룹 키
                new SelectSet("NOW_AMT"			,Protocol.SelectSet.NONE  ),	// 최대할인가(경매 : 현재가)
                new SelectSet("GD_SHOPKIND"		,Protocol.SelectSet.NONE  ),	// 판매처
                new SelectSet("DEAL_PRICE_KIND"	,Protocol.SelectSet.NONE  ),	// 할인가격 설명
                new SelectSet("MIN_SELL_AMT"	,Protocol.SelectSet.NONE  ),	// 최저판매가
                new SelectSet("DELIVERY_INFO"	,Protocol.SelectSet.NONE  ),	// 배송비 정보
                new SelectSet("CONTENTS_SUPP_GCASH",Protocol.SelectSet.NONE  ),	// 캐쉬
                new SelectSet("AUCTION_NO"		,Protocol.SelectSet.NONE  ),	// 경매입찰번호(Key)
                new SelectSet("AUCTION_KIND"	,Protocol.SelectSet.NONE  ),	// 경매종류(일반경매/대량경매)
                new SelectSet("BIDDING_CNT"		,Protocol.SelectSet.NONE  ),	// 경매입찰수
                new SelectSet("SUCC_BID_POSS_PRICE",Protocol.SelectSet.NONE  ),	// 낙찰가능금액
                new SelectSet("AUCTION_START_DT",Protocol.SelectSet.NONE  ),	// 경매시작일자
                new SelectSet("AUCTION_END_DT"	,Protocol.SelectSet.NONE  ),	// 경매종료일자
                new SelectSet("GOODS_AVG_POINT"	,Protocol.SelectSet.NONE  ),	// 상품평점
                new SelectSet("NEGO_GOODS_YN"	,Protocol.SelectSet.NONE  ),
                new SelectSet("BUYER_ML_RATE"	,Protocol.SelectSet.NONE  ),	// 마일리지 적립률(구매자)
                new SelectSet("ISTICKET"		,Protocol.SelectSet.NONE  ),	// 티켓 여부(y/n)
                new SelectSet("DELIVERY_INFO_TITLE",Protocol.SelectSet.NONE  ),	// 배송 설명
                new SelectSet("DEALER_LOGO_IMG1",Protocol.SelectSet.NONE  ),	// 로고이미지1
                new SelectSet("DEALER_LOGO_IMG2",Protocol.SelectSet.NONE  ),	// 로고이미지2
                new SelectSet("DEALER_LOGO_IMG3",Protocol.SelectSet.NONE  ),	// 로고이미지3
                new SelectSet("DEALER_LOGO_START_DT",Protocol.SelectSet.NONE  ),	// 로고시작일자
                new SelectSet("DEALER_LOGO_END_DT",Protocol.SelectSet.NONE  ),	// 로고종료일자
                new SelectSet("AUCTION_PARTICIPATION_FEE",Protocol.SelectSet.NONE  ),	// 경매참가수수료
                new SelectSet("BASIS_KIND"		,Protocol.SelectSet.NONE  ),	// 기준종류
                new SelectSet("COST_UNIT"		,Protocol.SelectSet.NONE  ),	// 단위
                new SelectSet("COST_PRICE"		,Protocol.SelectSet.NONE  ),	// 가격
                new SelectSet("COST_RATE"		,Protocol.SelectSet.NONE  ),	// 비율
                new SelectSet("SELL_LOGIN_ID"	,Protocol.SelectSet.NONE  ),	// 판매자ID
                new SelectSet("HALBU_MONTH"		,Protocol.SelectSet.NONE  ),	// 할부가능월
                new SelectSet("CUST_GR"			,Protocol.SelectSet.NONE  ),	// 상품구분
                new SelectSet("ML_GUBUN"		,Protocol.SelectSet.NONE  ),	// 마일리지 구분
                new SelectSet("ML_VALUE"		,Protocol.SelectSet.NONE  ),	// 마일리지
                new SelectSet("JAEHU_START_DT"	,Protocol.SelectSet.NONE  ),	// 제휴 시작 일자
                new SelectSet("JAEHU_GOODS_LINK_URL",Protocol.SelectSet.NONE  ),	// 제휴 상품 링크 주소
                new SelectSet("JAEHU_GOODS_IMAGE",Protocol.SelectSet.NONE  ),	// 제휴 상품 이미지 주소
                new SelectSet("AUC_BID_LIMIT_YN",Protocol.SelectSet.NONE  ),	// 경매입찰제한여부
                new SelectSet("VALUE_TYPES"	,Protocol.SelectSet.NONE),	
                new SelectSet("VALUE_TYPES_DISP",Protocol.SelectSet.NONE),	
                new SelectSet("MAKER_SRCH_INFO", Protocol.SelectSet.NONE),	// 메이커 검색단어 리스트
                new SelectSet("GD_STATE",        Protocol.SelectSet.NONE),	// 상품 상태
                new SelectSet("BRAND_SRCH_INFO", Protocol.SelectSet.NONE),	// 브랜드 검색단어 리스트
                new SelectSet("B2M_PRICE_9",     Protocol.SelectSet.NONE),
                new SelectSet("B2M_PRICE_16",    Protocol.SelectSet.NONE),
                new SelectSet("B2M_PRICE_18",    Protocol.SelectSet.NONE),
                new SelectSet("GD_STATE2",       Protocol.SelectSet.NONE),
                new SelectSet("DEALER_INTRO",    Protocol.SelectSet.NONE),	// 판매자 소개
                new SelectSet("HELPDESK_TEL_NO", Protocol.SelectSet.NONE),	// 문의전화번호
                new SelectSet("GOODS_PLUS_POINT",Protocol.SelectSet.NONE),	// 상품만족가산
                new SelectSet("PRICE_PLUS_POINT",Protocol.SelectSet.NONE),	// 가격만족가산
                new SelectSet("TRANS_PLUS_POINT",Protocol.SelectSet.NONE),	// 배송만족가산
                new SelectSet("SERVICE_PLUS_POINT",Protocol.SelectSet.NONE),	// 응대만족가산
                new SelectSet("ETC_PLUS_POINT",  Protocol.SelectSet.NONE),	// 기타만족가산
                new SelectSet("GOODS_MINUS_POINT",Protocol.SelectSet.NONE),	// 상품불만차감
                new SelectSet("PRICE_MINUS_POINT",Protocol.SelectSet.NONE),	// 가격불만차감
                new SelectSet("TRANS_MINUS_POINT",Protocol.SelectSet.NONE),	// 배송불만차감
                new SelectSet("SERVICE_MINUS_POINT",Protocol.SelectSet.NONE),	// 응대불만차감
                new SelectSet("ETC_MINUS_POINT", Protocol.SelectSet.NONE),	// 기타불만차감
                new SelectSet("IS_POCKET_GOODS", Protocol.SelectSet.NONE),
                new SelectSet("IS_EMARKET_DEALER",Protocol.SelectSet.NONE),	// 판매자 등급 구분
                new SelectSet("DNT_NO",          Protocol.SelectSet.NONE),
                new SelectSet("DNT_MONEY",       Protocol.SelectSet.NONE),
                new SelectSet("DNT_GROUP_NO",    Protocol.SelectSet.NONE),
                new SelectSet("TOTAL_SAVE_CNT",  Protocol.SelectSet.NONE),
                new SelectSet("IS_DNT_GOODS_YN", Protocol.SelectSet.NONE),
                new SelectSet("MINISHOP_EVENT_BANNER",Protocol.SelectSet.NONE),	// 미니숍 배너
                new SelectSet("DANGOL_COUPON_YN",Protocol.SelectSet.NONE),	// 단골쿠폰 여부
                new SelectSet("DISCOUNT_PRICE",  Protocol.SelectSet.NONE),	// 할인가
                new SelectSet("STICKER_YN",      Protocol.SelectSet.NONE),	// 스티커 Y/N
                new SelectSet("PRICECOMPARE_YN", Protocol.SelectSet.NONE),	// 가격비교 Y/N
                new SelectSet("DNT_PROGRAM_NO",  Protocol.SelectSet.NONE),
                new SelectSet("STICKER_CNT",     Protocol.SelectSet.NONE),	// 스티커 개수
                new SelectSet("OVERSEATRANS_YN", Protocol.SelectSet.NONE),	// 해외배송 여부
                new SelectSet("ADULT_YN",        Protocol.SelectSet.NONE),	// 성인여부
                new SelectSet("PREMIUM_BRAND_YN",Protocol.SelectSet.NONE),	// 고급브랜드 여부
                new SelectSet("JAEHU_INFO",      Protocol.SelectSet.NONE),	// 제휴정보
                new SelectSet("MIN_G_STAMP_CNT", Protocol.SelectSet.NONE),	// 스탬프 개수
                new SelectSet("AD_IMG_YN",       Protocol.SelectSet.NONE),	// 광고 이미지 유무
                new SelectSet("DREAM_G_STAMP_YN",Protocol.SelectSet.NONE),	// 드림 스탬프 여부
                new SelectSet("DREAM_G_STAMP_CNT",Protocol.SelectSet.NONE),	// 드림 스탬프 횟수
                new SelectSet("RANDOM_NUM",      Protocol.SelectSet.NONE),	// 랜덤넘버
                new SelectSet("OP_GD_YN",        Protocol.SelectSet.NONE),	// 옵션상품여부(Y/N)
                new SelectSet("PRIVATE_COUPON_YN",Protocol.SelectSet.NONE),
                new SelectSet("GDLC"			, Protocol.SelectSet.NONE),	// 분류1
                new SelectSet("GDMC"			, Protocol.SelectSet.NONE),	// 분류2
                new SelectSet("GDSC"			, Protocol.SelectSet.NONE),	// 분류3
                new SelectSet("MAKER"			, Protocol.SelectSet.NONE),	// 메이커
                new SelectSet("BRAND"			, Protocol.SelectSet.NONE),	// 브랜드
                new SelectSet("SELL_CUST"		, Protocol.SelectSet.NONE),	// 판매자
                
        };
        
        String[] searchTermChar = new String[1];
        searchTermChar[0] = keyword.trim();
        
        
        // There are ten field clauses, each with the keyword as received and 100 as the last
        // argument, separated by nine OP_OR entries, for nineteen elements in all. The trailing
        // comma after BRAND_SRCH_INFO is allowed in a Java array initialiser and adds no element.
        // A new searched field needs both a clause and an OR entry before it.
        WhereSet[] whereSet = new WhereSet[]{
        		new WhereSet("GD_NO",		Protocol.WhereSet.OP_HASALL, keyword, 100),
        		new WhereSet(Protocol.WhereSet.OP_OR),
        		new WhereSet("GD_NM",		Protocol.WhereSet.OP_HASALL, keyword, 100),
        		new WhereSet(Protocol.WhereSet.OP_OR),
        		new WhereSet("SRCH_INFO",	Protocol.WhereSet.OP_HASALL, keyword, 100),
        		new WhereSet(Protocol.WhereSet.OP_OR),
        		new WhereSet("NICKNAME",	Protocol.WhereSet.OP_HASALL, keyword, 100),
        		new WhereSet(Protocol.WhereSet.OP_OR),
        		new WhereSet("MAKER_NM",	Protocol.WhereSet.OP_HASALL, keyword, 100),
        		new WhereSet(Protocol.WhereSet.OP_OR),
        		new WhereSet("BRAND_NM",	Protocol.WhereSet.OP_HASALL, keyword, 100),
        		new WhereSet(Protocol.WhereSet.OP_OR),
        		new WhereSet("SELL_LOGIN_ID",Protocol.WhereSet.OP_HASALL, keyword, 100),
        		new WhereSet(Protocol.WhereSet.OP_OR),
        		new WhereSet("VALUE_TYPES",	Protocol.WhereSet.OP_HASALL, keyword, 100),
        		new WhereSet(Protocol.WhereSet.OP_OR),
        		new WhereSet("MAKER_SRCH_INFO",Protocol.WhereSet.OP_HASALL, keyword, 100),
        		new WhereSet(Protocol.WhereSet.OP_OR),
        		new WhereSet("BRAND_SRCH_INFO",Protocol.WhereSet.OP_HASALL, keyword, 100),
        		
        };
        
        // There is a single ordering: SORT_RANK_POINT with the flag true and OP_POSTWEIGHT. The
        // club board maker instead orders on CREATE with OP_PREWEIGHT.
        OrderBySet[] orderbys = new OrderBySet[1];
        orderbys[0] = new OrderBySet(true, "SORT_RANK_POINT", Protocol.OrderBySet.OP_POSTWEIGHT);
        
        FilterSet[] filters = new FilterSet[1]; 
  
		GroupBySet[] groups = new GroupBySet[1];
		
		// groups[0] is created with two int arguments and an empty char array, then given its
		// category and operation through later calls on the same element. setGroupBy receives the
		// array only after both calls have run.
		groups[0] = new GroupBySet(1, 1, "".toCharArray());
		groups[0].addCategory("MAKER");
		// The operation code is a raw byte, and the option string "DESC 0 100" is passed through
		// as written.
		groups[0].addOperation((byte) 41,"DESC 0 100");
		
		// This is the same tag pair that every maker in this package hands to its Query
		// constructor.
		char[] startTag = "<b>".toCharArray();
		char[] endTag = "</b>".toCharArray();
		
		// The Query is created only after all parts exist. Search option 0 matches the club board
		// maker, while the other two makers pass 10100 and 10000.
		query = new Query(startTag, endTag);
		query.setSearchOption(0);
			
		// The setters run in this order: select, where, group-by, order-by, logger name,
		// collection, result bounds, then the debug value. Each one takes an array or value
		// prepared above.
		query.setSelect(bookSelect);
		query.setWhere(whereSet);
		query.setGroupBy(groups);
		query.setOrderby(orderbys);
		// The query logger name "template" is set here and in the club board maker, but not in the
		// other two makers.
		query.setQueryLogger("template");
		query.setFrom("GMARKET_TOTAL");
		// The result bounds 0 and 9 match the club board maker and one other maker, while the
		// fourth maker uses 0 and 19.
		query.setResult(0, 9);
		query.setValue("debug", "true");
		
		// Capacity 1 matches the single addQuery call, and this set is the only value the method
		// returns.
		QuerySet resultSet = new QuerySet(1);
		resultSet.addQuery(query);
		
		getBookSelect = query.getSelectFields();
		
        return resultSet;
    }

}
