/*
 * Moves per-field stopword lists between a plain-text file and either a remote server or a
 * database table, driven from the command line. The text format is a FIELD_NAME:<name> header
 * followed by one stopword per line, repeated for each field. main parses IP, port, collection,
 * command number and file name, builds an instance holding the endpoint and collection, and calls
 * one of four methods. The two dictionary imports parse the file into StopwordDictionary objects
 * and send them in one ExtRequest. The database import pushes each word through FieldStopwordDB
 * inside one transaction, and the export writes database rows back in the same text format.
 */
package integration.m2.context.msg.protocol;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.util.FileUtil;
import aiur.stargate.client.ExternalClientPool;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.StringT;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m2.context.database.entity.CollectionFieldStopword;
import m2.context.database.handler.FieldStopwordDB;
import m2.context.msg.StopwordDictionary;

public class FieldStopwordDicMaker {

	/**
	 * Usage text, filled once by the static block and printed by main when arguments are missing
	 * or the command is out of range; its second line gives the argument order.
	 */
	public static StringBuffer help = new StringBuffer();

	static {
		help.append("FieldStopwordDicMaker : Import or export field stopword dictionary.\n");
		help.append("IP PORT COLLECTION CMD FILE");
	}

	/**
	 * ip and port select the ExternalClientPool endpoint for the two dictionary imports.
	 * collection is sent by the per-collection import and is the key for database reads and
	 * writes, while the all-collections import sends an empty string in its place.
	 */
	private final String ip;
	private final int port;
	private final String collection;

	public FieldStopwordDicMaker(String ip, int port, String collection) {
		this.ip = ip;
		this.port = port;
		this.collection = collection;
	}

	/**
	 * Parses the file into one dictionary per field and sends them all in a single request.
	 * Example: a header 'FIELD_NAME: title ' followed by 'the' and 'a' yields key TITLE holding
	 * two words, with count 2. Lines before the first header are ignored, and a header without a
	 * colon ends the process. If a name appears twice, dicMap keeps only the last section's
	 * dictionary, which both entries in field then look up, though count includes words from both
	 * sections.
	 */
	public void fieldStopwordsTransTxtToAllDic(String file) {
		BufferedReader in = null;
		HashMap dicMap = new HashMap();
		ArrayList field = new ArrayList();
		String fieldName = null;
		int count = 0;
		try {
			in = FileUtil.getBufferedReader(file);
			String line = in.readLine();
			// The outer loop runs to end of file; blank lines before a FIELD_NAME header are
			// skipped.
			while (line != null) {
				if( line.trim().equals("") ) {
					line = in.readLine();
					continue;
				}
				// The match is case-sensitive on the untrimmed line, so inside a section an
				// indented header is stored as a stopword, and any prefix such as FIELD_NAMES:x
				// also counts as a header.
				if( line.startsWith("FIELD_NAME") ) {
					int idx = line.indexOf(":");
					if( idx < 0 ) {
						System.out.println("CHECK FIELD_NAME:");
						System.exit(-1);
					}
					fieldName = line.substring(idx+1);
					fieldName = fieldName.trim();
					fieldName = fieldName.toUpperCase();
					StopwordDictionary dic = new StopwordDictionary(16384);
					line = in.readLine();
					// blank lines inside a field section are skipped
					while( line != null && !line.startsWith("FIELD_NAME") ) {
						if( !line.trim().equals("") ) {
							dic.add(line.trim());
							count++;
						}
						line = in.readLine();
					}
					// The inner loop stops on the next header without consuming it, so the outer
					// loop handles that header line next.
					dicMap.put(fieldName, dic);
					field.add(fieldName);
				} else {
					line = in.readLine();
				}
			}	
			in.close();

			// field keeps names in file order, so the request lists fields in the order they
			// appear in the file.
			DataT dics = new DataT(field.size());
			for (int i=0;i<field.size();i++) {
				dics.put((String) field.get(i), (StopwordDictionary) dicMap.get(field.get(i)));
			}
			DataT data = new DataT(2);
			// The collection value is left empty here; this is the only difference from
			// fieldStopwordsTransTxtToDic, which sends the configured collection.
			data.put("collectionID", new StringT(""));
			data.put("dic", dics);
			ExtRequest request = new ExtRequest("m2.space.msg.management.stopword." +
						"ExtMessageFieldStopwordDicApply",data);
			ExtResponse response = 
				ExternalClientPool.getInstance(ip, port).invoke(request);
			if( response.getErrorCode() > 0 ) {
				System.out.println("Success : " + count + " is imported");
			} else {
				System.out.println("Failed");	
			}
		} catch (Exception e) {
			e.printStackTrace();
			try { if (in != null) in.close(); } catch(Exception e1) {}
		} finally {
			try { if (in != null) in.close(); } catch(Exception e2) {}
		}
	}

