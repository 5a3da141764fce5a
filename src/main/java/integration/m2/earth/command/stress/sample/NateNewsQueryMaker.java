package integration.m2.earth.command.stress.sample;

import integration.m2.earth.command.stress.QuerySetMaker;

import m2.context.msg.protocol.query.OrderBySet;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;

/**
 * Searches the "news" source by TITLE or CONTENT and sorts by weight with opcode 99, not the date
 * sort used in the Joongang makers.
 */
public class NateNewsQueryMaker implements QuerySetMaker{
	
	public QuerySet getQuerySet(String keyword){
		
		Query query=null;
		
		SelectSet[] selectSet=null;
		
		// A null or empty keyword yields null, while a keyword of only whitespace still builds a
		// query.
		if(!"".equals(keyword) && keyword != null){						
			selectSet=new SelectSet[]{
					new SelectSet("ID", (byte) 16),
					new SelectSet("DATE", (byte) 16),
					new SelectSet("PID", (byte) 16),
					new SelectSet("WRITER", (byte) 16),
					new SelectSet("TITLE", (byte) 16),
					new SelectSet("CONTENT", (byte) 16, 220),
					new SelectSet("weight", (byte) 16)
			};
			
			//OR		
			WhereSet[] whereSet = { 
					new WhereSet("TITLE", (byte) 49, keyword, 10),
					new WhereSet((byte) 52),
					new WhereSet("CONTENT", (byte) 49, keyword, 10)};
					
			OrderBySet[] orderbys = null;
				
			orderbys = new OrderBySet[1];
			// Ordering is on the computed "weight" field, which is also selected above, with
			// opcode 99.
			orderbys[0] = new OrderBySet(false, "weight", (byte) 99);		
				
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
