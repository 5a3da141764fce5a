package integration.m2.context.msg.protocol;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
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
import java.util.LinkedHashSet;
import java.util.List;

import m2.context.database.entity.CollectionSynonym;
import m2.context.database.entity.IntegratedSynonym;
import m2.context.database.entity.factory.CollectionSynonymFactory;
import m2.context.database.entity.factory.IntegratedSynonymFactory;
import m2.context.database.handler.SynonymDB;
import m2.context.msg.SynonymDictionary;

/**
 * This class is to make a synonym dictionary file. 
 * Dictionary files are available for each collection or the whole.
 * 
 * usage
 *	[IP] [Port] [collectionID] [type] [filename]
 *	IP : Destination server IP address
 *	Port : Destination server port
 *	CollectionID : Target collection ID
 *	<type>
 *	1 - text file => Synonym dictionary for all collections. single-way(first keyword to the others.)
 *	2 - text file => Synonym dictionary for all collections. multi-way(each keyword to the others.)
 *	3 - text file => Synonym dictionary for one collection. single-way(first keyword to the others.)
 *	4 - text file => Synonym dictionary for one collection. multi-way(each keyword to the others.)
 *	5 - text file => Synonym dictionary RDBMS table(M2_COLLECTION_SYNONYM) for one collection. single-way(first keyword to the others.)
 *	6 - text file => Synonym dictionary RDBMS table(M2_COLLECTION_SYNONYM) for one collection. multi-way(each keyword to the others.)
 *	7 - Synonym dictionary RDBMS table(M2_COLLECTION_SYNONYM) for one collection. => text file
 *	8 - text file => Synonym dictionary RDBMS table(M2_INTEGRATED_SYNONYM) for all collections. single-way(first keyword to the others.)
 *	9 - text file => Synonym dictionary RDBMS table(M2_INTEGRATED_SYNONYM) for all collections. multi-way(each keyword to the others.)
 *	10 - Synonym dictionary RDBMS table(M2_INETEGRATED_SYNONYM) for all collections. => text file
 *	filename : Synonym Dictionary text file path
 *	(text file : synonym set for each line, ex) keyword synonym synonym)
 *	
 *	<notice>
 *	Type 1, 2, 3, 4, not execute this process but register task to server. Server must be alive.
 *
 */
public class SynonymDicMaker {
	
	/**
	 * Usage text printed when arguments are missing or the type is out of range.
	 */
	static public StringBuffer help = new StringBuffer();
	
	static {
		help.append("SynonymDicMaker : Import or export Synonym dictionary.\n");
		help.append("[IP] [Port] [collectionID] [type] [filename]\n");
		help.append("IP : Destination server IP address\n");
		help.append("Port : Destination server port\n");
		help.append("CollectionID : Target collection ID\n");
		help.append("type : 1, 2, 3, 4, 5, 6, 7, 8, 9, 10\n");
		help.append("\t1 - text file => Synonym dictionary for all collections. single-way(first keyword to the others.)\n");
		help.append("\t2 - text file => Synonym dictionary for all collections. multi-way(each keyword to the others.)\n");
		help.append("\t3 - text file => Synonym dictionary for one collection. single-way(first keyword to the others.)\n");
		help.append("\t4 - text file => Synonym dictionary for one collection. multi-way(each keyword to the others.)\n");
		help.append("\t5 - text file => Synonym dictionary RDBMS table(M2_COLLECTION_SYNONYM) for one collection. single-way(first keyword to the others.)\n");
		help.append("\t6 - text file => Synonym dictionary RDBMS table(M2_COLLECTION_SYNONYM) for one collection. multi-way(each keyword to the others.)\n");
		help.append("\t7 - Synonym dictionary RDBMS table(M2_COLLECTION_SYNONYM) for one collection. => text file\n");
		help.append("\t8 - text file => Synonym dictionary RDBMS table(M2_INTEGRATED_SYNONYM) for all collections. single-way(first keyword to the others.)\n");
		help.append("\t9 - text file => Synonym dictionary RDBMS table(M2_INTEGRATED_SYNONYM) for all collections. multi-way(each keyword to the others.)\n");
		help.append("\t10 - Synonym dictionary RDBMS table(M2_INETEGRATED_SYNONYM) for all collections. => text file\n");
		help.append("filename : Synonym Dictionary text file path\n");
		help.append("(text file : synonym set for each line, ex) keyword synonym synonym)\n\n");
		help.append("<notice>\n");
		help.append("Type 1, 2, 3, 4, not execute this process but register task to server. Server must be alive.\n");
	}
	
