/*
 * Maps fetched rows into IntegratedRedirect objects, singly or for a list in input order, reading
 * each column by fixed position.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.IntegratedRedirect;

public class IntegratedRedirectFactory {

	public static IntegratedRedirect create(RdbmsColumnValue[] native_row) {
		if (native_row[0] == null)
			return null;

		String keyword = native_row[0].toString();
		// Start and end dates stay raw strings, while columns 4 and 5 are parsed as epoch
		// milliseconds into Date objects.
		String start_date = native_row[1].toString();
		String end_date = native_row[2].toString();
		String redirect_url = native_row[3].toString();
		Date created = new Date(Long.parseLong(native_row[4].toString()));
		Date updated = new Date(Long.parseLong(native_row[5].toString()));

		return new IntegratedRedirect(keyword, start_date, end_date, redirect_url, created, updated);
	}

	public static List create(List list) {

		List rows = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[]) list.get(i);

			// Rows whose first column is null add null elements.
			rows.add(create(rdbms_column_value));
		}

		return rows;
	}
}
