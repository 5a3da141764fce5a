/*
 * Builds a CollectionStatus from one fetched row of fourteen columns in fixed order, parsing
 * single-character codes, integer counts and long times; there is no list method.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import m2.context.database.entity.CollectionStatus;

public class CollectionStatusFactory {

	public static CollectionStatus create(RdbmsColumnValue[] tuple) {
		if (tuple[0] == null)
			return null;

		String collectionID = tuple[0].toString();
		// Only the first character of each code column is kept, e.g. "AB" gives 'A', and an empty
		// string makes charAt throw.
		char indexType = tuple[1].toString().charAt(0);
		char amType = tuple[2].toString().charAt(0);
		char state = tuple[3].toString().charAt(0);
		int insertSize = Integer.parseInt(tuple[4].toString());
		int updateSize = Integer.parseInt(tuple[5].toString());
		int deleteSize = Integer.parseInt(tuple[6].toString());
		int totalSize = Integer.parseInt(tuple[7].toString());
		int totalDeleteSize = Integer.parseInt(tuple[8].toString());
		// Only the start and end times are trimmed, so " 42" parses here but would make the other
		// numeric columns throw.
		long startTime = Long.parseLong(tuple[9].toString().trim());
		long endTime = Long.parseLong(tuple[10].toString().trim());
		long collectElipsedTime = Long.parseLong(tuple[11].toString());
		long repositoryElipsedTime = Long.parseLong(tuple[12].toString());
		long indexElipsedTime = Long.parseLong(tuple[13].toString());

		return new CollectionStatus(collectionID, indexType, amType, state, insertSize, updateSize, deleteSize,
				totalSize, totalDeleteSize, startTime, endTime, collectElipsedTime, repositoryElipsedTime,
				indexElipsedTime);

	}
}
