/*
 * Maps fetched rows into IntegratedFieldStopword objects, singly or for a list in input order.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.IntegratedFieldStopword;

public class IntegratedFieldStopwordFactory {
	public static IntegratedFieldStopword create(RdbmsColumnValue[] native_row) {
		if (native_row[0] == null)
			return null;

		String keyword = native_row[0].toString();
		Date created = new Date(Long.parseLong(native_row[1].toString()));
		Date updated = new Date(Long.parseLong(native_row[2].toString()));
		// The field name comes last, after the two epoch-millisecond timestamp columns 1 and 2.
		String field = native_row[3].toString();

		return new IntegratedFieldStopword(keyword, created, updated, field);
	}

	public static List create(List list) {

		List rows = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[]) list.get(i);

			// Rows whose first column is null add null elements, so the output size equals the
			// input size.
			rows.add(create(rdbms_column_value));
		}

		return rows;
	}
}
