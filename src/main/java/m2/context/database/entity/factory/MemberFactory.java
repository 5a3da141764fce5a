/*
 * Builds a Member from one fetched row of seventeen columns in fixed order: identity and password
 * text, ten single-character permission codes, a description, two timestamps and a one-character
 * connected code.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.Date;

import m2.context.database.entity.Member;

public class MemberFactory {

	public static Member create(RdbmsColumnValue[] member_column_values) {
		// A null user id column means no row, so null is returned.
		if (member_column_values[0] == null)
			return null;

		String userID = member_column_values[0].toString();
		String name = member_column_values[1].toString();
		String password = member_column_values[2].toString();
		// Each permission column keeps only its first character, e.g. "AB" gives 'A'; an empty
		// value makes charAt throw.
		char authCollectionMng = member_column_values[3].toString().charAt(0);
		char authIndexDBMng = member_column_values[4].toString().charAt(0);
		char authKnowledgeMng = member_column_values[5].toString().charAt(0);
		char authServerSetting = member_column_values[6].toString().charAt(0);
		char authSysmteMng = member_column_values[7].toString().charAt(0);
		char authLogMng = member_column_values[8].toString().charAt(0);
		char authErrorTrackingMng = member_column_values[9].toString().charAt(0);
		char authAccountMng = member_column_values[10].toString().charAt(0);
		char authJoblistMng = member_column_values[11].toString().charAt(0);
		char authDBWatcher = member_column_values[12].toString().charAt(0);
		String description = member_column_values[13].toString();
		// Columns 14 and 15 are epoch milliseconds as text, parsed into Date objects.
		Date created = new Date(Long.parseLong(member_column_values[14].toString()));
		Date updated = new Date(Long.parseLong(member_column_values[15].toString()));
		// The last column, 16, is read after the timestamps, so column order and constructor order
		// match.
		char connected = member_column_values[16].toString().charAt(0);

		return new Member(userID, name, password, authCollectionMng, authIndexDBMng, authKnowledgeMng,
				authServerSetting, authSysmteMng, authLogMng, authErrorTrackingMng, authAccountMng, authJoblistMng,
				authDBWatcher, description, created, updated, connected);
	}
}
