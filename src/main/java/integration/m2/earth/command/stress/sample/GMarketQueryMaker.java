package integration.m2.earth.command.stress.sample;

import integration.m2.earth.command.stress.QuerySetMaker;

import m2.context.msg.protocol.query.FilterSet;
import m2.context.msg.protocol.query.GroupBySet;
import m2.context.msg.protocol.query.OrderBySet;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;

/**
 * Builds a single query over "GMARKET_TOTAL" that matches the keyword in product, seller, maker
 * and brand fields. It also groups the results by maker.
 */
public class GMarketQueryMaker implements QuerySetMaker {
    
    public QuerySet getQuerySet(String keyword) {
        SelectSet[] bookSelect = null;

        Query query = null;
        
        SelectSet[] getBookSelect = null;
        
        
        // The empty-string test comes first and cannot throw. A null keyword then fails
        // keyword==null and returns null. Past this point keyword is non-null, which
        // keyword.trim() below relies on.
        if("".equals(keyword) || keyword==null)
            return null;
        
        // Every column is requested with the same type code 16. Names here must match the field
        // names in the target collection. The where and group-by clauses below refer to some of
        // them: GD_NO, GD_NM, SRCH_INFO, NICKNAME, MAKER_NM, BRAND_NM, SELL_LOGIN_ID, VALUE_TYPES,
        // MAKER_SRCH_INFO, BRAND_SRCH_INFO and MAKER.
        bookSelect = new SelectSet[]{
                new SelectSet("GD_NO"			,(byte) 16	),	// 상품번호
                new SelectSet("GD_NM"			,(byte) 16  ),	// 상품명
                new SelectSet("SRCH_INFO"		,(byte) 16  ),	// 검색단어리스트
                new SelectSet("RANK_POINT"		,(byte) 16  ),	// 인기도
                new SelectSet("OP_GD"			,(byte) 16  ),	// 옵션상품여부
                new SelectSet("GD_ATTRIB"		,(byte) 16  ),	// 상품속성
                new SelectSet("GDLC_CD"			,(byte) 16  ),	// 분류1 코드
                new SelectSet("GDLC_NM"			,(byte) 16  ),	// 분류1 명
                new SelectSet("GDMC_CD"			,(byte) 16  ),	// 분류2 코드
                new SelectSet("GDMC_NM"			,(byte) 16  ),	// 분류2 명
                new SelectSet("GDSC_CD"			,(byte) 16  ),	// 분류3 코드
                new SelectSet("GDSC_NM"			,(byte) 16  ),	// 분류3 명
                new SelectSet("SELL_PRICE"		,(byte) 16  ),	// 판매가
                new SelectSet("SELL_CUST_NO"	,(byte) 16  ),	// 판매고객번호
                new SelectSet("NICKNAME"		,(byte) 16  ),	// 판매자 닉네임
                new SelectSet("SELLER_POINT"	,(byte) 16  ),	// 판매자 포인트
                new SelectSet("TRAD_WAY"		,(byte) 16  ),	// 거래방식
                new SelectSet("DEAL_PRICE"		,(byte) 16  ),	// 거래가
                new SelectSet("IS_EXIST_SEL_INFO",(byte) 16  ),	// 사용자 지정값
                new SelectSet("MAKER_NO"		,(byte) 16  ),	// 메이커 코드
                new SelectSet("MAKER_NM"		,(byte) 16  ),	// 메이커 명
                new SelectSet("BRAND_NO"		,(byte) 16  ),	// 브랜드 코드
                new SelectSet("BRAND_NM"		,(byte) 16  ),	// 브랜드 명
                new SelectSet("DELIVERY_GROUP_NO",(byte) 16  ),	// 배송 그룹 키
                new SelectSet("NOW_AMT"			,(byte) 16  ),	// 최대할인가(경매 : 현재가)
                new SelectSet("GD_SHOPKIND"		,(byte) 16  ),	// 판매처
                new SelectSet("DEAL_PRICE_KIND"	,(byte) 16  ),	// 할인가격 설명
                new SelectSet("MIN_SELL_AMT"	,(byte) 16  ),	// 최저판매가
                new SelectSet("DELIVERY_INFO"	,(byte) 16  ),	// 배송비 정보
                new SelectSet("CONTENTS_SUPP_GCASH",(byte) 16  ),	// 캐쉬
                new SelectSet("AUCTION_NO"		,(byte) 16  ),	// 경매입찰번호(Key)
                new SelectSet("AUCTION_KIND"	,(byte) 16  ),	// 경매종류(일반경매/대량경매)
                new SelectSet("BIDDING_CNT"		,(byte) 16  ),	// 경매입찰수
                new SelectSet("SUCC_BID_POSS_PRICE",(byte) 16  ),	// 낙찰가능금액
                new SelectSet("AUCTION_START_DT",(byte) 16  ),	// 경매시작일자
                new SelectSet("AUCTION_END_DT"	,(byte) 16  ),	// 경매종료일자
                new SelectSet("GOODS_AVG_POINT"	,(byte) 16  ),	// 상품평점
                new SelectSet("NEGO_GOODS_YN"	,(byte) 16  ),
                new SelectSet("BUYER_ML_RATE"	,(byte) 16  ),	// 마일리지 적립률(구매자)
                new SelectSet("ISTICKET"		,(byte) 16  ),	// 티켓 여부(y/n)
                new SelectSet("DELIVERY_INFO_TITLE",(byte) 16  ),	// 배송 설명
                new SelectSet("DEALER_LOGO_IMG1",(byte) 16  ),	// 로고이미지1
                new SelectSet("DEALER_LOGO_IMG2",(byte) 16  ),	// 로고이미지2
                new SelectSet("DEALER_LOGO_IMG3",(byte) 16  ),	// 로고이미지3
                new SelectSet("DEALER_LOGO_START_DT",(byte) 16  ),	// 로고시작일자
                new SelectSet("DEALER_LOGO_END_DT",(byte) 16  ),	// 로고종료일자
                new SelectSet("AUCTION_PARTICIPATION_FEE",(byte) 16  ),	// 경매참가수수료
                new SelectSet("BASIS_KIND"		,(byte) 16  ),	// 기준종류
                new SelectSet("COST_UNIT"		,(byte) 16  ),	// 단위
                new SelectSet("COST_PRICE"		,(byte) 16  ),	// 가격
                new SelectSet("COST_RATE"		,(byte) 16  ),	// 비율
                new SelectSet("SELL_LOGIN_ID"	,(byte) 16  ),	// 판매자ID
                new SelectSet("HALBU_MONTH"		,(byte) 16  ),	// 할부가능월
                new SelectSet("CUST_GR"			,(byte) 16  ),	// 상품구분
                new SelectSet("ML_GUBUN"		,(byte) 16  ),	// 마일리지 구분
                new SelectSet("ML_VALUE"		,(byte) 16  ),	// 마일리지
                new SelectSet("JAEHU_START_DT"	,(byte) 16  ),	// 제휴 시작 일자
                new SelectSet("JAEHU_GOODS_LINK_URL",(byte) 16  ),	// 제휴 상품 링크 주소
                new SelectSet("JAEHU_GOODS_IMAGE",(byte) 16  ),	// 제휴 상품 이미지 주소
                new SelectSet("AUC_BID_LIMIT_YN",(byte) 16  ),	// 경매입찰제한여부
                new SelectSet("VALUE_TYPES"	,(byte) 16),	
                new SelectSet("VALUE_TYPES_DISP",(byte) 16),	
                new SelectSet("MAKER_SRCH_INFO", (byte) 16),	// 메이커 검색단어 리스트
                new SelectSet("GD_STATE",        (byte) 16),	// 상품 상태
                new SelectSet("BRAND_SRCH_INFO", (byte) 16),	// 브랜드 검색단어 리스트
                new SelectSet("B2M_PRICE_9",     (byte) 16),
                new SelectSet("B2M_PRICE_16",    (byte) 16),
                new SelectSet("B2M_PRICE_18",    (byte) 16),
                new SelectSet("GD_STATE2",       (byte) 16),
                new SelectSet("DEALER_INTRO",    (byte) 16),	// 판매자 소개
                new SelectSet("HELPDESK_TEL_NO", (byte) 16),	// 문의전화번호
                new SelectSet("GOODS_PLUS_POINT",(byte) 16),	// 상품만족가산
                new SelectSet("PRICE_PLUS_POINT",(byte) 16),	// 가격만족가산
                new SelectSet("TRANS_PLUS_POINT",(byte) 16),	// 배송만족가산
                new SelectSet("SERVICE_PLUS_POINT",(byte) 16),	// 응대만족가산
                new SelectSet("ETC_PLUS_POINT",  (byte) 16),	// 기타만족가산
                new SelectSet("GOODS_MINUS_POINT",(byte) 16),	// 상품불만차감
                new SelectSet("PRICE_MINUS_POINT",(byte) 16),	// 가격불만차감
                new SelectSet("TRANS_MINUS_POINT",(byte) 16),	// 배송불만차감
                new SelectSet("SERVICE_MINUS_POINT",(byte) 16),	// 응대불만차감
                new SelectSet("ETC_MINUS_POINT", (byte) 16),	// 기타불만차감
                new SelectSet("IS_POCKET_GOODS", (byte) 16),
                new SelectSet("IS_EMARKET_DEALER",(byte) 16),	// 판매자 등급 구분
                new SelectSet("DNT_NO",          (byte) 16),
                new SelectSet("DNT_MONEY",       (byte) 16),
                new SelectSet("DNT_GROUP_NO",    (byte) 16),
                new SelectSet("TOTAL_SAVE_CNT",  (byte) 16),
                new SelectSet("IS_DNT_GOODS_YN", (byte) 16),
                new SelectSet("MINISHOP_EVENT_BANNER",(byte) 16),	// 미니숍 배너
                new SelectSet("DANGOL_COUPON_YN",(byte) 16),	// 단골쿠폰 여부
                new SelectSet("DISCOUNT_PRICE",  (byte) 16),	// 할인가
                new SelectSet("STICKER_YN",      (byte) 16),	// 스티커 Y/N
                new SelectSet("PRICECOMPARE_YN", (byte) 16),	// 가격비교 Y/N
                new SelectSet("DNT_PROGRAM_NO",  (byte) 16),
                new SelectSet("STICKER_CNT",     (byte) 16),	// 스티커 개수
                new SelectSet("OVERSEATRANS_YN", (byte) 16),	// 해외배송 여부
                new SelectSet("ADULT_YN",        (byte) 16),	// 성인여부
                new SelectSet("PREMIUM_BRAND_YN",(byte) 16),	// 고급브랜드 여부
                new SelectSet("JAEHU_INFO",      (byte) 16),	// 제휴정보
                new SelectSet("MIN_G_STAMP_CNT", (byte) 16),	// 스탬프 개수
                new SelectSet("AD_IMG_YN",       (byte) 16),	// 광고 이미지 유무
                new SelectSet("DREAM_G_STAMP_YN",(byte) 16),	// 드림 스탬프 여부
                new SelectSet("DREAM_G_STAMP_CNT",(byte) 16),	// 드림 스탬프 횟수
                new SelectSet("RANDOM_NUM",      (byte) 16),	// 랜덤넘버
                new SelectSet("OP_GD_YN",        (byte) 16),	// 옵션상품여부(Y/N)
                new SelectSet("PRIVATE_COUPON_YN",(byte) 16),
                new SelectSet("GDLC"			, (byte) 16),	// 분류1
                new SelectSet("GDMC"			, (byte) 16),	// 분류2
                new SelectSet("GDSC"			, (byte) 16),	// 분류3
                new SelectSet("MAKER"			, (byte) 16),	// 메이커
                new SelectSet("BRAND"			, (byte) 16),	// 브랜드
                new SelectSet("SELL_CUST"		, (byte) 16),	// 판매자
                
        };
        
        // Holds a trimmed copy of the keyword. The where conditions below use keyword exactly as
        // passed, so leading or trailing spaces still reach them.
        String[] searchTermChar = new String[1];
        searchTermChar[0] = keyword.trim();
        
        
        // Field conditions alternate with (byte) 52 entries. Each 52 sits between two conditions,
        // and none sits first or last, so ten fields give nineteen entries. Adding a field means
        // adding one separator with it. Every condition carries the same value of 100.
        WhereSet[] whereSet = new WhereSet[]{
        		new WhereSet("GD_NO",		(byte) 49, keyword, 100),
        		new WhereSet((byte) 52),
        		new WhereSet("GD_NM",		(byte) 49, keyword, 100),
        		new WhereSet((byte) 52),
        		new WhereSet("SRCH_INFO",	(byte) 49, keyword, 100),
        		new WhereSet((byte) 52),
        		new WhereSet("NICKNAME",	(byte) 49, keyword, 100),
        		new WhereSet((byte) 52),
        		new WhereSet("MAKER_NM",	(byte) 49, keyword, 100),
        		new WhereSet((byte) 52),
        		new WhereSet("BRAND_NM",	(byte) 49, keyword, 100),
        		new WhereSet((byte) 52),
        		new WhereSet("SELL_LOGIN_ID",(byte) 49, keyword, 100),
        		new WhereSet((byte) 52),
        		new WhereSet("VALUE_TYPES",	(byte) 49, keyword, 100),
        		new WhereSet((byte) 52),
        		new WhereSet("MAKER_SRCH_INFO",(byte) 49, keyword, 100),
        		new WhereSet((byte) 52),
        		new WhereSet("BRAND_SRCH_INFO",(byte) 49, keyword, 100),
        		
        };
        
        OrderBySet[] orderbys = new OrderBySet[1];
        // Sorts on SORT_RANK_POINT, which is not in the select list. The order set uses type 98,
        // whereas the club query uses 97.
        orderbys[0] = new OrderBySet(true, "SORT_RANK_POINT", (byte) 98);
        
        // Sized for one entry but never filled, and it is not passed to the query.
        FilterSet[] filters = new FilterSet[1]; 
  
		GroupBySet[] groups = new GroupBySet[1];
		
		// The third argument is an empty char array. The first two arguments are both 1.
		groups[0] = new GroupBySet(1, 1, "".toCharArray());
		groups[0].addCategory("MAKER");
		// Operation 41 with the argument "DESC 0 100" is applied to the MAKER category. The same
		// operation code is used elsewhere with an empty argument.
		groups[0].addOperation((byte) 41,"DESC 0 100");
		
		// These tags are handed to the Query constructor as the start and end markers.
		char[] startTag = "<b>".toCharArray();
		char[] endTag = "</b>".toCharArray();
		
		query = new Query(startTag, endTag);
		query.setSearchOption(0);
			
		query.setSelect(bookSelect);
		query.setWhere(whereSet);
		query.setGroupBy(groups);
		query.setOrderby(orderbys);
		query.setQueryLogger("template");
		query.setFrom("GMARKET_TOTAL");
		// Rows 0 through 9 are requested, so at most ten results come back.
		query.setResult(0, 9);
		query.setValue("debug", "true");
		
		// The set is sized for one query, and exactly one query is added.
		QuerySet resultSet = new QuerySet(1);
		resultSet.addQuery(query);
		
		// The value read back here is stored only in a local, so it has no effect on the returned
		// set.
		getBookSelect = query.getSelectFields();
		
        return resultSet;
    }

}
