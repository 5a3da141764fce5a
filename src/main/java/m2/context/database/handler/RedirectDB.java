/*
 * Stores keyword redirects in two tables whose names begin with a configured prefix: a collection
 * table keyed by collection ID plus keyword, and an integrated table keyed by keyword alone. Each
 * method builds SQL, passes it with positional string parameters through an RdbmsSupporter made
 * for the caller's connection, and turns the rows into entities through the factories. Every
 * method that takes a keyword upper-cases it first, so stored and searched keywords share one
 * case. The sort column and direction chosen by setOrder are the only mutable state, and the
 * listing and paging methods splice them into their ORDER BY. The move methods read every source
 * row, push each one into the other table, then delete from the source.
 */
package m2.context.database.handler;

import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;
import aiur.forge.rdbms.supporter.RdbmsSupporter;
import aiur.forge.util.PageNavigator;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import m2.context.database.entity.CollectionRedirect;
import m2.context.database.entity.IntegratedRedirect;
import m2.context.database.entity.factory.CollectionRedirectFactory;
import m2.context.database.entity.factory.IntegratedRedirectFactory;

/**
 * Holds no connection of its own; callers pass one into each method, and statements run on it in
 * whatever transaction mode the caller has set.
 */
public class RedirectDB {

    /**
     * Sort column spliced as raw text into ORDER BY clauses; setOrder admits only the names in
     * ORDER_COLUMNS, in any letter case.
     */
    private String columnName;

    /**
     * Sort direction spliced after the column: ASC or DESC in any case, or an empty string, which
     * leaves the direction to the database default (ascending in standard SQL).
     */
    private String orderType;

    /**
     * Loaded once during class initialization; it is declared above every SQL constant because
     * static initializers run in textual order, and each constant calls getPrefix() on it.
     */
    static RdbmsProperties properties = RdbmsPropertiesFactory.load();

    /**
     * Goes through setOrder rather than assigning the fields, so the default also passes
     * validation; lower-case "keyword" is accepted because the column check ignores case.
     */
    public RedirectDB() {

        setOrder("keyword", "asc");
    }

    /**
     * Both checks run before either field is assigned, so a rejected call leaves the previous
     * order untouched. Example: setOrder("created", "desc") makes later listings end with "ORDER
     * BY created desc", while setOrder("title", "asc") throws and keeps the old order.
     */
    public void setOrder(String columnName, String orderType) {

        if (!isOrderColumn(columnName)) {
            throw new IllegalArgumentException("Unsupported order column: " + columnName);
        }
        if (!isOrderType(orderType)) {
            throw new IllegalArgumentException("Unsupported order type: " + orderType);
        }

        this.columnName = columnName;
        this.orderType = orderType;
    }

    /**
     * Covers the columns named in the two insert statements; this list is all that decides which
     * text may reach an ORDER BY clause.
     */
    private static final String[] ORDER_COLUMNS = new String[] { "COLLECTION_ID", "KEYWORD", "START_DATE", "END_DATE",
            "REDIRECT_URL", "CREATED", "UPDATED" };

