/*
 * Builds a one-query search request from a single keyword over the club_bbs_full collection. It
 * picks the fields to return, matches the keyword on four text fields joined by OR, and orders by
 * CREATE. The finished Query is wrapped in a QuerySet sized for one entry, and a null or empty
 * keyword returns null instead of a request.
 */
package integration.m2.earth.command.stress.sample;

import integration.m2.earth.command.stress.QuerySetMaker;

import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.OrderBySet;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;

public class ClubBbsQueryMaker implements QuerySetMaker {
    
    public QuerySet getQuerySet(String keyword) {
        // The order of the tests is null-safe: for a null keyword "".equals(null) is false, so the
        // second test catches it. A blank string such as "  " passes both tests and is searched as
        // given.
        if("".equals(keyword) || keyword==null)
            return null;
        
        // CLUBID, CNAME, BNAME and TITLE carry the HIGHLIGHT flag, while ID and CREATE use NONE.
        // SBJBODY is given a raw byte flag of its own.
        SelectSet[] selectSet = new SelectSet[]{
                new SelectSet("ID",         Protocol.SelectSet.NONE),  
                new SelectSet("CREATE",     Protocol.SelectSet.NONE),      
                new SelectSet("CLUBID",     Protocol.SelectSet.HIGHLIGHT),  
                new SelectSet("CNAME",      Protocol.SelectSet.HIGHLIGHT),     // 카페이름
                new SelectSet("BNAME",      Protocol.SelectSet.HIGHLIGHT),     // 게시판이름
                new SelectSet("TITLE",      Protocol.SelectSet.HIGHLIGHT),     // 게시물 제목

                new SelectSet("SBJBODY",    (byte) 19)      // 게시물 본문
        };
        
        /*
         * 검색 대상 필드: CNAME | BNAME | TITLE | SBJBODY
         */
        WhereSet[] whereSet = new WhereSet[]{
                new WhereSet("CNAME", Protocol.WhereSet.OP_HASALL, keyword, 100),
                new WhereSet(Protocol.WhereSet.OP_OR),
                new WhereSet("BNAME", Protocol.WhereSet.OP_HASALL, keyword, 100),
                new WhereSet(Protocol.WhereSet.OP_OR),
                new WhereSet("TITLE", Protocol.WhereSet.OP_HASALL, keyword, 1000),
                new WhereSet(Protocol.WhereSet.OP_OR),
                new WhereSet("SBJBODY", Protocol.WhereSet.OP_HASALL, keyword, 100),
        };

        // There is one ordering, on CREATE, with the flag false and OP_PREWEIGHT.
        OrderBySet[] orderbys = new OrderBySet[1];
        orderbys[0] = new OrderBySet(false, "CREATE", Protocol.OrderBySet.OP_PREWEIGHT);
                
        int sstart, eend;        

        char[] startTag = "<b>".toCharArray();
        char[] endTag = "</b>".toCharArray();

        // The start and end tag arrays can only be supplied through the constructor, so they are
        // fixed before any setter runs.
        Query query = new Query(startTag, endTag);
        query.setSearchOption(0);
            
        query.setSelect(selectSet);
        // The where array alternates field clause and OP_OR, giving seven entries for four fields.
        // TITLE alone passes 1000 as its last argument and the others pass 100. A new field needs
        // its own OR entry between it and its neighbour.
        query.setWhere(whereSet);
        query.setOrderby(orderbys);
        query.setQueryLogger("template");

        query.setFrom("club_bbs_full");
        // sstart and eend only carry the bounds 0 and 9 into setResult.
        sstart = 0;
        eend = 9;
        query.setResult(sstart, eend);
        query.setValue("debug", "true");
                
        // The QuerySet is created with capacity 1 and receives exactly this one query.
        QuerySet qSet = new QuerySet(1);
        qSet.addQuery(query);
        
        return qSet;
    }

}
