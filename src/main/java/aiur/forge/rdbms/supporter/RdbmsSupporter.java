/*
 * Runs prepared SQL over JDBC and turns each result row into an array of typed column holders.
 * Each database subclass supplies its own paging SQL and the number of leading rows to skip. Every
 * SQL text and every string or char-stream parameter goes through properties.encode before it
 * reaches the driver. createRdbmsSupporter picks the first registered supporter whose driver
 * matches the connection, and that supporter's getDbColumnValue chooses a holder for each column
 * from its JDBC type. Statements and result sets are released through ConnectionFactory.release
 * when each method ends, except in fetchItemsRealTime, which leaves them to a lazy Enumeration.
 */
package aiur.forge.rdbms.supporter;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsBinaryStreamColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsCharStreamColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsDateColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsIntColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsStringColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsBinaryStreamColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsCharStreamColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsDateColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsIntColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsLongColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.driver.RdbmsDriver;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

// 이용하는 Database별 차이점을 해결하는 유틸리티 모음이다.
public abstract class RdbmsSupporter {
	/**
	 * Decides which connections this supporter serves through match, and supplies the text
	 * returned by toString.
	 */
	RdbmsDriver driver;
	/**
	 * Loaded once per supporter instance; its encode is applied to all SQL text and to string and
	 * char-stream parameter values.
	 */
	RdbmsProperties properties = RdbmsPropertiesFactory.load();

	public RdbmsSupporter( RdbmsDriver driver ) {
		this.driver = driver;
	}

	//서버별 쿼리 생성
	public abstract String generateCriteriaQuery( RdbmsPagingQuery query );
	/**
	 * 페이징 쿼리 결과에서 맨 앞에서부터 건너뛸 row 수.
	 */
	public abstract int getRowSkip();

	public boolean match( Connection conn ) throws SQLException {
		return driver.match( conn );
	}
	public String toString() {
		return driver.toString();
	}

	/**
	 * Returns a List of RdbmsColumnValue[], one array per row, each as long as query.getColumns().
	 * It discards getRowSkip() leading rows and stops after query.getScale() rows.
	 */
	public List fetchCriteria( Connection conn, RdbmsPagingQuery query) throws SQLException {
		List items = new ArrayList();
		String sql = generateCriteriaQuery( query );
		PreparedStatement pstmt = conn.prepareStatement( properties.encode( sql ) );
		ResultSet rs = null;
		try {
			setPreparedStatement( pstmt, query.getWhereSet() );

			rs = pstmt.executeQuery();
			// The fetch size is set to the page size, since no more than that many rows are read
			// after skipping.
			rs.setFetchSize( query.getScale() );
			// Holders come from the supporter matching this connection, not necessarily this
			// instance; createRdbmsSupporter returns null when no registered supporter matches.
			RdbmsSupporter rdbmsSupporter = RdbmsSupporter.createRdbmsSupporter( conn);
			// With getRowSkip() == 2, the first two rows only decrement skip to 0 and are never
			// read.
			for(int skip = getRowSkip(); rs.next(); ) {
				if ( skip != 0 ) {
					skip--;
					continue;
				}
				//결과를 하나의 object로 담고
				RdbmsColumnValue[] columnValues = new RdbmsColumnValue[query.getColumns().length];
				for (int i = 0; i < columnValues.length; i++) {
					String column = query.getColumns()[i].toUpperCase();
					int resultset_column_index = i+1;// 결과셋 컬럼 인덱스는 1부터 시작한다.
					String rs_column_name = rs.getMetaData().getColumnName(resultset_column_index).toUpperCase();
					// A name mismatch means the result set may hold an extra leading column, such
					// as a paging row number. In that case the position moves one place to the
					// right.
					if ( column.equalsIgnoreCase( rs_column_name) == false ) {
						int as_index = column.indexOf("AS");
						int rs_column_index= column.indexOf(rs_column_name);
						// AS가 없거나, rs_column_name의 포지션보다 늦을 경우에는 별도의 컬럼이 있다.
						if ( as_index < 0 || rs_column_index < 0 || as_index > rs_column_index ) {
							// The shift is recomputed from i+1 for each requested column, so it
							// never grows past one.
							resultset_column_index++; //한 칸 밀린다.
							rs_column_name = rs.getMetaData().getColumnName( resultset_column_index).toUpperCase();
						}
					}
					int columnType = rs.getMetaData().getColumnType( resultset_column_index);
					columnValues[i] = rdbmsSupporter.getDbColumnValue( rs_column_name, resultset_column_index, columnType );
					// set(rs) reads the current row's value into the holder, so it must run before
					// rs.next() is called again.
					columnValues[i].set(rs);
				}

				//object를 list에 담고
				items.add( columnValues );

				//한 페이지 분량이 채워지면 검색을 중단하고 결과를 리턴한다.
				if (query.getScale() == items.size()) return items;
			}
		} finally {
			ConnectionFactory.release(rs, pstmt);
		}

		return items;
	}