    /**
     * Null is rejected up front; otherwise this is a case-insensitive linear scan, so "updated"
     * and "UPDATED" both match.
     */
    private static boolean isOrderColumn(String name) {

        if (name == null) {
            return false;
        }
        for (int i = 0; i < ORDER_COLUMNS.length; i++) {
            if (ORDER_COLUMNS[i].equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isOrderType(String type) {

        // The empty string is accepted deliberately, producing "ORDER BY KEYWORD " with no
        // direction word.
        return type != null && (type.length() == 0 || "ASC".equalsIgnoreCase(type) || "DESC".equalsIgnoreCase(type));
    }

    /**
     * The seven placeholders follow the column list, and push supplies parameter indexes 1 to 7 in
     * that same order; the tab characters are only whitespace inside the SQL.
     */
    final static String SQL_PUSH_COLLECTION_REDIRECT = new StringBuffer(" INSERT INTO ").append(properties.getPrefix())
            .append("_COLLECTION_REDIRECT\t\t\t\t     ").append(" (COLLECTION_ID, KEYWORD, START_DATE, END_DATE, REDIRECT_URL, CREATED, UPDATED) ")
            .append(" VALUES (?, ?, ?, ?, ?, ?, ?) ").toString();

    /**
     * Inserts one collection redirect and then reads it back through the two-key get, so the
     * caller receives the row as the database stored it. A null keyword throws
     * NullPointerException at the upper-casing, before any SQL runs.
     */
    public CollectionRedirect push(Connection conn, String collectionID, String keyword, String startDate, String endDate,
            String redirectURL) throws SQLException {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
                new RdbmsStringColumnParameter("KEYWORD", 2, keyword), new RdbmsStringColumnParameter("START_DATE", 3, startDate),
                new RdbmsStringColumnParameter("END_DATE", 4, endDate), new RdbmsStringColumnParameter("REDIRECT_URL", 5, redirectURL),
                new RdbmsStringColumnParameter("CREATED", 6, String.valueOf(System.currentTimeMillis())),
                new RdbmsStringColumnParameter("UPDATED", 7, String.valueOf(System.currentTimeMillis())) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_COLLECTION_REDIRECT, parameters);

        supporter.executeUpdate(conn, query);

        // The read-back uses the already upper-cased keyword, which is the value just inserted, so
        // it finds that row.
        return get(conn, collectionID, keyword);
    }

    final static String SQL_PUSH_INTEGRATED_REDIRECT = new StringBuffer(" INSERT INTO ").append(properties.getPrefix()).append(
            "_INTEGRATED_REDIRECT\t\t\t\t     ").append(" (KEYWORD, START_DATE, END_DATE, REDIRECT_URL, CREATED, UPDATED) ").append(
            " VALUES (?, ?, ?, ?, ?, ?) ").toString();

    /**
     * Integrated counterpart of the collection push: insert with six parameters, then read back by
     * keyword alone.
     */
    public IntegratedRedirect push(Connection conn, String keyword, String startDate, String endDate, String redirectURL)
            throws SQLException {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {new RdbmsStringColumnParameter("KEYWORD", 1, keyword),
                new RdbmsStringColumnParameter("START_DATE", 2, startDate), new RdbmsStringColumnParameter("END_DATE", 3, endDate),
                new RdbmsStringColumnParameter("REDIRECT_URL", 4, redirectURL),
                new RdbmsStringColumnParameter("CREATED", 5, String.valueOf(System.currentTimeMillis())),
                new RdbmsStringColumnParameter("UPDATED", 6, String.valueOf(System.currentTimeMillis())) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_INTEGRATED_REDIRECT, parameters);

        supporter.executeUpdate(conn, query);

        return get(conn, keyword);
    }

    /**
     * Converts the navigator into its starting row number and delegates; the keyword filter and
     * page size live in the int overload.
     */
    public List getIntegratedRedirectPage(Connection conn, String keyword, PageNavigator navigator) throws Exception {

        return getIntegratedRedirectPage(conn, keyword, navigator.getStartRowNumber());
    }

    /**
     * Returns up to 10 integrated redirects whose keyword contains the given text. Example: "sale"
     * becomes the pattern "%SALE%", which matches "SALE" and "BIGSALE2"; an empty keyword becomes
     * "%%" and matches every non-null keyword.
     */
    public List getIntegratedRedirectPage(Connection conn, String keyword, int startNum) throws Exception {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] { new RdbmsStringColumnParameter("KEYWORD LIKE", 1,
                new StringBuffer("%").append(keyword).append("%").toString()) };

        RdbmsPagingQuery query = new RdbmsPagingQuery("KEYWORD", startNum, 10, new String[] { "KEYWORD", "START_DATE", "END_DATE",
                "REDIRECT_URL", "CREATED", "UPDATED" }, new String[] { new StringBuffer(String.valueOf(properties.getPrefix())).append(
                "_INTEGRATED_REDIRECT").toString() }, new String[] { new StringBuffer(String.valueOf(columnName)).append(" ").append(orderType).toString() },
                null, parameters);

        List list = supporter.fetchCriteria(conn, query);

        return IntegratedRedirectFactory.create(list);
    }

    /**
     * Returns every integrated redirect, unpaged, sorted by the current order; with no
     * placeholders, the parameter array is null.
     */
    public List getAllIntegratedRedirect(Connection conn) throws SQLException {

        String sql = new StringBuffer(" SELECT *  FROM ").append(properties.getPrefix()).append("_INTEGRATED_REDIRECT ").append(
                " ORDER BY ").append(columnName).append(" ").append(orderType).toString();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);

        List native_rows = supporter.fetchItems(conn, query);

        return IntegratedRedirectFactory.create(native_rows);
    }

