/*
 * Maps fetched rows into KeywordShop objects, trimming each column's text and tolerating null rows
 * and a null list.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.List;

import m2.context.database.entity.KeywordShop;

public class KeywordShopFactory {

	public static KeywordShop create(RdbmsColumnValue[] native_row) {
		if (native_row == null) {
			return null;
		}

		if (native_row[0] == null) {
			return null;
		}

		String collectionID = native_row[0].toString().trim();
		String keyword = native_row[1].toString().trim();
		String indexField = native_row[2].toString().trim();
		// Timestamps stay raw longs here instead of Date objects; trimming lets " 1000 " parse.
		long created = Long.parseLong(native_row[3].toString().trim());
		long updated = Long.parseLong(native_row[4].toString().trim());

		return new KeywordShop(collectionID, keyword, indexField, created, updated);
	}

	public static List create(List list) {
		List rows = new ArrayList();

		// A null list yields an empty list, never null.
		if (list == null) {
			return rows;
		}

		for (int i = 0; i < list.size(); i++) {
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[]) list.get(i);

			// A null row or null first column adds a null element.
			rows.add(create(rdbms_column_value));
		}

		return rows;
	}

}
