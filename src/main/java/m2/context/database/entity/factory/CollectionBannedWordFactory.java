/*
 * Maps fetched rows of collection, keyword, created and updated columns into CollectionBannedWord
 * objects, singly or for a whole list of rows.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.CollectionBannedWord;

public class CollectionBannedWordFactory {
	public static CollectionBannedWord create(RdbmsColumnValue[] native_row) {
		// A null first column means no row; null is returned without touching the other columns.
		if (native_row[0] == null)
			return null;

		String collection = native_row[0].toString();
		String keyword = native_row[1].toString();
		Date created = new Date(Long.parseLong(native_row[2].toString()));
		Date updated = new Date(Long.parseLong(native_row[3].toString()));

		return new CollectionBannedWord(collection, keyword, created, updated);
	}

	public static List create(List list) {

		int size = list.size();

		// Presized to the input count since exactly one element, possibly null, is added per row.
		List rows = new ArrayList(size);

		for (int i = 0; i < size; i++) {
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[]) list.get(i);

			rows.add(create(rdbms_column_value));
		}

		return rows;

	}
}
