/*
 * Fetches from the admin server, through an AdminServerClient, the keys stored in one index of a
 * collection and the documents that hold a keyword in that index. Each call builds an ExtRequest
 * that names a server-side message class, sends it with the client, and stores the outcome in
 * fields: the key array or search result on success, or an ErrorMessage otherwise. Callers should
 * check the returned code and then read the matching getter.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import java.util.List;

import m2.context.msg.ext.body.common.ErrorMessage;
import m2.context.msg.ext.body.index.KeyListReqT;
import m2.context.msg.ext.body.index.KeyListResT;
import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;
import m2.context.msg.protocol.result.ResultSet;
import m2.context.setting.collection.CollectionSetting;
import m2.context.setting.collection.IndexField;
import m2.context.setting.collection.IndexSetting;
import m2.context.setting.collection.SchemaSetting;
import m2.earth.util.EarthException;

public class CommandIndexKeyList {

	/**
	 * Holds the keys from the last request call that succeeded and is null until then. None of the
	 * result fields is cleared when a call starts, so a failed call leaves an earlier result in
	 * place.
	 */
	String					resultSet[]		= null;
	ResultSet				searchResultSet	= null;
	ErrorMessage			failMsg;

	AdminServerClient client;
	String					userId; 

	public CommandIndexKeyList(AdminServerClient client, String userId) throws Exception {
		this.client = client;
		this.userId = userId;
	}

	/**
	 * Returns -60000 when no response arrives, and otherwise the server's code. Codes above -100
	 * count as success, and the body is read as a KeyListResT. Lower codes carry an ErrorMessage.
	 */
	public int request(String collectionId, String indexId, String keyword, int start, int length) throws EarthException {
		KeyListReqT keyListReq = new KeyListReqT(collectionId, indexId, keyword, start, length);
		ExtRequest request = new ExtRequest("m2.space.msg.management.index.ExtMessageIndexKeyList", keyListReq);

		ExtResponse response = client.invoke(request);

		if (response == null) {
			failMsg = new ErrorMessage("Cannot connect to server.");
			return -60000;
		}

		if (response.getErrorCode() > -100) {
			resultSet = ((KeyListResT) response.getData()).getKeywords();
		} else {
			failMsg = (ErrorMessage)response.getData();
		}

		return response.getErrorCode();
	}

	/**
	 * Finds documents in collection cs whose index indexId holds all terms of keyword. It selects
	 * the id field, two views of each field of that index, and the extra fields in sField. It
	 * returns -1 when cs has no index whose id matches indexId ignoring case; in that case no
	 * request is sent and failMsg is not set. Otherwise it returns the same codes as request.
	 */
	public int search(CollectionSetting cs, String indexId, String keyword, int start, int length, int sumSize, String[] sField) throws EarthException {
		Query q = new Query("<B>", "</B>");

		// The end of the window is inclusive, so start 20 and length 10 ask for results 20 to 29.
		q.setResult(start, start + length - 1);
		q.setFrom(cs.getId());

		WhereSet whereSet = new WhereSet(indexId, Protocol.WhereSet.OP_HASALL, keyword);
		q.setWhere(new WhereSet[]{whereSet});

		String idField = null;
		List schemaSettings = cs.getSchemaSetting();
		// The first schema entry marked as the id field wins. If none is marked, idField stays
		// null and still fills the first select slot.
		for (int i = 0; i < schemaSettings.size(); i++)
		{
			SchemaSetting ss = (SchemaSetting) schemaSettings.get(i);
			if (ss.isIdField())
			{
				idField = ss.getId();
				break;
			}
		}

		List indexFields  = null;
		List indexSettings = cs.getIndexSetting();
		for (int i = 0; i < indexSettings.size(); i++)
		{
			IndexSetting is = (IndexSetting)indexSettings.get(i);
			if (is.getId().equalsIgnoreCase(indexId))
			{
				indexFields = is.getIndexField();
				break;
			}
		}
		if (indexFields == null) return -1;

		//add key and data field.
		int sFieldLeng = 0;
		if(sField!=null) sFieldLeng = sField.length;
		else sFieldLeng = 0;
		// The array has one slot for the id field, two for each index field, and one per extra
		// field. With 3 index fields and 2 extras it has 9 slots: id at 0, the pairs at 1 to 6,
		// and the extras at 7 and 8.
		SelectSet[] selectSet = new SelectSet[indexFields.size() * 2 + 1 + sFieldLeng];
		int selectCurrent = 0;
		selectSet[selectCurrent++] = new SelectSet(idField);
		for (int i = 0; i < indexFields.size(); i++)
		{
			String fieldID = ((IndexField)indexFields.get(i)).getId();
			// Each index field is selected twice with the same sumSize, and the second copy is
			// highlighted.
			selectSet[selectCurrent++] = new SelectSet(fieldID, (byte) 19, sumSize);
			selectSet[selectCurrent++] = new SelectSet(fieldID, Protocol.SelectSet.HIGHLIGHT, sumSize);
		}
		if(sField!=null) {
			for(int i=0;i<sFieldLeng;i++) {
				selectSet[selectCurrent++] = new  SelectSet(sField[i], Protocol.SelectSet.NONE);
			}

		}
		q.setSelect(selectSet);
		q.setValue("debug", "true");

		ExtRequest request = new ExtRequest("m2.space.msg.ExtMessageIndexKeyDocList", q);

		ExtResponse response = client.invoke(request);
		if (response == null) {
			failMsg = new ErrorMessage("Cannot connect to Server.");
			return -60000;
		}
		if (response.getErrorCode() > -100)
		{
			searchResultSet = (ResultSet) response.getData();
		} else {
			failMsg = (ErrorMessage)response.getData();
		}
		return response.getErrorCode();
	}

	public String[] getKeyList() {
		return resultSet;
	}

	public ResultSet getSearchResult() {
		return searchResultSet;
	}

	public ErrorMessage getException() {
		return failMsg;
	}

	public static void main(String[] args) throws Exception {
		CommandIndexKeyList command = new CommandIndexKeyList(new AdminServerClient("localhost", 5555), "test");//admin IP, admin Port, Login ID
		command.request("blog", "P_CONTENT", "블로그", 0, 100);//collection ID, index ID, query string(resulting keywords start with this query string), start, length
		String[] keylist = command.getKeyList();

		for (int i = 0 ; i < keylist.length ; i++)
			System.out.println("["+i+"]" + keylist[i]);
	}

}
