/*
 * Maps fetched rows of collection id, keyword, created and updated columns into CollectionStopword
 * objects, singly or for a list in input order.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.CollectionStopword;

public class CollectionStopwordFactory {
	public static CollectionStopword create(RdbmsColumnValue[] native_row) {
		// A null first column means no row, so null is returned.
		if (native_row[0] == null)
			return null;

		String collection_id = native_row[0].toString();
		String keyword = native_row[1].toString();
		Date created = new Date(Long.parseLong(native_row[2].toString()));
		Date updated = new Date(Long.parseLong(native_row[3].toString()));

		return new CollectionStopword(collection_id, keyword, created, updated);
	}

	public static List create(List list) {

		List rows = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[]) list.get(i);

			// Each input row adds exactly one element, null for an absent row.
			rows.add(create(rdbms_column_value));
		}

		return rows;
	}
}
