/*
 * Maps fetched rows into IntegratedRecommend objects, singly or for a list in input order.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.IntegratedRecommend;

public class IntegratedRecommendFactory {
	public static IntegratedRecommend create(RdbmsColumnValue[] native_row) {
		if (native_row[0] == null)
			return null;

		String keyword = native_row[0].toString();
		// Kept as the stored string; no splitting into separate recommendations here.
		String recommendList = native_row[1].toString();
		// Columns 2 and 3 hold epoch milliseconds as text; non-numeric text makes parseLong throw.
		Date created = new Date(Long.parseLong(native_row[2].toString()));
		Date updated = new Date(Long.parseLong(native_row[3].toString()));

		return new IntegratedRecommend(keyword, recommendList, created, updated);
	}

	public static List create(List list) {
		List rows = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[]) list.get(i);

			// A null first column adds a null element.
			rows.add(create(rdbms_column_value));
		}

		return rows;
	}
}