	private final String ip;
	private final int port;
	private final String collection;
	
	/**
	 * ip and port are used only by types 1 to 4, which send a request to the server; collection is
	 * used by types 3 to 7.
	 */
	public SynonymDicMaker(String ip, int port, String collection) {
		this.ip = ip;
		this.port = port;
		this.collection = collection;
	}
	
	/**
	 * Imports synonyms text file to  all collection dictionaries.
	 * It's single-way.
	 * Register task to the application server.
	 * @param filename Text file path
	 */
	public void transTxtToAllDic(String filename) {
		BufferedReader in = null;
		try {
    		// Dictionary built locally and sent whole in the request; 16384 is its initial size as
    		// passed to the constructor.
    		SynonymDictionary   dic = new SynonymDictionary(16384);
			in = FileUtil.getBufferedReader(filename);
			
			String line = in.readLine();
			int count = 0;
			// Lines with fewer than two distinct tokens carry no synonym and are skipped without
			// being counted.
			while(line != null) {
				List<String> list = makeList(line);
				if(list.size() > 1) {
					String value = makeDicInput(list, 0);
					// Single-way: only the first token becomes an upper-cased key; the others are
					// its value, passed as the full char range of the string.
					dic.add(list.get(0).toUpperCase(), value.toCharArray(), 0, value.length());
					count++;
				}
				line = in.readLine();
			}
			in.close();
			
        	DataT dataT = new DataT(2);
        	// An empty collectionID sends the dictionary for all collections; transTxtToDic sends
        	// the configured collection instead.
        	dataT.put("collectionID", new StringT(""));
        	dataT.put("dic", dic);
			// The server only registers the apply task, so the dictionary is not applied by this
			// process; the server at ip and port must be running.
			ExtRequest request = new ExtRequest("m2.space.msg.management.synonym.ExtMessageSynonymDicApply",dataT);
			ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);

        	// A positive error code is treated as success here; zero or a negative code prints
        	// "Failed".
        	if(response.getErrorCode() > 0) {
        		// count is the number of dictionary entries added, not the number of lines read.
        		System.out.println("Success : " + count + " is imported");
        	}
        	else {
				System.out.println("Failed");
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				// Closes the reader again if the read or the request threw; a second close after
				// the normal path is ignored.
				if(in != null) in.close();
			}
			catch(Exception e) {}
		}
	}
	
	/**
	 * Imports synonyms text file to  all collection dictionaries.
	 * It's multi-way.
	 * Register task to the application server.
	 * @param filename Text file path
	 */
	public void transAllTxtToAllDic(String filename) {
		BufferedReader in = null;
		try {
    		SynonymDictionary   dic = new SynonymDictionary(16384);
			in = FileUtil.getBufferedReader(filename);
			
			String line = in.readLine();
			int count = 0;
			while(line != null) {
				List<String> list = makeList(line);
				if(list.size() > 1) {
					// Multi-way: every token in the line becomes a key mapping to the remaining
					// tokens, so one line adds as many entries as it has distinct tokens.
					for(int i = 0; i < list.size(); i++) {
						String value = makeDicInput(list, i);
						dic.add(list.get(i).toUpperCase(), value.toCharArray(), 0, value.length());
						count++;
					}
				}
				line = in.readLine();
			}
			in.close();
			
        	DataT dataT = new DataT(2);
        	dataT.put("collectionID", new StringT(""));
        	dataT.put("dic", dic);
			ExtRequest request = new ExtRequest("m2.space.msg.management.synonym.ExtMessageSynonymDicApply",dataT);
			ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);

        	if(response.getErrorCode() > 0) {
        		System.out.println("Success : " + count + " is imported");
        	}
        	else {
				System.out.println("Failed");
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				if(in != null) in.close();
			}
			catch(Exception e) {}
		}
	}
	
	/**
	 * Imports synonyms text file to one collection dictionary.
	 * It's single-way.
	 * Register task to the application server.
	 * @param filename Text file path
	 */
	public void transTxtToDic(String filename) {
		BufferedReader in = null;
		try {
    		SynonymDictionary   dic = new SynonymDictionary(16384);
			in = FileUtil.getBufferedReader(filename);
			String line = in.readLine();
			int count = 0;
			while(line != null) {
				List<String> list = makeList(line);
				if(list.size() > 1) {
					String value = makeDicInput(list, 0);
					dic.add(list.get(0).toUpperCase(), value.toCharArray(), 0, value.length());
					count++;
				}
				line = in.readLine();
			}
			in.close();
			
	    	DataT dataT = new DataT(2);
	    	dataT.put("collectionID", new StringT(collection));
	    	dataT.put("dic", dic);
			ExtRequest request = new ExtRequest("m2.space.msg.management.synonym.ExtMessageSynonymDicApply",dataT);
			ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);

	    	if(response.getErrorCode() > 0) {
	    		System.out.println("Success : " + count + " is imported");
	    	}
	    	else {
				System.out.println("Failed");
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				if(in != null) in.close();
			}
			catch(Exception e) {}
		}
	}

	/**
	 * Imports synonyms text file to one collection dictionary.
	 * It's multi-way.
	 * Register task to the application server.
	 * @param filename Text file path
	 */	
	public void transAllTxtToDic(String filename) {
		BufferedReader in = null;
		try {
    		SynonymDictionary   dic = new SynonymDictionary(16384);
			in = FileUtil.getBufferedReader(filename);
			
			String line = in.readLine();
			int count = 0;
			while(line != null) {
				List<String> list = makeList(line);
				if(list.size() > 1) {
					for(int i = 0; i < list.size(); i++) {
						String value = makeDicInput(list, i);
						dic.add(list.get(i).toUpperCase(), value.toCharArray(), 0, value.length());
						count++;
					}
				}
				line = in.readLine();
			}
			in.close();
			
        	DataT dataT = new DataT(2);
        	dataT.put("collectionID", new StringT(collection));
        	dataT.put("dic", dic);
			ExtRequest request = new ExtRequest("m2.space.msg.management.synonym.ExtMessageSynonymDicApply",dataT);
			ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);

        	if(response.getErrorCode() > 0) {
        		System.out.println("Success : " + count + " is imported");
        	}
        	else {
				System.out.println("Failed");
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				if(in != null) in.close();
			}
			catch(Exception e) {}
		}
	}
	
	/**
	 * Imports synonyms text file to one collection RDBMS table.
	 * It's single-way.
	 * @param filename Text file path
	 */
	public void transTxtToDB(String filename) {
		BufferedReader in = null;
		Connection conn = null;
		try {
			// The connection comes from ConnectionFactory, not from ip and port, so the database
			// types do not contact the server.
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			SynonymDB db = new SynonymDB();
			in = FileUtil.getBufferedReader(filename);
			String line = in.readLine();
			int count = 0;
			// Reading ends at end of file; a blank line has one token and is skipped. The same
			// rule holds in every import method.
			while(line != null) {
				List<String> list = makeList(line);
				if(list.size() > 1) {					
					String value = makeInput(list, 0);
					// drop trailing synonyms until the value fits the 255 character column
					while(value.length() > 255) {
						int lastIndex = value.lastIndexOf('_');
						if (lastIndex != -1) {
							value = value.substring(0 , lastIndex);
						}
						else {
							break;
						}
					}
					
					// A failed row insert is printed and skipped; the loop goes on and the rows
					// that succeeded are still committed together at the end.
					try {
						// The keyword is stored upper-cased while the synonyms in value keep their
						// case. Creation and update times are both set to the current time.
						db.insertCollectionSynonym(conn, collection,list.get(0).toUpperCase(), value, System.currentTimeMillis(), System.currentTimeMillis());
						count++;
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				line = in.readLine();
			}
			// Autocommit is off, so the whole file is one transaction; an exception outside the
			// per-row catch rolls back every row inserted so far.
			conn.commit();
			System.out.println("Success : " + count + " is imported");
		}
		catch(Exception e) {
			e.printStackTrace();
			try {
				if(conn != null) conn.rollback();
			}
			catch(Exception e1) {}
		}
		finally {
			try {
				// The connection is closed before the reader; an exception from the connection
				// close skips the reader close because both share one catch.
				if(conn != null) conn.close();
				if(in != null) in.close();
			}
			catch(Exception e) {}
		}
	}
	
	/**
	 * Imports synonyms text file to one collection RDBMS table.
	 * It's multi-way.
	 * @param filename Text file path
	 */
	public void transAllTxtToDB(String filename) {
		BufferedReader in = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			SynonymDB db = new SynonymDB();
			in = FileUtil.getBufferedReader(filename);
			String line = in.readLine();
			int count = 0;
			while(line != null) {
				List<String> list = makeList(line);
				if(list.size() > 1) {
					// Multi-way: each token becomes a keyword whose value holds all the other
					// tokens, so a line of n distinct tokens gives n rows and count grows by n.
					for(int i = 0; i < list.size(); i++) {
 						String value = makeInput(list, i);
						try {
							db.insertCollectionSynonym(conn, collection,list.get(i).toUpperCase(), value, System.currentTimeMillis(), System.currentTimeMillis());
							count++;
						}
						catch(Exception e) {
							e.printStackTrace();
						}
					}
				}
				line = in.readLine();
			}
			conn.commit();
			System.out.println("Success : " + count + " is imported");
		}
		catch(Exception e) {
			e.printStackTrace();
			try {
				if(conn != null) conn.rollback();
			}
			catch(Exception e1) {}
		}
		finally {
			try {
				if(conn != null) conn.close();
				if(in != null) in.close();
			}
			catch(Exception e) {}
		}
	}
	
	/**
	 * Exports synonyms one collection RDBMS table to text file.
	 * @param filename Text file path
	 */
	public void transDBToTxt(String filename) {
		BufferedWriter out = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			SynonymDB db = new SynonymDB();
			out = FileUtil.getBufferedWriter(filename);
			
			int count = 0;

			// Rows are written one per line as the keyword, a space, then the result of
			// parseSynonymList, which is the same line form the import methods read back.
			List<RdbmsColumnValue[]> list = db.getCollectionSynonymList(conn, collection);
			for(int i = 0; i< list.size(); i++) {
				RdbmsColumnValue[] value = list.get(i);
				CollectionSynonym synonym = CollectionSynonymFactory.create(value);
				out.write(synonym.getKeyword() + " " + String.valueOf(synonym.parseSynonymList()) + "\n");
				count++;
			}
			// The writer is flushed and closed before the success message, so the count printed is
			// only reached once the file is complete.
			out.flush();
			out.close();
			
			System.out.println("Success : " + count + " is exported");
		}
		catch(Exception e) {
			e.printStackTrace();
			// The export only reads, yet a rollback is still issued on failure because autocommit
			// was turned off.
			try {
				if(conn != null) conn.rollback();
			}
			catch(Exception e1) {}
		}
		finally {
			try {
				if(conn != null) conn.close();
				if(out != null) out.close();
			}
			catch(Exception e) {}
		}
	}
	
	/**
	 * Imports synonyms text file to all collection RDBMS table.
	 * It's single-way.
	 * @param filename Text file path
	 */
	public void transTxtToIntegratedDB(String filename) {
		BufferedReader in = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			SynonymDB db = new SynonymDB();
			in = FileUtil.getBufferedReader(filename);
			String line = in.readLine();
			int count = 0;
			while(line != null) {
				List<String> list = makeList(line);
				if(list.size() > 1) {					
					String value = makeInput(list, 0);
					try {
						// Rows go to the integrated table shared by all collections, so the
						// collection field is not used here.
						db.insertIntegratedSynonym(conn,list.get(0).toUpperCase(), value, System.currentTimeMillis(), System.currentTimeMillis());
						count++;
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				line = in.readLine();
			}
			conn.commit();
			System.out.println("Success : " + count + " is imported");
		}
		catch(Exception e) {
			e.printStackTrace();
			try {
				if(conn != null) conn.rollback();
			}
			catch(Exception e1) {}
		}
		finally {
			try {
				if(conn != null) conn.close();
				if(in != null) in.close();
			}
			catch(Exception e) {}
		}
	}
	
	/**
	 * Imports synonyms text file to all collection RDBMS table.
	 * It's multi-way.
	 * @param filename Text file path
	 */
	public void transAllTxtToIntegratedDB(String filename) {
		BufferedReader in = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			SynonymDB db = new SynonymDB();
			in = FileUtil.getBufferedReader(filename);
			String line = in.readLine();
			int count = 0;
			while(line != null) {
				List<String> list = makeList(line);
				if(list.size() > 1) {
					for(int i = 0; i < list.size(); i++) {
 						String value = makeInput(list, i);
						try {
							// Each distinct token is inserted as its own keyword row; a failed row
							// is printed and skipped, and the others are still committed.
							db.insertIntegratedSynonym(conn, list.get(i).toUpperCase(), value, System.currentTimeMillis(), System.currentTimeMillis());
							count++;
						}
						catch(Exception e) {
							e.printStackTrace();
						}
					}
				}
				line = in.readLine();
			}
			conn.commit();
			System.out.println("Success : " + count + " is imported");
		}
		catch(Exception e) {
			e.printStackTrace();
			try {
				if(conn != null) conn.rollback();
			}
			catch(Exception e1) {}
		}
		finally {
			try {
				if(conn != null) conn.close();
				if(in != null) in.close();
			}
			catch(Exception e) {}
		}		
	}
	
	/**
	 * Exports synonyms all collection RDBMS table to text file.
	 * @param filename Text file path
	 */
	public void transIntegratedDBToTxt(String filename) {
		BufferedWriter out = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			SynonymDB db = new SynonymDB();
			out = FileUtil.getBufferedWriter(filename);			
			int count = 0;
			// Reads every integrated synonym row, not just those of one collection.
			List<RdbmsColumnValue[]> list = db.getAllIntegratedSynonymList(conn);
			for(int i = 0; i< list.size(); i++) {
				RdbmsColumnValue[] value = list.get(i);
				IntegratedSynonym synonym = IntegratedSynonymFactory.create(value);
				out.write(synonym.getKeyword() + " " + String.valueOf(synonym.parseSynonymList()) + "\n");
				count++;
			}
			out.flush();
			out.close();
			
			System.out.println("Success : " + count + " is exported");
		}
		catch(Exception e) {
			e.printStackTrace();
			try {
				if(conn != null) conn.rollback();
				if(out != null) out.close();
			}
			catch(Exception e1) {}
		}
		finally {
			try {
				if(conn != null) conn.close();
				if(out != null) out.close();
			}
			catch(Exception e) {}
		}
	}
	
	/**
	 * Splits a line on each single space character only; tabs are kept inside tokens. Runs of
	 * spaces, or a leading or trailing space, yield empty tokens, so "a  b" gives ["a", "", "b"]
	 * before refine.
	 */
	private List<String> makeList(String seq) {		
		char s_seq[] = seq.toCharArray();
		int s = 0;
		List<String> list = new ArrayList<String>();
		for(int i = 0; i < s_seq.length; i++) {
			if(s_seq[i] == ' ') {
				list.add(new String(s_seq, s, i - s));
				s = i + 1;
			}
		}
		// Adds the final token after the last space; a line with no spaces becomes a one-element
		// list, which callers skip.
		list.add(new String(s_seq, s, s_seq.length - s));
		return refine(list);
	}
	
	/**
	 * Removes duplicate tokens and keeps the first occurrence order, so the keyword stays at index
	 * 0. "a b a" becomes [a, b]. Duplicate empty tokens collapse to one but a single empty token
	 * is kept. The list is returned unchanged when nothing repeats.
	 */
	private List<String> refine(List<String> list) {
		LinkedHashSet<String> set = new LinkedHashSet<String>(list);
		if(set.size() == list.size())
			return list;
		list.clear();
		list.addAll(set);
		return list;
	}
	
	/**
	 * Joins every token except the one at index with '_' for the RDBMS synonym column. For
	 * ["car","auto","vehicle"] and index 1 this gives "car_vehicle". The last character is cut off
	 * to drop the trailing '_', so the list must hold at least one token besides index; every
	 * caller ensures this by requiring more than one token.
	 */
	private String makeInput(List<String> list, int index) {
		StringBuffer   buf = new StringBuffer();
		for(int j = 0; j < index; j++) {
			buf.append(list.get(j));
			buf.append('_');
		}
		for(int j = index + 1; j < list.size(); j++) {
			buf.append(list.get(j));
			buf.append('_');
		}
		return buf.toString().substring(0, buf.toString().length() - 1);
	}
	
	/**
	 * Same as makeInput but joins with a space, which is the value form the SynonymDictionary is
	 * given. For ["car","auto","vehicle"] and index 0 this gives "auto vehicle".
	 */
	private String makeDicInput(List<String> list, int index) {
		StringBuffer buf = new StringBuffer();
		for(int j = 0; j < index; j++) {
			buf.append(list.get(j));
			buf.append(' ');
		}
		for(int j = index + 1; j < list.size(); j++) {
			buf.append(list.get(j));
			buf.append(' ');
		}
		return buf.toString().substring(0, buf.toString().length() - 1);
	}
	
	public static void main(String args[]) throws Exception {
		// All five arguments are required even for types that do not use every one, such as
		// collectionID for the all-collection types.
		if(args.length < 5) {
			System.out.println("Not enough arguments.\n");
			System.out.println(help.toString());
			System.exit(-1);
		}
		String ip = args[0];
		// A non-numeric port or type throws NumberFormatException here, before any work starts.
		int port = Integer.parseInt(args[1]);
		String collectionID = args[2];
		int cmdType = Integer.parseInt(args[3]);
		String fileName = args[4];
		
		// Type must be 1 to 10; other values print help and exit with -1 before any connection is
		// made.
		if(cmdType < 1 || cmdType > 10) {
			System.out.println("Illegal type : " + cmdType + "\n");
			System.out.println(help.toString());
			System.exit(-1);
		}
		
		System.out.println("start...");
		try {
			
			SynonymDicMaker cmd = new SynonymDicMaker(ip, port, collectionID);
			
			switch(cmdType) {
			case 1: cmd.transTxtToAllDic(fileName);
					break;
			case 2: cmd.transAllTxtToAllDic(fileName);
					break;
			case 3: cmd.transTxtToDic(fileName);
					break;
			case 4: cmd.transAllTxtToDic(fileName);
					break;
			case 5: cmd.transTxtToDB(fileName);
					break;
			case 6: cmd.transAllTxtToDB(fileName);
					break;
			case 7: cmd.transDBToTxt(fileName);
					break;
			case 8: cmd.transTxtToIntegratedDB(fileName);
					break;
			case 9: cmd.transAllTxtToIntegratedDB(fileName);
					break;
			case 10: cmd.transIntegratedDBToTxt(fileName);
					break;
			default:
		}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		System.out.println("end...");
	}
}