	/**
	 * Same parsing and request as fieldStopwordsTransTxtToAllDic, but tagged with this instance's
	 * collection.
	 */
	public void fieldStopwordsTransTxtToDic(String fileName) {
		BufferedReader in = null;
		HashMap dicMap = new HashMap();
		ArrayList field = new ArrayList();
		String fieldName = null;
		int count = 0;
		try {
			in = FileUtil.getBufferedReader(fileName);
			String line = in.readLine();
			while (line != null) {
				if( line.trim().equals("") ) {
					line = in.readLine();
					continue;
				}
				if( line.startsWith("FIELD_NAME") ) {
					int idx = line.indexOf(":");
					if( idx < 0 ) {
						System.out.println("CHECK FIELD_NAME:");
						System.exit(-1);
					}
					fieldName = line.substring(idx+1);
					fieldName = fieldName.trim();
					fieldName = fieldName.toUpperCase();
					StopwordDictionary dic = new StopwordDictionary(16384);
					line = in.readLine();
					// blank lines inside a field section are skipped
					while( line != null && !line.startsWith("FIELD_NAME") ) {
						if( !line.trim().equals("") ) {
							dic.add(line.trim());
							count++;
						}
						line = in.readLine();
					}
					dicMap.put(fieldName, dic);
					field.add(fieldName);
				} else {
					line = in.readLine();
				}
			}	
			in.close();

			DataT dics = new DataT(field.size());
			for (int i=0;i<field.size();i++) {
				dics.put((String) field.get(i), (StopwordDictionary) dicMap.get(field.get(i)));
			}
			DataT data = new DataT(2);
			data.put("collectionID", new StringT(collection));
			data.put("dic", dics);
			ExtRequest request = new ExtRequest("m2.space.msg.management.stopword." +
						"ExtMessageFieldStopwordDicApply",data);
			ExtResponse response = 
				ExternalClientPool.getInstance(ip, port).invoke(request);
			if( response.getErrorCode() > 0 ) {
				System.out.println("Success : " + count + " is imported");
			} else {
				System.out.println("Failed");	
			}
		} catch (Exception e) {
			e.printStackTrace();
			try { if (in != null) in.close(); } catch(Exception e1) {}
		} finally {
			try { if (in != null) in.close(); } catch(Exception e2) {}
		}
	}

