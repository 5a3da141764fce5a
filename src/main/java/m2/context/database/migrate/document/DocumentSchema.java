/*
 * Builds SQL text from a DocumentSyntax: a CREATE TABLE statement listing each column with its
 * type, and a parameterised INSERT whose columns follow the syntax's id order.
 */
package m2.context.database.migrate.document;

import aiur.forge.util.StringUtil;

public class DocumentSchema {
    
    final static String header = "CREATE TABLE ";

    public static String generateCreateSql(DocumentSyntax irtSyntax, String tableName) {
        // For columns ID VARCHAR(2000) and PID int4 in table T, the result is "CREATE TABLE T
        // (\r\n\tID VARCHAR(2000),\r\n\tPID int4\r\n)"; only the last column omits the comma.
        String ddl = new StringBuffer(header).append(tableName).append(" (\r\n").toString();
        String[] idSet = irtSyntax.keySet();
        for (int i = 0; i < idSet.length; i++) {
            String id = idSet[i];
            String field = irtSyntax.getField(id);
            String schema = irtSyntax.getType(id);
            ddl = new StringBuffer(ddl).append("\t").append(field).toString();
            ddl = new StringBuffer(ddl).append(" ").append(schema).toString();
            if (i < idSet.length - 1) {
                ddl = new StringBuffer(ddl).append(",\r\n").toString();
            } else {
                ddl = new StringBuffer(ddl).append("\r\n").toString();
            }
        }
        ddl = new StringBuffer(ddl).append(")").toString();
        return ddl;
    }

    public static String generateInsertSql(DocumentSyntax syntax, String targetTable) {
        String sql = new StringBuffer("INSERT INTO ").append(targetTable).append(" (").toString();
        // Column names come from fieldSet, which takes the first tuple entry, so the seven-id NEWS
        // syntax gives seven columns and seven placeholders, in the same order in which
        // DocumentDBExporter binds them.
        final String[] fields = syntax.fieldSet();
        sql = new StringBuffer(sql).append(StringUtil.format(fields, ',')).toString();
        sql = new StringBuffer(sql).append(") values (").toString();

        // one "?" placeholder per field
        sql = new StringBuffer(sql).append(StringUtil.format(StringUtil.rolling("?", syntax.size()), ',')).toString();
        sql = new StringBuffer(sql).append(")").toString();
        return sql;
    }

}
