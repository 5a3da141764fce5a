/*
 * Builds Client objects from fetched rows, each an array of column values in a fixed order; the
 * list method maps every row through the single-row method.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.Client;

public class ClientFactory {

	public static Client create(RdbmsColumnValue[] client_column_values) {
		// A null first column marks an absent row, so null is returned before any other column is
		// read.
		if (client_column_values[0] == null)
			return null;

		String ip = client_column_values[0].toString();
		String description = client_column_values[1].toString();
		// Epoch milliseconds as text, e.g. "1000" is one second after the epoch; non-numeric text
		// makes parseLong throw.
		Date created = new Date(Long.parseLong(client_column_values[2].toString()));
		String creator = client_column_values[3].toString();
		Date lastUpdated = new Date(Long.parseLong(client_column_values[4].toString()));
		String lastUpdator = client_column_values[5].toString();

		return new Client(ip, description, created, creator, lastUpdated, lastUpdator);
	}

	public static List create(List native_rows) {
		List client_list = new ArrayList();
		for (int i = 0; i < native_rows.size(); i++) {
			RdbmsColumnValue[] native_row = (RdbmsColumnValue[]) native_rows.get(i);
			// A row with a null first column adds a null element, so the result has one entry per
			// input row.
			client_list.add(create(native_row));
		}

		return client_list;
	}
}
