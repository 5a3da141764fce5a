/*
 * Maps fetched rows into CollectionFieldStopword objects, with the list method calling the
 * single-row method once per row in order.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.CollectionFieldStopword;

public class CollectionFieldStopwordFactory {

	public static CollectionFieldStopword create(RdbmsColumnValue[] native_row) {
		if (native_row[0] == null)
			return null;

		String collection_id = native_row[0].toString();
		String keyword = native_row[1].toString();
		// Columns 2 and 3 are epoch milliseconds as text; column 4, the field, comes after them.
		Date created = new Date(Long.parseLong(native_row[2].toString()));
		Date updated = new Date(Long.parseLong(native_row[3].toString()));
		String field = native_row[4].toString();

		return new CollectionFieldStopword(collection_id, keyword, created, updated, field);
	}

	public static List create(List list) {

		List rows = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[]) list.get(i);

			// Rows whose first column is null become null elements.
			rows.add(create(rdbms_column_value));
		}

		return rows;
	}
}