	/**
	 * Stores each stopword as a row for this collection and upper-cased field through
	 * FieldStopwordDB.push. Autocommit is off and commit runs once after the whole file, so an
	 * exception part way through skips the commit. A header without a colon exits the process
	 * before commit is reached.
	 */
	public void fieldStopwordsTransTxtToDB(String fileName) {
		BufferedReader in = null;
		Connection conn = null;
		String fieldName = null;
		int count = 0;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			FieldStopwordDB db = new FieldStopwordDB();
			in = FileUtil.getBufferedReader(fileName);
			String line = in.readLine();
			while (line != null) {
				if( line.trim().equals("") ) {
					line = in.readLine();
					continue;
				}
				if( line.startsWith("FIELD_NAME") ) {
					int idx = line.indexOf(":");
					if( idx < 0 ) {
						System.out.println("CHECK FIELD_NAME:");
						System.exit(-1);
					}
					fieldName = line.substring(idx+1);
					fieldName = fieldName.trim();
					fieldName = fieldName.toUpperCase();
					ArrayList keywordList = new ArrayList();
					line = in.readLine();
					// blank lines inside a field section are skipped
					while( line != null && !line.startsWith("FIELD_NAME") ) {
						if( !line.trim().equals("") ) {
							keywordList.add(line.trim());
							count++;
						}
						line = in.readLine();
					}
					// Words are pushed only after the whole section has been read, in file order,
					// all on the same connection.
					for(int i=0;i<keywordList.size();i++) {
						db.push(conn, collection, (String) keywordList.get(i), fieldName);
					}	
				} else {
					line = in.readLine();
				}
			}	
			conn.commit();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (in != null) in.close();
				if (conn != null) ConnectionFactory.release(conn);
			} catch(Exception e1) {}
		} finally {
			try {
				if (in != null) in.close();
				if (conn != null) ConnectionFactory.release(conn);
			} catch(Exception e2) {}
		}
	}

	/**
	 * Writes every stopword of this collection to the file in the import format, so the output can
	 * be fed back to commands 2 or 3.
	 */
	public void fieldStowordsTransDBToTxt(String fileName) {
		BufferedWriter out = null;
		Connection conn = null;
		try {
			out = FileUtil.getBufferedWriter(fileName);	
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			FieldStopwordDB db = new FieldStopwordDB();
			// Sorting by field keeps each field's rows together, which the header logic below
			// depends on; unsorted rows would repeat a FIELD_NAME header each time the field
			// changes.
			db.setOrder("field", "asc");
			List list = db.getCollectionFieldStopwordList(conn, collection);
			String prevField = "";
			for(int i=0;i<list.size();i++) {
				CollectionFieldStopword stopword = (CollectionFieldStopword) list.get(i);
				String field = stopword.getField();
				String keyword = stopword.getKeyword();
				// A header is written only when the field differs from the previous row; prevField
				// starts as an empty string, so the first row opens with a header.
				if( !prevField.equals(field) ) {
					out.write("FIELD_NAME:" + field + "\n");
				}
				out.write(keyword+"\n");
				prevField = field;
			}
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			try { if (conn != null) ConnectionFactory.release(conn); } catch(Exception e1) {}
		} finally {
			try {
				if (out != null) out.close();
				if (conn != null) ConnectionFactory.release(conn);
			} catch(Exception e2) {}
		} 
	}

	/**
	 * Needs at least five arguments in usage order. A non-numeric port or command throws
	 * NumberFormatException out of main, because parsing happens before the try block.
	 */
	public static void main(String args[]) throws Exception {
		if(args.length < 5) {
			System.out.println("Not enough arguments.\n");
			System.out.println(FieldStopwordDicMaker.help.toString());
			System.exit(-1);
		}
		
		String ip = args[0];
		int port = Integer.parseInt(args[1]);
		String collectionID = args[2];
		int cmdType = Integer.parseInt(args[3]);
		String fileName = args[4];
		// This range check means the switch below never reaches its default branch.
		if(cmdType < 1 || 4 < cmdType) {
			System.out.println("Illegal type : "+cmdType+"\n");
			System.out.println(FieldStopwordDicMaker.help.toString());
			System.exit(-1);
		}
		
		System.out.println("start...");
		try {
			FieldStopwordDicMaker cmd = new FieldStopwordDicMaker(ip, port, collectionID);
			switch(cmdType) {
				// Commands 1 to 4 map to dictionary import for all collections, dictionary import,
				// database import and database export.
				case 1:
					cmd.fieldStopwordsTransTxtToAllDic(fileName);
					break;
				case 2:
					cmd.fieldStopwordsTransTxtToDic(fileName);	
					break;
				case 3:
					cmd.fieldStopwordsTransTxtToDB(fileName);
					break;
				case 4:
					cmd.fieldStowordsTransDBToTxt(fileName);
					break;
				default:	
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("end...");
	}
}
