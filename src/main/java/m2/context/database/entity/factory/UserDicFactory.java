/*
 * Builds a UserDic from a row of id, keyword and creation time in epoch milliseconds, returning
 * null when the first column is null.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.Date;

import m2.context.database.entity.UserDic;

public class UserDicFactory {
	public static UserDic create(RdbmsColumnValue [] values){
	
		if(values[0] == null) return null;
		
		int userdic_id = Integer.parseInt(values[0].toString());
		String keyword = values[1].toString();
		Date created = new Date(Long.parseLong(values[2].toString()));
		return new UserDic(userdic_id, keyword, created);
	}
}