	/**
	 * Returns holders for the first row only. If there are no rows, it returns an array sized to
	 * the column count with every entry null.
	 */
	public RdbmsColumnValue[] fetchItem( Connection conn, RdbmsGeneralQuery query ) throws SQLException {
		PreparedStatement pstmt = conn.prepareStatement( properties.encode( query.getSql() ) );
		ResultSet rs = null;
		RdbmsColumnValue[] columnValues = null;
		try {
			setPreparedStatement( pstmt, query.getParameters() );
			rs = pstmt.executeQuery();

			// Sized from the result metadata, so the array matches the selected columns rather
			// than the request.
			columnValues = new RdbmsColumnValue[rs.getMetaData().getColumnCount()];
			RdbmsSupporter rdbmsSupporter = RdbmsSupporter.createRdbmsSupporter( conn);
			while(rs.next()) {
				// 결과를 하나의 object로 담는다
				for (int i = 0; i < columnValues.length; i++) {
					int column_index = i+1;// 1부터 시작하도록 한다.
					int columnType = rs.getMetaData().getColumnType( column_index);
					String columnName = rs.getMetaData().getColumnName( column_index);
					columnValues[i] = rdbmsSupporter.getDbColumnValue( columnName, i+1, columnType );
					columnValues[i].set(rs);
				}
				return columnValues;
			}
		} finally {
			ConnectionFactory.release(rs, pstmt);
		}
		return columnValues;
	}


	/**
	 * Reads every row. Each row gets a new array, so no list entry shares holders with another.
	 */
	public List fetchItems( Connection conn, RdbmsGeneralQuery query ) throws SQLException {
		List items = new ArrayList();
		PreparedStatement pstmt = conn.prepareStatement( properties.encode( query.getSql() ) );
		ResultSet rs = null;
		try {
			setPreparedStatement( pstmt, query.getParameters() );
			rs = pstmt.executeQuery();
			RdbmsSupporter rdbmsSupporter = RdbmsSupporter.createRdbmsSupporter( conn);
			int columnCount = rs.getMetaData().getColumnCount();
			while(rs.next()) {
				//결과를 하나의 object로 담고 list에 담는다
				RdbmsColumnValue[] columnValues = new RdbmsColumnValue[columnCount];
				for (int i = 0; i < columnValues.length; i++) {
					int columnType = rs.getMetaData().getColumnType( i+1);
					String columnName = rs.getMetaData().getColumnName( i+1);
					columnValues[i] = rdbmsSupporter.getDbColumnValue( columnName, i+1, columnType );
					columnValues[i].set(rs);
				}
				items.add( columnValues );
			}
		} finally {
			ConnectionFactory.release(rs, pstmt);
		}

		return items;
	}

