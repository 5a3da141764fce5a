/*
 * Builds the same pdsfiles2 search as the other file maker in this package: 17 selected fields,
 * HASALL on F_NAME, search option 0 and window (0, 49). Two things change: it adds an OP_NOT
 * filter on B_LIST against "1", and it sorts ID with true instead of false. No keyword check is
 * made, so null or empty input still yields a QuerySet.
 */
package integration.m2.earth.command.stress.sample;

import integration.m2.earth.command.stress.QuerySetMaker;

import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.FilterSet;
import m2.context.msg.protocol.query.OrderBySet;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;

public class TotodiskQueryMaker2 implements QuerySetMaker{
	@Override
	public QuerySet getQuerySet(String keyword) {
		
		//Create Query Object
		Query query = new Query();
		// The no-argument Query constructor is used here, so no start or end tag arrays are
		// supplied.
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
		
		// A single WhereSet term needs no OR or brace sets; it uses the three-argument form
		// without a trailing number.
		query.setWhere(new WhereSet[]{ 
				new WhereSet("F_NAME", Protocol.WhereSet.OP_HASALL, keyword)
		});
		// The only filter is one OP_NOT entry that compares B_LIST with the string "1".
		query.setFilter(new FilterSet[]{
				new FilterSet(Protocol.FilterSet.OP_NOT, "B_LIST", "1")
		});
		// true here where the other file maker passes false for the same ID sort.
		query.setOrderby(new OrderBySet[]{
				new OrderBySet(true, "ID")
		});
		query.setValue("debug", "true");
		
		//Create QuerySetObject
		QuerySet querySet = new QuerySet(1);
		querySet.addQuery(query);
		
		return querySet;
	}
}
