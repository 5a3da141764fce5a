/*
 * Maps fetched rows into CollectionRecommend objects, singly or list by list, keeping input order.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.CollectionRecommend;

public class CollectionRecommendFactory {
	public static CollectionRecommend create(RdbmsColumnValue[] native_row) {
		if (native_row[0] == null)
			return null;

		String collectionID = native_row[0].toString();
		String keyword = native_row[1].toString();
		// The recommendation list stays one string as stored; no splitting happens here.
		String recommendList = native_row[2].toString();
		// Timestamps sit in columns 3 and 4 as epoch milliseconds text.
		Date created = new Date(Long.parseLong(native_row[3].toString()));
		Date updated = new Date(Long.parseLong(native_row[4].toString()));

		return new CollectionRecommend(collectionID, keyword, recommendList, created, updated);
	}

	public static List create(List list) {
		List result = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			// A null first column adds a null element.
			result.add(create((RdbmsColumnValue[]) list.get(i)));
		}

		return result;
	}
}
