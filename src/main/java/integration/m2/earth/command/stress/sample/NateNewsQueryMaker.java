/*
 * Builds a one-query QuerySet that looks for the keyword with HASALL in TITLE OR CONTENT of the
 * "news" collection. It uses search option 0 and result window (0, 9). Unlike the article makers,
 * it orders by the weight field rather than a date. A null or empty keyword returns null;
 * whitespace is not trimmed, so spaces alone still produce a query.
 */
package integration.m2.earth.command.stress.sample;

import integration.m2.earth.command.stress.QuerySetMaker;

import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.OrderBySet;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;

public class NateNewsQueryMaker implements QuerySetMaker{
	
	public QuerySet getQuerySet(String keyword){
		
		Query query=null;
		
		SelectSet[] selectSet=null;
		
		// "".equals(null) is false, so null falls through to the null check rather than throwing.
		if(!"".equals(keyword) && keyword != null){						
			selectSet=new SelectSet[]{
					new SelectSet("ID", Protocol.SelectSet.NONE),
					new SelectSet("DATE", Protocol.SelectSet.NONE),
					new SelectSet("PID", Protocol.SelectSet.NONE),
					new SelectSet("WRITER", Protocol.SelectSet.NONE),
					new SelectSet("TITLE", Protocol.SelectSet.NONE),
					new SelectSet("CONTENT", Protocol.SelectSet.NONE, 220),
					new SelectSet("weight", Protocol.SelectSet.NONE)
			};
			
			//OR		
			WhereSet[] whereSet = { 
					new WhereSet("TITLE", Protocol.WhereSet.OP_HASALL, keyword, 10),
					new WhereSet(Protocol.WhereSet.OP_OR),
					new WhereSet("CONTENT", Protocol.WhereSet.OP_HASALL, keyword, 10)};
					
			OrderBySet[] orderbys = null;
				
			orderbys = new OrderBySet[1];
			// Orders on the selected weight field with false and OP_NONE, where the date-ordered
			// makers use OP_POSTWEIGHT.
			orderbys[0] = new OrderBySet(false, "weight", Protocol.OrderBySet.OP_NONE);		
				
			char[] startTag = "<b>".toCharArray();
			char[] endTag = "</b>".toCharArray();
					
			query = new Query(startTag, endTag);
			query.setSearchOption(0);
			query.setQueryLogger("template");
			query.setSelect(selectSet);		
			query.setWhere(whereSet);
			query.setOrderby(orderbys);		
			query.setFrom("news");		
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
