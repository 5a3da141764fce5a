/*
 * Builds a one-query QuerySet over the pdsfiles2 collection. It selects 17 file fields, matches
 * the keyword with HASALL on F_NAME, orders by ID with false and uses result window (0, 49). No
 * keyword check is made, so a null or empty keyword is passed straight into the WhereSet and a
 * QuerySet is always returned.
 */
package integration.m2.earth.command.stress.sample;

import integration.m2.earth.command.stress.QuerySetMaker;

import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.OrderBySet;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;

public class TotodiskQueryMaker implements QuerySetMaker{
	@Override
	public QuerySet getQuerySet(String keyword) {
		
		//Create Query Object
		Query query = new Query();
		// Unlike the makers that pass start and end tags, this Query is built with the no-argument
		// constructor and then set to search option 0.
		query.setSearchOption(0);
		query.setResult(0, 49);
		
		SelectSet[] selectSet =  {
				new SelectSet("ID"),
				new SelectSet("F_SERVER"),
				new SelectSet("F_NAME"),
				new SelectSet("F_PATH"),
				new SelectSet("F_RPATH"),
				new SelectSet("F_TAG"),
				new SelectSet("F_SIZE"),
				new SelectSet("F_RSIZE"),
				new SelectSet("F_CTIME"),
				new SelectSet("F_ATIME"),
				new SelectSet("F_OWNER"),
				new SelectSet("F_DN_CNT"),
				new SelectSet("F_TYPE"),
				new SelectSet("F_FOLDER"),
				new SelectSet("F_FOLDER_MOD"),
				new SelectSet("F_DONE"),
				new SelectSet("F_DDO")
		};
		query.setSelect(selectSet);
		query.setFrom("pdsfiles2");
		
		String[] blackList = {"user01", "user02", "user03", "user04", "user05", "user06", "user07", "user08", "user09", "user10", " user11", "user12", "user13", "user14", "user15"}; 
		
		// Uses the three-argument WhereSet form, with no trailing per-field number, and a single
		// term, so no OR or brace sets are needed.
		query.setWhere(new WhereSet[]{ 
				new WhereSet("F_NAME", Protocol.WhereSet.OP_HASALL, keyword)
		});
		// Sorts by ID with false and the two-argument OrderBySet, leaving the weight operation to
		// that constructor.
		query.setOrderby(new OrderBySet[]{
				new OrderBySet(false, "ID")
		});	
		query.setValue("debug", "true");
		
		//Create QuerySetObject
		QuerySet querySet = new QuerySet(1);
		querySet.addQuery(query);
		
		return querySet;
	}
}