	// 데이터를 요청할 때마다 한 row씩 읽어서 돌려준다.
	public java.util.Enumeration fetchItemsRealTime( Connection conn, RdbmsGeneralQuery query ) throws SQLException {
		// If prepareStatement throws, there is nothing to release yet. Failures after it are
		// caught below so that the statement is released before the exception is rethrown.
		PreparedStatement pstmt = conn.prepareStatement( properties.encode( query.getSql() ) );
		ResultSet result = null;
		final RdbmsSupporter rdbmsSupporter;
		final int columnCount;
		try {
			setPreparedStatement( pstmt, query.getParameters() );

			result = pstmt.executeQuery();
			rdbmsSupporter = RdbmsSupporter.createRdbmsSupporter( conn);
			columnCount = result.getMetaData().getColumnCount();
		} catch ( SQLException e ) {
			ConnectionFactory.release( result, pstmt );
			throw e;
		}
		// Copied into a final local so the anonymous Enumeration can capture it.
		final ResultSet rs = result;
		Enumeration iterator = new Enumeration() {

			final ResultSet _rs = rs;
			final PreparedStatement _pstmt 	= pstmt;

			boolean error = false;
			// Set when hasMoreElements has advanced the cursor to a row that nextElement has not
			// yet consumed. lastAnswer caches that advance, so repeated hasMoreElements calls do
			// not skip rows.
			boolean flag = false;
			boolean lastAnswer = false;

			public boolean hasMoreElements() {
				if (flag)
					return lastAnswer;
				flag = true;

				try {
					lastAnswer = _rs.next();
					if (!lastAnswer)
						ConnectionFactory.release( _rs, _pstmt );
					return lastAnswer;
				} catch (SQLException e) {
					error = true;
					ConnectionFactory.release( _rs, _pstmt );
					return false;
				}
			}

			public Object nextElement() {
				if (error)
					throw new NoSuchElementException();

				// When hasMoreElements did not run first, nextElement advances the cursor itself.
				// A read failure is turned into NoSuchElementException, as Enumeration allows no
				// checked exception.
				if (flag) {
					flag = false;
				} else {
					try{
						_rs.next();
					} catch ( SQLException e ) {
						throw new NoSuchElementException();
					}
				}

				RdbmsColumnValue[] columnValues = new RdbmsColumnValue[columnCount];
				try {
					for (int i = 0; i < columnValues.length; i++) {
						int columnType = rs.getMetaData().getColumnType( i+1);
						String columnName = rs.getMetaData().getColumnName( i+1);
						columnValues[i] = rdbmsSupporter.getDbColumnValue( columnName, i+1, columnType );
						columnValues[i].set(rs);
					}
					return columnValues;
				} catch ( SQLException e ) {
					throw new NoSuchElementException();
				}
			}
			// The result set and statement are released once the rows run out or reading fails;
			// a caller that stops early leaves them to garbage collection.
			protected void finalize() throws Throwable {
				ConnectionFactory.release( _rs, _pstmt );
				super.finalize();
			}
		};

		return iterator;
	}

	/**
	 * Binds each parameter at its own getIndex(), not at its array position. A null array binds
	 * nothing. Type checks run in the order written.
	 */
	protected void setPreparedStatement( PreparedStatement pstmt, RdbmsColumnParameter[] whereSet) throws SQLException {
		if(whereSet == null) return;

		for(int i=0; i < whereSet.length; i++) {
			RdbmsColumnParameter parameter = whereSet[i];
			if(parameter instanceof RdbmsStringColumnParameter) {
				RdbmsStringColumnParameter string_param = (RdbmsStringColumnParameter)parameter;
				pstmt.setString(string_param.getIndex(), properties.encode( string_param.getValue() ));
			} else if(parameter instanceof RdbmsIntColumnParameter) {
				RdbmsIntColumnParameter int_param = (RdbmsIntColumnParameter)parameter;
				pstmt.setInt(int_param.getIndex(), int_param.getValue());
			} else if(parameter instanceof RdbmsLongColumnParameter) {
				RdbmsLongColumnParameter long_param = (RdbmsLongColumnParameter)parameter;
				pstmt.setLong(long_param.getIndex(), long_param.getValue());
			} else if(parameter instanceof RdbmsDateColumnParameter) {
				RdbmsDateColumnParameter date_param = (RdbmsDateColumnParameter)parameter;
				pstmt.setTimestamp(date_param.getIndex(), date_param.getValue());
			} else if( parameter instanceof RdbmsBinaryStreamColumnParameter ) {
				RdbmsBinaryStreamColumnParameter binary_param = (RdbmsBinaryStreamColumnParameter)parameter;
				// The stream length is the byte array's length, so the driver reads the whole
				// value.
				pstmt.setBinaryStream(binary_param.getIndex(), new ByteArrayInputStream(binary_param.getValue()), binary_param.getValue().length );
			} else if( parameter instanceof RdbmsCharStreamColumnParameter ) {
				RdbmsCharStreamColumnParameter char_param = (RdbmsCharStreamColumnParameter)parameter;
				// The length is taken after encoding, so it matches the converted characters
				// actually supplied.
				char[] converted = properties.encode(new String( char_param.getValue()) ).toCharArray();
				pstmt.setCharacterStream(char_param.getIndex(), new CharArrayReader(converted), converted.length );
			} else
				throw new IllegalArgumentException(new StringBuffer( String.valueOf(i) ).append("th argument is unknown type :[").append(parameter.getClass().getName()).append("]").toString());
		}
	}

