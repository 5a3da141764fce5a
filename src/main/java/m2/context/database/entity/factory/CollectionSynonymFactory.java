/*
 * Builds one CollectionSynonym from a fetched row of five columns read by fixed position; there is
 * no list method.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.Date;

import m2.context.database.entity.CollectionSynonym;

public class CollectionSynonymFactory {
	public static CollectionSynonym create(RdbmsColumnValue[] value) {
		if (value[0] == null)
			return null;

		String collectionID = value[0].toString();
		String keyword = value[1].toString();
		String synonymList = value[2].toString();
		// Columns 3 and 4 are epoch milliseconds as text; the synonym list before them stays one
		// string.
		Date created = new Date(Long.parseLong(value[3].toString()));
		Date updated = new Date(Long.parseLong(value[4].toString()));

		return new CollectionSynonym(collectionID, keyword, synonymList, created, updated);
	}
}
