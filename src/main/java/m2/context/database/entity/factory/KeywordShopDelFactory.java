/*
 * Maps fetched rows of collection id, keyword and document id into KeywordShopDel objects,
 * trimming each column, with null rows and null lists tolerated.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.List;

import m2.context.database.entity.KeywordShopDel;

public class KeywordShopDelFactory {

	String collectionID;
	String keyword;
	String docID;

	public static KeywordShopDel create(RdbmsColumnValue[] native_row) {
		// Both a missing row and a null first column yield null.
		if (native_row == null) {
			return null;
		}

		if (native_row[0] == null) {
			return null;
		}

		String collectionID = native_row[0].toString().trim();
		String keyword = native_row[1].toString().trim();
		String docID = native_row[2].toString().trim();

		return new KeywordShopDel(collectionID, keyword, docID);
	}

	public static List create(List list) {
		List rows = new ArrayList();

		// A null list yields an empty list, not null.
		if (list == null) {
			return rows;
		}

		for (int i = 0; i < list.size(); i++) {
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[]) list.get(i);

			// Null rows become null elements.
			rows.add(create(rdbms_column_value));
		}

		return rows;
	}

}
