/*
 * Maps fetched rows into KeywordShopAdd objects, trimming every column's text, and tolerates a
 * null row or a null list.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.List;

import m2.context.database.entity.KeywordShopAdd;

public class KeywordShopAddFactory {

	String collectionID;
	String keyword;
	String docID;
	int rank;

	public static KeywordShopAdd create(RdbmsColumnValue[] native_row) {
		if (native_row == null) {
			return null;
		}

		if (native_row[0] == null) {
			return null;
		}

		String collectionID = native_row[0].toString().trim();
		String keyword = native_row[1].toString().trim();
		String docID = native_row[2].toString().trim();
		// Trimmed first, so " 3 " parses as rank 3; other non-numeric text makes parseInt throw.
		int rank = Integer.parseInt(native_row[3].toString().trim());

		return new KeywordShopAdd(collectionID, keyword, docID, rank);
	}

	public static List create(List list) {
		List rows = new ArrayList();

		// A null list yields an empty list rather than null.
		if (list == null) {
			return rows;
		}

		for (int i = 0; i < list.size(); i++) {
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[]) list.get(i);

			// A null row adds a null element.
			rows.add(create(rdbms_column_value));
		}

		return rows;
	}
}
