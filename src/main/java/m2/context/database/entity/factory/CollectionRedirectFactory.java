/*
 * Maps fetched rows into CollectionRedirect objects, singly or for a list of rows, each row read
 * by fixed column position.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.CollectionRedirect;

public class CollectionRedirectFactory {

	public static CollectionRedirect create(RdbmsColumnValue[] native_row) {
		if (native_row[0] == null)
			return null;

		String collection_id = native_row[0].toString();
		String keyword = native_row[1].toString();
		// Start and end dates are kept as raw strings, unlike created and updated, which are
		// parsed as epoch milliseconds from columns 5 and 6.
		String start_date = native_row[2].toString();
		String end_date = native_row[3].toString();
		String redirect_url = native_row[4].toString();
		Date created = new Date(Long.parseLong(native_row[5].toString()));
		Date updated = new Date(Long.parseLong(native_row[6].toString()));

		return new CollectionRedirect(collection_id, keyword, start_date, end_date, redirect_url, created, updated);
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
