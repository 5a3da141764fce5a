/*
 * A mapping entry with three string properties: docID, dbType and dbField.
 */
package m2.context.setting.exporter;

public interface MappingType {
    public String getDocID();
    public void setDocID( String value );
    public String getDbType();
    public void setDbType( String value );
    public String getDbField();
    public void setDbField( String value );
}
