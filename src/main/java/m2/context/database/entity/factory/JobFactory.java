/*
 * Builds a Job from one fetched row of ten columns, reading the request message as raw bytes from
 * a binary-stream column and every other column through its text form.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsBinaryStreamColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.Date;

import m2.context.database.entity.Job;

public class JobFactory {
	public static Job create(RdbmsColumnValue[] values) {
		if (values[0] == null)
			return null;

		int job_id = Integer.parseInt(values[0].toString());
		String job_desc = values[1].toString();
		char job_status = values[2].toString().charAt(0);
		char enable = values[3].toString().charAt(0);
		// The cast throws ClassCastException unless column 4 was fetched as a binary-stream value.
		byte[] request_message = ((RdbmsBinaryStreamColumnValue) values[4]).getValue();
		char response_code = values[5].toString().charAt(0);
		String response_message = values[6].toString();
		// Epoch milliseconds as text, e.g. "60000" is one minute after the epoch.
		Date created = new Date(Long.parseLong(values[7].toString()));
		Date last_updated = new Date(Long.parseLong(values[8].toString()));
		String executor = values[9].toString();

		return new Job(job_id, job_desc, job_status, enable, request_message, response_code, response_message, created,
				last_updated, executor);
	}
}
