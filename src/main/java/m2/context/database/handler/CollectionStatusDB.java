/*
 * Stores and reads per-collection indexing status rows in a table named by the configured prefix
 * plus "_COLLECTION_STATUS", each row keyed by collection id and index type. Every SQL string is
 * built once at class load from the shared properties. Methods that take a Connection run on the
 * caller's connection and leave committing to the caller. The delete(String) and
 * update(CollectionStatus) overloads open their own connection, turn auto-commit off, commit and
 * close it. modify reads the row first to choose between insert and update, and getMaxTotalSize
 * chains two queries.
 */
package m2.context.database.handler;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsIntColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsLongColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.supporter.RdbmsSupporter;

import java.sql.Connection;
import java.sql.SQLException;

import m2.context.common.ContextException;
import m2.context.database.entity.CollectionStatus;
import m2.context.database.entity.factory.CollectionStatusFactory;

public class CollectionStatusDB {

  /**
   * Loaded once when the class initializes; every SQL constant below reads its prefix, and static
   * initializers run in textual order, so this field must stay declared above them or the prefix
   * lookup would hit null.
   */
  static RdbmsProperties properties = RdbmsPropertiesFactory.load();

  /**
   * Index type codes, written to INDEX_TYPE as one-character strings; some letters repeat in the
   * AM_TYPE and STATE codes below, which is harmless because each set goes in its own column.
   */
  public static final char INDEX_ALL = 'F'; // full index
  public static final char INDEX_ADD = 'I'; // incremental index
  public static final char FIELD_UPDATE = 'U'; // field update
  public static final char DOCUMENT_ADD = 'A'; // document add
  public static final char DOCUMENT_DEL = 'D'; // document delete

  /**
   * Codes for the AM_TYPE column, bound as one-character strings.
   */
  public static final char TYPE_AUTO = 'A';
  public static final char TYPE_MANUAL = 'M';

  public static final char STATE_COMPLETE = 'C';
  public static final char STATE_PROCESSING = 'P';
  public static final char STATE_REPOSITORY = 'R';
  public static final char STATE_INDEXING = 'I';
  public static final char STATE_FAIL = 'F';

  /**
   * Fourteen placeholders in the same order as the column list; the parameter indexes 1 to 14 in
   * insert must follow this order exactly.
   */
  static final String SQL_INSERT = new StringBuffer()//
      .append("INSERT INTO ").append(properties.getPrefix()).append("_COLLECTION_STATUS")//
      .append(" (\n")//
      .append("  COLLECTION_ID,\n")//
      .append("  INDEX_TYPE,\n")//
      .append("  AM_TYPE,\n")//
      .append("  STATE,\n")//
      .append("  INSERT_SIZE,\n")//
      .append("  UPDATE_SIZE,\n")//
      .append("  DELETE_SIZE,\n")//
      .append("  TOTAL_SIZE,\n")//
      .append("  TOTAL_DELETE_SIZE,\n")//
      .append("  START_TIME,\n")//
      .append("  END_TIME,\n")//
      .append("  COLLECTION_ELIPSE_TIME,\n")//
      .append("  REPOSITORY_ELIPSE_TIME,\n")//
      .append("  INDEX_ELIPSE_TIME\n")//
      .append(" )\n")//
      .append(" VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)")//
      .toString();

  /**
   * Binds every field of the status in column order, turning char codes and start/end times into
   * text with String.valueOf, and returns the row count reported by executeUpdate on the caller's
   * connection without committing.
   */
  public int insert(Connection conn, CollectionStatus status) throws SQLException {

    RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

    RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("COLLECTION_ID", 1, status.getCollectionID()), //
        new RdbmsStringColumnParameter("INDEX_TYPE", 2, String.valueOf(status.getIndexType())), //
        new RdbmsStringColumnParameter("AM_TYPE", 3, String.valueOf(status.getAmType())), //
        new RdbmsStringColumnParameter("STATE", 4, String.valueOf(status.getState())), //
        new RdbmsIntColumnParameter("INSERT_SIZE", 5, status.getInsertSize()), //
        new RdbmsIntColumnParameter("UPDATE_SIZE", 6, status.getUpdateSize()), //
        new RdbmsIntColumnParameter("DELETE_SIZE", 7, status.getDeleteSize()), //
        new RdbmsIntColumnParameter("TOTAL_SIZE", 8, status.getTotalSize()), //
        new RdbmsIntColumnParameter("TOTAL_DELETE_SIZE", 9, status.getTotalDeleteSize()), //
        new RdbmsStringColumnParameter("START_TIME", 10, String.valueOf(status.getStartTime())), //
        new RdbmsStringColumnParameter("END_TIME", 11, String.valueOf(status.getEndTime())), //
        new RdbmsLongColumnParameter("COLLECTION_ELIPSE_TIME", 12, status.getCollectElapsedTime()), //
        new RdbmsLongColumnParameter("REPOSITORY_ELIPSE_TIME", 13, status.getRepositoryElapsedTime()), //
        new RdbmsLongColumnParameter("INDEX_ELIPSE_TIME", 14, status.getIndexElapsedTime()) //
    };

    RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_INSERT, parameters);

    return supporter.executeUpdate(conn, query);
  }

  /**
   * Looks up one status row by the composite key of collection id and index type, listing the
   * columns in the same order as the insert.
   */
  static final String SELECT_SQL = new StringBuffer()//
      .append("  SELECT \n")//
      .append("  COLLECTION_ID,\n")//
      .append("  INDEX_TYPE,\n")//
      .append("  AM_TYPE,\n")//
      .append("  STATE,\n")//
      .append("  INSERT_SIZE,\n")//
      .append("  UPDATE_SIZE,\n")//
      .append("  DELETE_SIZE,\n")//
      .append("  TOTAL_SIZE,\n")//
      .append("  TOTAL_DELETE_SIZE,\n")//
      .append("  START_TIME,\n")//
      .append("  END_TIME,\n")//
      .append("  COLLECTION_ELIPSE_TIME,\n")//
      .append("  REPOSITORY_ELIPSE_TIME,\n")//
      .append("  INDEX_ELIPSE_TIME\n")//
      .append("  FROM ").append(properties.getPrefix()).append("_COLLECTION_STATUS\n")//
      .append("  WHERE ")//
      .append("  COLLECTION_ID=? ")//
      .append("  AND ")//
      .append("  INDEX_TYPE=? ")//
      .toString();

  /**
   * Binds the id and the index type char as text, fetches one tuple, and returns whatever
   * CollectionStatusFactory builds from it; modify treats a null result as "no row yet".
   */
  public CollectionStatus getStatus(Connection conn, String collectionID, char indexType) throws SQLException {

    RdbmsSupporter rdbmsSupporter = RdbmsSupporter.createRdbmsSupporter(conn);

    RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
        new RdbmsStringColumnParameter("INDEX_TYPE", 2, String.valueOf(indexType)) };

    RdbmsGeneralQuery query = new RdbmsGeneralQuery(SELECT_SQL, parameters);
    RdbmsColumnValue[] tuple = rdbmsSupporter.fetchItem(conn, query);

    return CollectionStatusFactory.create(tuple);
  }

  /**
   * Despite its name this does no MAX; it returns TOTAL_SIZE of the row whose END_TIME equals the
   * value found by the query below.
   */
  final static String SELECT_MAX_TOTAL_SIZE_SQL = new StringBuffer() //
      .append(" SELECT TOTAL_SIZE AS TOTAL_SIZE \t  \n")//
      .append(" FROM ").append(properties.getPrefix()).append("_COLLECTION_STATUS \t\t  \n")//
      .append(" WHERE COLLECTION_ID = ?    \t\t  \n")//
      .append(" AND END_TIME = ? \t\t\t\t\t\t")//
      .toString();//

  /**
   * Finds the latest END_TIME for a collection, skipping rows whose TOTAL_SIZE is -1.
   */
  final static String SQL_GET_MAX_ENDTIME_BY_COLLECTION = new StringBuffer() //
      .append(" \t SELECT MAX(END_TIME)\t\t\t  \n")//
      .append(" \t FROM ").append(properties.getPrefix()).append("_COLLECTION_STATUS \t\t  \n")//
      .append(" \t WHERE COLLECTION_ID = ?   \t\t  \n")//
      .append(" \t AND TOTAL_SIZE != -1 \t\t\t\t")//
      .toString();//

  /**
   * Two steps on one connection: first the latest END_TIME among rows with a TOTAL_SIZE other than
   * -1, then the TOTAL_SIZE of the row with that END_TIME. Example: rows (end 100, size 5), (end
   * 200, size -1), (end 150, size 9) give end time 150, so the result is 9.
   */
  public int getMaxTotalSize(Connection conn, String collectionID) throws SQLException {

    RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

    RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID) };
    RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_MAX_ENDTIME_BY_COLLECTION, parameters);
    RdbmsColumnValue[] tuple = supporter.fetchItem(conn, query);

    RdbmsColumnValue max_end_time = tuple[0];
    // An empty first column is taken to mean no qualifying row, and the method returns 0 rather
    // than running the second query.
    if (!"".equals(tuple[0].toString())) {
      parameters = new RdbmsColumnParameter[] {
          new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID), //
          new RdbmsStringColumnParameter("END_TIME", 2, max_end_time.toString()) };
      query = new RdbmsGeneralQuery(SELECT_MAX_TOTAL_SIZE_SQL, parameters);
      tuple = supporter.fetchItem(conn, query);
      // The size is parsed from its text form; a non-numeric value throws NumberFormatException,
      // which is unchecked and not covered by the declared SQLException.
      return Integer.parseInt(tuple[0].toString());
    } else {
      return 0;
    }
  }

  /**
   * The key columns sit only in the WHERE clause, so an update can never change a row's collection
   * id or index type.
   */
  static final String UPDATE_SQL = new StringBuffer() //
      .append("  UPDATE ").append(properties.getPrefix()).append("_COLLECTION_STATUS\n")//
      .append("  SET\n")//
      .append("  AM_TYPE=?,\n")//
      .append("  STATE=?,\n")//
      .append("  INSERT_SIZE=?,\n")//
      .append("  UPDATE_SIZE=?,\n")//
      .append("  DELETE_SIZE=?,\n")//
      .append("  TOTAL_SIZE=?,\n")//
      .append("  TOTAL_DELETE_SIZE=?,\n")//
      .append("  START_TIME=?,\n")//
      .append("  END_TIME=?,\n")//
      .append("  COLLECTION_ELIPSE_TIME=?,\n")//
      .append("  REPOSITORY_ELIPSE_TIME=?,\n")//
      .append("  INDEX_ELIPSE_TIME=?\n")//
      .append("  WHERE ")//
      .append("  COLLECTION_ID=? ")//
      .append("  AND ")//
      .append("  INDEX_TYPE=? ")//
      .toString();

  /**
   * Parameters 1 to 12 fill the SET list and 13 to 14 the key; the result is the number of matched
   * rows, so 0 means no row exists for that key.
   */
  public int update(Connection conn, CollectionStatus status) throws SQLException {

    RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

    RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("AM_TYPE", 1, String.valueOf(status.getAmType())), //
        new RdbmsStringColumnParameter("STATE", 2, String.valueOf(status.getState())), //
        new RdbmsIntColumnParameter("INSERT_SIZE", 3, status.getInsertSize()), //
        new RdbmsIntColumnParameter("UPDATE_SIZE", 4, status.getUpdateSize()), //
        new RdbmsIntColumnParameter("DELETE_SIZE", 5, status.getDeleteSize()), //
        new RdbmsIntColumnParameter("TOTAL_SIZE", 6, status.getTotalSize()), //
        new RdbmsIntColumnParameter("TOTAL_DELETE_SIZE", 7, status.getTotalDeleteSize()), //
        new RdbmsStringColumnParameter("START_TIME", 8, String.valueOf(status.getStartTime())), //
        new RdbmsStringColumnParameter("END_TIME", 9, String.valueOf(status.getEndTime())), //
        new RdbmsLongColumnParameter("COLLECTION_ELIPSE_TIME", 10, status.getCollectElapsedTime()), //
        new RdbmsLongColumnParameter("REPOSITORY_ELIPSE_TIME", 11, status.getRepositoryElapsedTime()), //
        new RdbmsLongColumnParameter("INDEX_ELIPSE_TIME", 12, status.getIndexElapsedTime()), //

        // CONDITION
        new RdbmsStringColumnParameter("COLLECTION_ID", 13, status.getCollectionID()), //
        new RdbmsStringColumnParameter("INDEX_TYPE", 14, String.valueOf(status.getIndexType())), //
    };

    RdbmsGeneralQuery query = new RdbmsGeneralQuery(UPDATE_SQL, parameters);

    int updated = supporter.executeUpdate(conn, query);

    return updated;
  }

  /**
   * Matches on collection id only, so it removes the rows of every index type for that collection.
   */
  static final String DELETE_SQL = new StringBuffer() //
      .append("  DELETE FROM ").append(properties.getPrefix()).append("_COLLECTION_STATUS\n")//
      .append(" WHERE COLLECTION_ID=? ") //
      .toString();

  /**
   * Runs on the caller's connection and returns the number of rows removed; committing is up to
   * the caller.
   */
  public int delete(Connection conn, String collectionID) throws SQLException {

    RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

    RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID) };

    RdbmsGeneralQuery query = new RdbmsGeneralQuery(DELETE_SQL, parameters);

    int updated = supporter.executeUpdate(conn, query);

    return updated;
  }

  /**
   * Runs the delete in its own transaction on a new connection and commits only after it succeeds.
   */
  public int delete(String collectionID) throws ContextException {

    Connection conn = null;
    try {
      conn = ConnectionFactory.getConnection();
      conn.setAutoCommit(false);
      int updated = delete(conn, collectionID);
      conn.commit();
      return updated;
    } catch (SQLException e) {
      // Any SQLException from connecting, deleting or committing is wrapped in a ContextException
      // naming the collection.
      throw new ContextException("CollectionStatus", //
          "[ERROR] delete collection status", //
          new StringBuffer().append("An error is occured during delete rows for collection(") //
              .append(collectionID) //
              .append(")").toString(), //
          e);
    } finally {
      // Close failures are swallowed so they cannot replace the returned count or the exception
      // already being thrown.
      if (conn != null) {
        try {
          conn.close();
        } catch (SQLException e) {
        }
      }
    }
  }

  /**
   * Goes through modify rather than the plain update, so it inserts when no row exists; in that
   * case it returns -1.
   */
  public int update(CollectionStatus status) throws ContextException {

    Connection conn = null;
    try {
      conn = ConnectionFactory.getConnection();
      conn.setAutoCommit(false);
      int updated = modify(conn, status);
      conn.commit();
      return updated;
    } catch (SQLException e) {
      // SQLExceptions from any step are wrapped with the status's collection id in the message.
      throw new ContextException("CollectionStatus", //
          "[ERROR] update collections status", //
          new StringBuffer().append("An error is occured during update rows for collection(") //
              .append(status.getCollectionID()) //
              .append(")").toString(), //
          e);
    } finally {
      if (conn != null) {
        try {
          conn.close();
        } catch (SQLException e) {
        }
      }
    }
  }

  /**
   * Read-then-write upsert: a missing row is inserted and -1 is returned because the insert count
   * is discarded; otherwise the update's row count is returned.
   */
  public int modify(Connection conn, CollectionStatus status) throws SQLException {
    int updated = -1;
    CollectionStatus exist_status = getStatus(conn, status.getCollectionID(), status.getIndexType());
    if (exist_status == null)
      insert(conn, status);
    else
      updated = update(conn, status);

    return updated;
  }

  /**
   * Marks every row in the processing, repository or indexing state as failed, across all
   * collections; the state letters are written into the SQL text, so it has no placeholders.
   */
  public static final String SQL_GET_REMAIN_JOB = new StringBuffer() //
      .append("  UPDATE ").append(properties.getPrefix()).append("_COLLECTION_STATUS\n")//
      .append("  SET\n")//
      .append("  STATE = '").append(STATE_FAIL).append("'\n")//
      .append("  WHERE ")//
      .append("  STATE = '").append(STATE_INDEXING).append("' or ")//
      .append("  STATE = '").append(STATE_REPOSITORY).append("' or ")//
      .append("  STATE = '").append(STATE_PROCESSING).append("'")//
      .toString();

  /**
   * Sends the fixed statement with no parameters on the caller's connection and returns how many
   * rows were switched to STATE_FAIL; committing is left to the caller.
   */
  public int failAllStatus(Connection conn) throws SQLException {

    RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

    return supporter.executeUpdate(conn, SQL_GET_REMAIN_JOB);
  }
}
