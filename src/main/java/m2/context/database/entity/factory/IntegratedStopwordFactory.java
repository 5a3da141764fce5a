/*
 * Maps fetched rows of keyword, created and updated columns into IntegratedStopword objects,
 * singly or for a list in order.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.IntegratedStopword;

public class IntegratedStopwordFactory {
	public static IntegratedStopword create(RdbmsColumnValue[] native_row) {
		// A null keyword column means no row.
		if (native_row[0] == null)
			return null;

		String keyword = native_row[0].toString();
		Date created = new Date(Long.parseLong(native_row[1].toString()));
		Date updated = new Date(Long.parseLong(native_row[2].toString()));

		return new IntegratedStopword(keyword, created, updated);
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