    /**
     * Counts rows across all collections, not for a single collection ID.
     */
    final static String SQL_IS_COLLECTION_BASE = new StringBuffer(" SELECT COUNT(*) FROM ").append(properties.getPrefix()).append(
            "_COLLECTION_REDIRECT ").toString();

    /**
     * Reports whether the collection table holds at least one row for any collection; an empty
     * table yields false.
     */
    public boolean isCollectionBase(Connection conn) throws SQLException {

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_IS_COLLECTION_BASE, null);

        RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

        // The count arrives as a column value; its string form is parsed, so a count of 0 gives
        // false and 1 or more gives true.
        if (Integer.parseInt(native_row[0].toString()) > 0) {

            return true;
        }

        return false;
    }

    /**
     * The single placeholder receives a contains pattern built by the caller, not the bare
     * keyword.
     */
    final static String SQL_TOTAL_INTEGRATED_REDIRECT_COUNT = new StringBuffer(" SELECT COUNT(*) FROM ").append(properties.getPrefix()).append(
            "_INTEGRATED_REDIRECT ").append(" WHERE KEYWORD LIKE ? ").toString();

    /**
     * Counts the integrated rows that the paging query filters with the same "%KEYWORD%" pattern,
     * so the total and the pages agree. Example: "sale" counts every keyword containing "SALE".
     */
    public int getTotalIntegratedRedirectCount(Connection conn, String keyword) throws SQLException {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] { new RdbmsStringColumnParameter("KEYWORD LIKE", 1,
                new StringBuffer("%").append(keyword).append("%").toString()) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_TOTAL_INTEGRATED_REDIRECT_COUNT, parameters);

        RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

        return Integer.parseInt(native_row[0].toString());
    }

    /**
     * Exact equality on KEYWORD, unlike the LIKE filters used by the counts and pages.
     */
    final static String SQL_GET_INTEGRATED_REDIRECT = new StringBuffer(" SELECT * FROM ").append(properties.getPrefix()).append(
            "_INTEGRATED_REDIRECT ").append(" WHERE KEYWORD = ? ").toString();

    /**
     * Looks up one integrated redirect by exact keyword after upper-casing it; "home" finds the
     * row stored as "HOME". The single fetched row, or whatever fetchItem returns when none
     * matches, goes straight to the factory.
     */
    public IntegratedRedirect get(Connection conn, String keyword) throws SQLException {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] { new RdbmsStringColumnParameter("KEYWORD", 1, keyword) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_INTEGRATED_REDIRECT, parameters);

        RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

        return IntegratedRedirectFactory.create(native_row);
    }

    /**
     * Same delegation as the integrated overload: only the navigator's start row number is passed
     * on.
     */
    public List getCollectionRedirectPage(Connection conn, String collectionID, String keyword, PageNavigator navigator) throws Exception {

        return getCollectionRedirectPage(conn, collectionID, keyword, navigator.getStartRowNumber());
    }

    /**
     * Returns up to 10 rows of one collection whose keyword contains the given text; parameter 1
     * binds the collection ID and parameter 2 binds the "%KEYWORD%" pattern.
     */
    public List getCollectionRedirectPage(Connection conn, String collectionID, String keyword, int startNum) throws SQLException {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
                new RdbmsStringColumnParameter("KEYWORD LIKE", 2, new StringBuffer("%").append(keyword).append("%").toString()) };

        RdbmsPagingQuery query = new RdbmsPagingQuery("KEYWORD", startNum, 10, new String[] { "COLLECTION_ID", "KEYWORD", "START_DATE",
                "END_DATE", "REDIRECT_URL", "CREATED", "UPDATED" }, new String[] { new StringBuffer(String.valueOf(properties.getPrefix()))
                .append("_COLLECTION_REDIRECT").toString() }, new String[] { new StringBuffer(String.valueOf(columnName)).append(" ").append(
                orderType).toString() }, null, parameters);

        List native_rows = supporter.fetchCriteria(conn, query);

        return CollectionRedirectFactory.create(native_rows);
    }

    /**
     * Returns rows for every collection, unpaged, sorted by the current order.
     */
    public List getAllCollectionRedirect(Connection conn) throws SQLException {

        String sql = new StringBuffer(" SELECT * FROM ").append(properties.getPrefix()).append("_COLLECTION_REDIRECT ").append(" ORDER BY ").append(
                columnName).append(" ").append(orderType).toString();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);

        List native_rows = supporter.fetchItems(conn, query);

        return CollectionRedirectFactory.create(native_rows);
    }

    /**
     * Returns every row of one collection with no keyword filter and no paging;
     * moveCollection2Integrated uses it to gather the rows to copy.
     */
    public List getCollectionRedirectList(Connection conn, String collectionID) throws SQLException {

        String sql = new StringBuffer(" SELECT * FROM ").append(properties.getPrefix()).append("_COLLECTION_REDIRECT ").append(
                " WHERE COLLECTION_ID = ? ").append(" ORDER BY ").append(columnName).append(" ").append(orderType)
                .toString();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] { new RdbmsStringColumnParameter("COLLECTION_ID", 1,
                collectionID) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);

        List native_rows = supporter.fetchItems(conn, query);

        return CollectionRedirectFactory.create(native_rows);
    }

    /**
     * Both keys must match, and this matches the two-key pair that push and delete address.
     */
    final static String SQL_GET_COLLECTION_REDIRECT = new StringBuffer(" SELECT * FROM ").append(properties.getPrefix()).append(
            "_COLLECTION_REDIRECT ").append(" WHERE ").append(" COLLECTION_ID = ? ").append(" AND KEYWORD = ? ").toString();

    /**
     * Looks up one collection redirect by collection ID and exact upper-cased keyword; push calls
     * it to return the row it just inserted.
     */
    public CollectionRedirect get(Connection conn, String collectionID, String keyword) throws SQLException {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
                new RdbmsStringColumnParameter("KEYWORD", 2, keyword) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_COLLECTION_REDIRECT, parameters);

        RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

        return CollectionRedirectFactory.create(native_row);
    }

    /**
     * An empty keyword becomes the pattern "%%", so this counts every row of the collection whose
     * keyword is not null.
     */
    public int getTotalCollectionRedirectCount(Connection conn, String collectionID) throws Exception {

        return getTotalCollectionRedirectCount(conn, collectionID, "");
    }

    /**
     * Unlike the other SQL strings, this is an instance field, built when each RedirectDB is
     * constructed; by then the static properties are already loaded.
     */
    String SQL_GET_TOTAL_COLLECTION_REDIRECT_COUNT = new StringBuffer(" SELECT COUNT(*) FROM ").append(properties.getPrefix()).append(
            "_COLLECTION_REDIRECT ").append(" WHERE  COLLECTION_ID = ? AND KEYWORD LIKE ?").toString();

    /**
     * Counts rows in one collection whose keyword contains the given text, using the same pattern
     * as getCollectionRedirectPage so totals match the pages.
     */
    public int getTotalCollectionRedirectCount(Connection conn, String collectionID, String keyword) throws SQLException {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
                new RdbmsStringColumnParameter("KEYWORD LIKE", 2, new StringBuffer("%").append(keyword).append("%").toString()) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_TOTAL_COLLECTION_REDIRECT_COUNT, parameters);

        RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

        return Integer.parseInt(native_row[0].toString());
    }

    /**
     * Parameter indexes follow the text order: three SET values, then UPDATED as 4, then the WHERE
     * keyword as 5. CREATED is never rewritten.
     */
    final static String SQL_MODIFY_INTEGRATED_REDIRECT = new StringBuffer(" UPDATE ").append(properties.getPrefix()).append(
            "_INTEGRATED_REDIRECT ").append(" SET ").append(" START_DATE   = ?,").append(" END_DATE     = ?,").append(" REDIRECT_URL = ?,").append(
            " UPDATED      = ? ").append(" WHERE ").append(" KEYWORD  \t\t = ? ").toString();

    /**
     * Rewrites the dates, URL and UPDATED timestamp of the integrated row with this keyword; the
     * affected-row count from executeUpdate is not examined here.
     */
    public void modify(Connection conn, String keyword, String startDate, String endDate, String redirectURL) throws SQLException {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] { new RdbmsStringColumnParameter("START_DATE", 1, startDate),
                new RdbmsStringColumnParameter("END_DATE", 2, endDate), new RdbmsStringColumnParameter("REDIRECT_URL", 3, redirectURL),
                new RdbmsStringColumnParameter("UPDATED", 4, String.valueOf(System.currentTimeMillis())),
                new RdbmsStringColumnParameter("KEYWORD", 5, keyword) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_MODIFY_INTEGRATED_REDIRECT, parameters);

        supporter.executeUpdate(conn, query);
    }

    /**
     * Same SET list as the integrated update, with the WHERE clause narrowed by collection ID, so
     * COLLECTION_ID and KEYWORD take indexes 5 and 6.
     */
    final static String SQL_MODIFY_COLLECTION_REDIRECT = new StringBuffer(" UPDATE ").append(properties.getPrefix()).append(
            "_COLLECTION_REDIRECT ").append(" SET ").append(" START_DATE   = ?,").append(" END_DATE     = ?,").append(" REDIRECT_URL = ?,").append(
            " UPDATED      = ? ").append(" WHERE ").append(" COLLECTION_ID  = ? AND ").append(" KEYWORD  \t\t = ? ").toString();

    /**
     * Changes only the row matching both keys; the keyword is upper-cased to match how push stored
     * it.
     */
    public void modify(Connection conn, String collectionID, String keyword, String startDate, String endDate, String redirectURL)
            throws SQLException {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] { new RdbmsStringColumnParameter("START_DATE", 1, startDate),
                new RdbmsStringColumnParameter("END_DATE", 2, endDate), new RdbmsStringColumnParameter("REDIRECT_URL", 3, redirectURL),
                new RdbmsStringColumnParameter("UPDATED", 4, String.valueOf(System.currentTimeMillis())),
                new RdbmsStringColumnParameter("COLLECTION_ID", 5, collectionID), new RdbmsStringColumnParameter("KEYWORD", 6, keyword) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_MODIFY_COLLECTION_REDIRECT, parameters);

        supporter.executeUpdate(conn, query);
    }

    /**
     * Copies every integrated redirect into the given collection, then empties the integrated
     * table. Each push stamps fresh CREATED and UPDATED times and also reads the row back. If one
     * push throws, the delete is never reached; whether earlier inserts remain depends on the
     * connection's transaction handling.
     */
    public void moveIntegrated2Collection(Connection conn, String collectionID) throws Exception {

        List islist = getAllIntegratedRedirect(conn);

        for (int i = 0; i < islist.size(); i++) {

            IntegratedRedirect it = (IntegratedRedirect) islist.get(i);

            push(conn, collectionID, it.getKeyword(), it.getStartDate(), it.getEndDate(), it.getRedirectURL());
        }

        // Runs only after the loop finishes, so source rows are removed only once every copy has
        // been inserted.
        deleteAllIntegratedRedirect(conn);
    }

    /**
     * Copies one collection's rows into the integrated table by keyword, then deletes every row of
     * the collection table, not only the rows of collectionID. Keywords from the source are
     * already upper-case, and push upper-cases them again without change.
     */
    public void moveCollection2Integrated(Connection conn, String collectionID) throws SQLException {

        List cslist = getCollectionRedirectList(conn, collectionID);

        for (int i = 0; i < cslist.size(); i++) {

            CollectionRedirect cr = (CollectionRedirect) cslist.get(i);

            push(conn, cr.getKeyword(), cr.getStartDate(), cr.getEndDate(), cr.getRedirectURL());
        }

        deleteAllCollectionRedirect(conn);
    }

    /**
     * No WHERE clause: removes rows of all collections.
     */
    final static String SQL_DELETE_ALL_COLLECTION_REDIRECT = new StringBuffer(" DELETE FROM ").append(properties.getPrefix()).append(
            "_COLLECTION_REDIRECT").toString();

    public void deleteAllCollectionRedirect(Connection conn) throws SQLException {

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL_COLLECTION_REDIRECT, null);

        supporter.executeUpdate(conn, query);
    }

    final static String SQL_DELETE_COLLECTION_REDIRECT = new StringBuffer(" DELETE FROM ").append(properties.getPrefix()).append(
            "_COLLECTION_REDIRECT").append(" WHERE ").append(" COLLECTION_ID = ? ").append(" AND KEYWORD   = ? ").toString();

    /**
     * Removes the single collection row that matches both the collection ID and the upper-cased
     * keyword.
     */
    public void delete(Connection conn, String collectionID, String keyword) throws SQLException {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
                new RdbmsStringColumnParameter("KEYWORD", 2, keyword) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_COLLECTION_REDIRECT, parameters);

        supporter.executeUpdate(conn, query);
    }

    /**
     * Filters on collection ID alone, so every keyword of that collection is removed.
     */
    final static String SQL_DELETE_COLLECTION = new StringBuffer(" DELETE FROM ").append(properties.getPrefix()).append(
            "_COLLECTION_REDIRECT").append(" WHERE ").append(" COLLECTION_ID = ? ").toString();

    /**
     * Deletes all redirects belonging to one collection and leaves the integrated table untouched.
     */
    public void deleteCollection(Connection conn, String collectionID) throws SQLException {

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

    	RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_COLLECTION, parameters);

        supporter.executeUpdate(conn, query);
    }

    /**
     * No WHERE clause: empties the integrated table; moveIntegrated2Collection calls it after
     * copying.
     */
    final static String SQL_DELETE_ALL_INTEGRATED_REDIRECT = new StringBuffer(" DELETE FROM ").append(properties.getPrefix()).append(
            "_INTEGRATED_REDIRECT").toString();

    public void deleteAllIntegratedRedirect(Connection conn) throws SQLException {

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL_INTEGRATED_REDIRECT, null);

        supporter.executeUpdate(conn, query);
    }

    final static String SQL_DELETE_INTEGRATED_REDIRECT = new StringBuffer(" DELETE FROM ").append(properties.getPrefix()).append(
            "_INTEGRATED_REDIRECT").append(" WHERE ").append(" KEYWORD   = ? ").toString();

    /**
     * Removes the integrated row with this exact keyword after upper-casing it; a keyword with no
     * row executes the delete and changes nothing.
     */
    public void delete(Connection conn, String keyword) throws SQLException {

        // upper case
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] { new RdbmsStringColumnParameter("KEYWORD", 1, keyword) };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_INTEGRATED_REDIRECT, parameters);

        supporter.executeUpdate(conn, query);
    }
}
