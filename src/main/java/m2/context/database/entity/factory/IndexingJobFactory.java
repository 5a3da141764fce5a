/*
 * Maps fetched job rows into IndexingJob objects, singly or for a list in order, parsing the job
 * id, one-character flags, the cycle and start values as numbers and the two timestamps as dates.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.IndexingJob;

public class IndexingJobFactory {

	public static IndexingJob create(RdbmsColumnValue[] value) {
		if (value[0] == null)
			return null;

		int job_id = Integer.parseInt(value[0].toString());
		char enable = value[1].toString().charAt(0);
		char job_type = value[2].toString().charAt(0);
		String collection_id = value[3].toString();
		// The cycle and start_date stay raw longs, while only columns 7 and 8 become Date objects.
		long index_cycle = Long.parseLong(value[4].toString());
		char start_date_type = value[5].toString().charAt(0);
		long start_date = Long.parseLong(value[6].toString());
		Date created = new Date(Long.parseLong(value[7].toString()));
		Date last_updated = new Date(Long.parseLong(value[8].toString()));
		String executor = value[9].toString();

		return new IndexingJob(job_id, enable, job_type, collection_id, index_cycle, start_date_type, start_date,
				created, last_updated, executor);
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
