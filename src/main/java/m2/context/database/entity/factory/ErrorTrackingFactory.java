/*
 * Builds an ErrorTracking from one fetched row of ten columns, parsing the numeric identifiers,
 * the reported time and a one-character confirmation code.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.Date;

import m2.context.database.entity.ErrorTracking;

public class ErrorTrackingFactory {

	public static ErrorTracking create(RdbmsColumnValue[] tuple) {
		// A null first column, the error id, means no row.
		if (tuple[0] == null)
			return null;

		int errorID = Integer.parseInt(tuple[0].toString());
		int serverGroup = Integer.parseInt(tuple[1].toString());
		int serverID = Integer.parseInt(tuple[2].toString());
		String serverName = tuple[3].toString();
		String serverIP = tuple[4].toString();
		Date reportedTime = new Date(Long.parseLong(tuple[5].toString()));
		// Only the first character is kept, e.g. "AB" gives 'A'; an empty value makes charAt
		// throw.
		char confirmCode = tuple[6].toString().charAt(0);
		String errorMessage = tuple[7].toString();
		String serviceStack = tuple[8].toString();
		String rawStack = tuple[9].toString();

		return new ErrorTracking(errorID, serverGroup, serverID, serverName, serverIP, reportedTime, confirmCode,
				errorMessage, serviceStack, rawStack);
	}

}