	/**
	 * Returns the driver's update count. Only the statement is released, as no result set is
	 * opened.
	 */
	public int executeUpdate(Connection conn, RdbmsGeneralQuery query) throws SQLException {
		PreparedStatement pstmt = conn.prepareStatement( properties.encode( query.getSql() ) );
		int result = -1;
		try {
			setPreparedStatement( pstmt, query.getParameters());
			result = pstmt.executeUpdate();
		} finally {
			ConnectionFactory.release(pstmt);
		}
		return result;
	}

	public int executeUpdate(Connection conn, String sql ) throws SQLException {
		// The null parameter array skips binding, so sql must contain no placeholders.
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( sql, null);
		return executeUpdate( conn, query);
	}

	// 컬럼 타입에 맞는 데이터 컨테이너를 생성해주는 method
	public RdbmsColumnValue getDbColumnValue( String name, int index, int type ) {
		// BIGINT and floating or decimal types are read as strings. ARRAY, OTHER and any unlisted
		// type fall back to a binary-stream holder.
		switch( type ) {
			case Types.BIT :
			case Types.TINYINT :
			case Types.INTEGER :
			case Types.SMALLINT :
				return new RdbmsIntColumnValue( name, index);

			case Types.BLOB :
			case Types.VARBINARY :
			case Types.LONGVARBINARY :
			case Types.BINARY :
				return new RdbmsBinaryStreamColumnValue( name, index);

			case Types.LONGVARCHAR :
			case Types.CLOB :
				return new RdbmsCharStreamColumnValue( name, index);

			case Types.CHAR :
			case Types.VARCHAR :
			case Types.BIGINT :
			case Types.NULL :
			case Types.FLOAT :
			case Types.REAL :
			case Types.DOUBLE :
			case Types.NUMERIC :
			case Types.DECIMAL :
				return new RdbmsStringColumnValue( name, index);

			case Types.TIME :
			case Types.DATE :
			case Types.TIMESTAMP :
				return new RdbmsDateColumnValue( name, index);

			case Types.ARRAY :
			case Types.OTHER :
			default :
				return new RdbmsBinaryStreamColumnValue( name, index);
		}
	}

	/**
	 * Order matters, because createRdbmsSupporter returns the first supporter whose match
	 * succeeds.
	 */
	static RdbmsSupporter[] supporters =  { new MicrosoftSupporter(), new OracleSupporter(), new InformixSupporter(), new DB2Supporter(), new MySQLSupporter(), new PostgresSupporter(), new TiberoSupporter() };

	/**
	 * Returns one of the shared instances in supporters rather than a new object, or null when
	 * none matches.
	 */
	public static RdbmsSupporter createRdbmsSupporter( Connection conn ) throws SQLException { // Supports with only one RdbmsSupporter instance.
		for ( int i = 0; i < supporters.length; i++ ) {
			RdbmsSupporter supporter = supporters[i];
			if ( supporter.match( conn ) ) return supporter;
		}
		return null;
	}
}
