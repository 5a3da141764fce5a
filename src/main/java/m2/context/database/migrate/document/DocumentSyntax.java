/*
 * Describes document fields as two parallel arrays: ids as they appear in the document, and tuples
 * of column name and column type at the same index.
 */
package m2.context.database.migrate.document;

public class DocumentSyntax {
	private String[] idSet;
	private String[][] tuples;

	public static final String VARCHAR = "VARCHAR";
	public static final String NUMBER = "NUMBER";
	public static final String INT = "INT";
	public static final String TIMESTAMP = "TIMESTAMP";
	public static final String DATE = "DATE";
	
	public DocumentSyntax(String[] idSet, String[][] tuples) {
		this.idSet = idSet;
		this.tuples = tuples;
	}
	
	/**
	 * Linear search by id; an unknown id returns null, so getField and getType throw
	 * NullPointerException for it.
	 */
	public String[] getTuple(String id) {
		for(int i=0; i<idSet.length; i++){
			if(idSet[i].equals(id)){
				return tuples[i];
			}
		}
		return null;
	}
	
	/**
	 * Returns the internal array itself, in declaration order, which both the INSERT column order
	 * and the binding order rely on.
	 */
	public String[] keySet() {
		return idSet;
	}
	
	public String[] fieldSet() {
		String[] fieldSet = new String[idSet.length];
		for(int i=0; i<fieldSet.length; i++){
			fieldSet[i] = getField(idSet[i]);
		}
		return fieldSet;
	}
	
	public String getField(String id) {
		return getTuple(id)[0];
	}
	
	public String getType(String id) {
		return getTuple(id)[1];
	}
	
	public String[] get(int index) {
		return tuples[index];
	}
	
	public int size() {
		return idSet.length;
	}
	
}
