/*
 * Maps fetched rows of keyword, created and updated columns into IntegratedBannedWord objects,
 * singly or for a whole list.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.IntegratedBannedWord;

public class IntegratedBannedWordFactory {
	public static IntegratedBannedWord create(RdbmsColumnValue[] native_row) {
		// A null keyword column means no row, so null is returned.
		if (native_row[0] == null)
			return null;

		String keyword = native_row[0].toString();
		Date created = new Date(Long.parseLong(native_row[1].toString()));
		Date updated = new Date(Long.parseLong(native_row[2].toString()));

		return new IntegratedBannedWord(keyword, created, updated);
	}

	public static List create(List list) {

		int size = list.size();

		// Presized because exactly one element, possibly null, is added per input row.
		List rows = new ArrayList(size);

		for (int i = 0; i < size; i++) {
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[]) list.get(i);

			rows.add(create(rdbms_column_value));
		}

		return rows;

	}
}
