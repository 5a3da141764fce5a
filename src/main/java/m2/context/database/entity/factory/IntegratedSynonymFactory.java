/*
 * Builds IntegratedSynonym objects either from a fetched row or from a CollectionSynonym, whose
 * collection id is left out because the integrated form takes none.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.Date;

import m2.context.database.entity.CollectionSynonym;
import m2.context.database.entity.IntegratedSynonym;

public class IntegratedSynonymFactory {
	public static IntegratedSynonym create(RdbmsColumnValue[] value) {
		if (value[0] == null)
			return null;

		String keyword = value[0].toString();
		String synonymList = value[1].toString();
		// Columns 2 and 3 are epoch milliseconds as text.
		Date created = new Date(Long.parseLong(value[2].toString()));
		Date updated = new Date(Long.parseLong(value[3].toString()));

		return new IntegratedSynonym(keyword, synonymList, created, updated);
	}

	/**
	 * Takes keyword, synonym list and both timestamps from the getters; a null argument makes the
	 * first getter call throw.
	 */
	public static IntegratedSynonym create(CollectionSynonym collection_synonym) {
		return new IntegratedSynonym(collection_synonym.getKeyword(), collection_synonym.getSynonymList(),
				collection_synonym.getCreated(), collection_synonym.getUpdated());
	}
}
