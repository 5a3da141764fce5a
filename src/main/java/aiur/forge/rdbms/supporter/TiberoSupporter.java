/*
 * Adapts the shared fetch logic to Tibero. Paging wraps the caller's query in two ROWNUM
 * subqueries, and its own type mapping replaces the base one. The outer SELECT * exposes RNUM as
 * the first result column, ahead of the requested ones. fetchCriteria's name check steps past that
 * extra column.
 */
package aiur.forge.rdbms.supporter;

import aiur.forge.rdbms.column.fetch.RdbmsBlobColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsBytesColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsDateColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsStringColumnValue;
import aiur.forge.rdbms.driver.TiberoDriver;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;

import java.sql.Types;

public class TiberoSupporter extends RdbmsSupporter {
	public TiberoSupporter() {
		super(new TiberoDriver());
	}

	/**
	 * Builds the page query by appending the select, from, where, group and order fragments in
	 * that order.
	 */
	public String generateCriteriaQuery( RdbmsPagingQuery info ) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT * FROM\n");
		sql.append("(");
		sql.append("SELECT ROWNUM AS RNUM, A.* FROM (\n");
		sql.append("  SELECT ");
		sql.append(new StringBuffer().append(info.getSelectSet()).append("\n").toString() );
		sql.append(new StringBuffer("  ").append(info.getFromSet()).toString() );

		sql.append(new StringBuffer("  ").append(info.getWhereString()).toString() );
		sql.append(new StringBuffer("  ").append(info.getGroupString()).toString() );
		sql.append(new StringBuffer("  ").append(info.getOrderString()).toString() );

		sql.append(") A \n  " );
		// For example, with start 11 and scale 10, rows up to ROWNUM 21 are kept, and the next
		// line keeps RNUM > 10. That yields rows 11 through 21, and fetchCriteria stops after 10
		// of them.
		sql.append(new StringBuffer().append("WHERE ROWNUM <= ").append(info.getStart() + info.getScale()).append("\n").toString() );
		sql.append(new StringBuffer(") WHERE RNUM > ").append(info.getStart() - 1).toString() );
		return sql.toString();
	}

	/**
	 * Numeric types are read as strings. BLOB gets its own holder, separate from other binary
	 * types. Any unlisted type falls back to a string rather than the base class's binary stream.
	 */
	public RdbmsColumnValue getDbColumnValue( String name, int index, int type ) {
		// tibero 기준 DB type에 따른 mapping
		switch( type ) {
			case Types.CHAR :
			case Types.VARCHAR :
			case Types.ROWID :
			case Types.LONGVARCHAR :
			case Types.CLOB :
			case Types.NUMERIC :
			case Types.INTEGER :
			case Types.BIT :
			case Types.TINYINT :
			case Types.FLOAT :
			case Types.REAL :
			case Types.SMALLINT :
			case Types.DOUBLE :
			case Types.DECIMAL :
				return new RdbmsStringColumnValue(name, index);

			case Types.DATE:
			case Types.TIME:
			case Types.TIMESTAMP:
				return new RdbmsDateColumnValue(name, index);

			case Types.BLOB :
				return new RdbmsBlobColumnValue(name, index);

			case Types.VARBINARY :
			case Types.LONGVARBINARY :
			case Types.BINARY :
				return new RdbmsBytesColumnValue(name, index);

			default:
				return new RdbmsStringColumnValue(name, index);
		}
	}

	/**
	 * The RNUM bound already excludes earlier rows, so none are skipped on the client.
	 */
	public int getRowSkip() {
		return 0;
	}
}
