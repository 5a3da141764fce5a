/*
 * Builds a PageAuthority from one fetched row of four column values, or returns null when the
 * first column is null.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import m2.context.database.entity.PageAuthority;

public class PageAuthorityFactory
{
	public static PageAuthority create(RdbmsColumnValue[] values)
	{
		if (values[0] == null)
			return null;
		
		String page_name = values[0].toString();
		int business_id = Integer.parseInt(values[1].toString());
		// Only the first character of the level text is kept, and an empty value makes charAt
		// throw.
		char auth_level = values[2].toString().charAt(0);
		String explanation = values[3].toString();
		
		return new PageAuthority(page_name, 
				business_id, 
				auth_level, 
				explanation);
	}
}
