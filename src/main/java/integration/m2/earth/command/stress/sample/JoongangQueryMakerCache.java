/*
 * Builds the same one-query article search as its sibling maker: HASALL on ARTCL_TITLE OR
 * ARTCL_CONTNT, ordered by GEJ_DATE with OP_POSTWEIGHT, result window (0, 9). The only difference
 * is search option 1 instead of 0. A null or empty keyword yields null, while a whitespace-only
 * keyword is still sent.
 */
package integration.m2.earth.command.stress.sample;

import integration.m2.earth.command.stress.QuerySetMaker;

import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.OrderBySet;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;

public class JoongangQueryMakerCache implements QuerySetMaker{
	
	public QuerySet getQuerySet(String keyword){
		
		Query query=null;
		
		SelectSet[] selectSet=null;
		
		// Because the empty-string test is written as "".equals(keyword), a null keyword does not
		// throw here and is rejected by the null check.
		if(!"".equals(keyword) && keyword != null){			
			// The title, subtitle and content fields are selected with byte code 19 and value 220,
			// the same as in the sibling maker.
			selectSet=new SelectSet[]{
					new SelectSet("ARTCL_MNG_NO", Protocol.SelectSet.NONE),
					new SelectSet("GEJ_DATE", Protocol.SelectSet.NONE),
					new SelectSet("ARTCL_TITLE", (byte) 19, 220),
					new SelectSet("ARTCL_SUB_TITLE", (byte) 19, 220),
					new SelectSet("ARTCL_CONTNT", (byte) 19, 220),
					new SelectSet("weight", Protocol.SelectSet.NONE)
			};
					
			//OR		
			WhereSet[] whereSet = { 
					new WhereSet("ARTCL_TITLE", Protocol.WhereSet.OP_HASALL, keyword, 10),
					new WhereSet(Protocol.WhereSet.OP_OR),
					new WhereSet("ARTCL_CONTNT", Protocol.WhereSet.OP_HASALL, keyword, 10)};
		
			OrderBySet[] orderbys = null;
				
			orderbys = new OrderBySet[1];
			orderbys[0] = new OrderBySet(false, "GEJ_DATE", Protocol.OrderBySet.OP_POSTWEIGHT);		
				
			char[] startTag = "<b>".toCharArray();
			char[] endTag = "</b>".toCharArray();
					
			query = new Query(startTag, endTag);
			// This search option is the only setting that differs from the sibling maker; the
			// select, where, order, collection, window and debug values all match.
			query.setSearchOption(1);
			query.setQueryLogger("template");
			query.setSelect(selectSet);		
			query.setWhere(whereSet);
			query.setOrderby(orderbys);		
			query.setFrom("joongang");		
			query.setResult(0, 9);					
			query.setValue("debug", "TRUE");		
					
			QuerySet querySet = new QuerySet(1);
			querySet.addQuery(query);			
							
			return querySet;
			
		}else{
			return null;
		}
	
	
	}

}
