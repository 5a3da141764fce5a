/*
 * Carries one lookup result: find stores the dictionary's insert and delete arrays here by
 * reference, and each getter builds fresh Strings from them on every call, returning null until
 * setData has run.
 */
package m2.context.msg;

public class KeywordShopEntry {
	private char[][] insertData;
	private char[][] deleteData;

	public KeywordShopEntry () {
		
	}
	
	public void setData(char[][] insertData, char deleteData[][]) {
		this.insertData = insertData;
		this.deleteData = deleteData;
	}
	
	public String[] getInsertData() {
		if (insertData == null) return null;
		String[] value = new String[insertData.length];
		for (int i=0;i<insertData.length;i++)
			value[i] = new String(insertData[i]);
		return value;
	}

	public String[] getDeleteData() {
		if (deleteData == null) return null;
		String[] value = new String[deleteData.length];
		for (int i=0;i<deleteData.length;i++)
			value[i] = new String(deleteData[i]);
		return value;
	}
}
