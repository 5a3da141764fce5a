/*
 * Command-line tool that moves redirect entries between tab-separated text files, a running server
 * and RDBMS tables. main reads five arguments, builds one instance holding the server address and
 * collection ID, and calls one of six methods chosen by the numeric type. Types 1 and 2 load a
 * file into an in-memory RedirectDictionary and send it to the server as an ExtRequest. Types 3
 * and 5 load a file into tables through RedirectDB in one transaction. Types 4 and 6 write table
 * rows back out in the same four-column tab format, so exported files can be imported again. Every
 * file read goes through the shared makeList parser.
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
import java.util.List;

import m2.context.database.entity.CollectionRedirect;
import m2.context.database.entity.IntegratedRedirect;
import m2.context.database.handler.RedirectDB;
import m2.context.msg.RedirectDictionary;

/**
 * RedirectDicMaker
 *
 * Support background server redirect dictionary handling.
 */
public class RedirectDicMaker{
	//help information
	public static StringBuffer help = new StringBuffer();
	static {
		// main prints this text when fewer than five arguments are given or the type is outside 1
		// to 6.
		help.append("RedirectDicMaker : Import or export Redirect dictionary\n");
		help.append("[IP] [Port] [collectionID] [type] [filename]\n");
		help.append("IP : Destination server IP address\n");
		help.append("Port : Destination server port\n");
		help.append("CollectionID : Target collection ID\n");
		help.append("	1 - text file => Redirect dictionary for all collections.\n");
		help.append("	2 - text file => Redirect dictionary for one collection.\n");
		help.append("	3 - text file => Redirect dictionary RDBMS table(M2_COLLECTION_STOPWORD) for one collection.\n");
		help.append("	4 - Redirect dictionary RDBMS table(M2_COLLECTION_REDIRECT) for one collection => text file\n");       
		help.append("	5 - text file => Redirect dictionary RDBMS table(M2_INTEGRATED_STOPWORD) for all collections\n");             
        help.append("	6 - Redirect dictionary RDBMS table(M2_INTEGRATED_REDIRECT) for all collections => text file\n");               
		help.append("filename : Redirect dictionary text file path.\n");
		help.append("(text file : Redirects for each line.\n\n");
		help.append("<notice>\n");
		help.append("Type 1, 2, not execute this process but register task to server. Server must be alive.\n");
	}

	/**
	 * ip and port are used only by types 1 and 2, to get a client from ExternalClientPool; the
	 * other types reach the database through ConnectionFactory instead.
	 */
	private final String ip;
	private final int port;
	/**
	 * Sent by type 2 and used as the table key by types 3 and 4; types 1, 5 and 6 ignore it.
	 */
	private final String collection;

	public RedirectDicMaker(String ip, int port, String collection) {
		this.ip = ip;
		this.port = port;
		this.collection = collection;
	}

	/**
	 * Send Redirect dictionary for all collections.
	 * 
	 * @param file
	 */
	public void transTxtToAllDic(String file){
		BufferedReader in = null;
		try {
			// The whole file is collected in memory first, so nothing is sent if reading fails
			// partway.
			RedirectDictionary dic = new RedirectDictionary(16384);
			in = FileUtil.getBufferedReader(file);
			String line = in.readLine();
			int count = 0;
			// The loop runs to end of file; a blank line has one field and is skipped below.
			while(line != null){
				// A line counts only if it has at least four fields; fields past the fourth are
				// ignored, and shorter lines are skipped silently.
				List list = makeList(line);
				if(list.size() > 3){
					String keyword = (String)list.get(0);
					// The three trailing fields are joined with no separator, e.g. the line
					// "abc\tS\tE\tU" gives keyword "ABC" and value "SEU".
					String value = new StringBuffer().append((String)list.get(1))
						.append((String)list.get(2))
						.append((String)list.get(3))
						.toString();
					dic.add(keyword.toUpperCase(), value.toCharArray(), 0, value.length());
					++count;
				}
				line = in.readLine();
			}	
			// The reader is closed before the remote call so the file is not held open while
			// waiting on the server; the second close in finally does nothing more for a closed
			// BufferedReader.
			in.close();

			DataT data = new DataT(2);
			// The empty collection ID is the only difference from the request built by
			// transTxtToDic, which sends the configured collection.
			data.put("collectionID", new StringT(""));
			data.put("dic", dic);
			
			// The server-side handler is named by this string, so the server must be running and
			// reachable.
			ExtRequest request = new ExtRequest("m2.space.msg.management.redirect.ExtMessageRedirectDicApply", data);
            ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);
			if(response.getErrorCode() > 0){
				// count is the number of lines added locally, not a figure returned by the server.
				System.out.println(new StringBuffer().append("Success : ").append(count).append(" is imported").toString());
			}
			else{
				System.out.println("Failed");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			try{
				if(in != null)
					in.close();
			}catch(Exception ignore){}
		}
	}

	/**
	 * Send Redirect dictionary for defined collection.
	 * 
	 * @param file
	 */
	public void transTxtToDic(String file){
		BufferedReader in = null;
		try {
			RedirectDictionary dic = new RedirectDictionary(16384);
			in = FileUtil.getBufferedReader(file);
			String line = in.readLine();
			int count = 0;
			while(line != null){
				List list = makeList(line);
				if(list.size() > 3){
					String keyword = (String)list.get(0);
					String value = new StringBuffer().append((String)list.get(1))
						.append((String)list.get(2))
						.append((String)list.get(3))
						.toString();
					dic.add(keyword.toUpperCase(), value.toCharArray(), 0, value.length());
					++count;
				}
				line = in.readLine();
			}	
			in.close();

			DataT data = new DataT(2);
			// Sends the collection ID given on the command line; the rest matches
			// transTxtToAllDic.
			data.put("collectionID", new StringT(collection));
			data.put("dic", dic);
			
			ExtRequest request = new ExtRequest("m2.space.msg.management.redirect.ExtMessageRedirectDicApply", data);
            ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);
			if(response.getErrorCode() > 0){
				System.out.println(new StringBuffer().append("Success : ").append(count).append(" is imported").toString());
			}
			else{
				System.out.println("Failed");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			try{
				if(in != null)
					in.close();
			}catch(Exception ignore){}
		}
	}

	/**
	 * Import Redirect dictionary from text file to RDBMS table.
	 *
	 * @param file
	 */
	public void transTxtToDB(String file){
		BufferedReader in = null;
		Connection conn = null;
		try{
			conn = ConnectionFactory.getConnection();
			// With auto-commit off, the whole file is one transaction: every row is committed at
			// once below, or the rollback in the catch undoes all pushed rows after the first
			// exception.
			conn.setAutoCommit(false);
			RedirectDB db = new RedirectDB();
			in = FileUtil.getBufferedReader(file);
			String line = in.readLine();
			int count = 0;
			// Blank lines are skipped, and the rows read are committed below.
			while(line != null){
				List list = makeList(line);
				if(list.size() > 3){
					String keyword = (String)list.get(0);
                    String startDate = (String)list.get(1);
					String endDate = (String)list.get(2);
                    String redirectURL = (String)list.get(3);
					// This six-argument push takes the collection ID; transTxtToIntegratedDB calls
					// the five-argument form without one.
					db.push(conn, collection, keyword.toUpperCase(), startDate, endDate, redirectURL);
					++count;
				}
				line = in.readLine();
			}	

			conn.commit();
			System.out.println(new StringBuffer().append("Success : ").append(count).append(" is imported").toString());
		}catch(Exception e){
			e.printStackTrace();
			try{
				// Rollback errors are ignored so that the finally block still closes the
				// connection and reader.
				if(conn != null) conn.rollback();
			}catch(Exception ignore){}
		}finally{
			try{
				if(conn != null)
					conn.close();
				if(in != null)
					in.close();
			}catch(Exception ignore){}
		}
	}

	/**
	 * Export Redirect dictionary from RDBMS table to text file.
	 * 
	 * @param file
	 */
	public void transDBToTxt(String file){
		BufferedWriter out = null;
		Connection conn = null;
		try{
			conn = ConnectionFactory.getConnection();
			// The export only reads; the catch rolls back on failure, and on success the
			// connection is closed without a commit.
			conn.setAutoCommit(false);

			RedirectDB db = new RedirectDB();
			out = FileUtil.getBufferedWriter(file);
			int count = 0;
		    List list = db.getCollectionRedirectList(conn, collection);
		    for (int i = 0; i < list.size(); ++i) {
				CollectionRedirect redirect = (CollectionRedirect)list.get(i);
				// Tabs in the keyword become spaces so that makeList still splits the line into
				// four fields on re-import, e.g. "a\tb" is written as "a b"; the other three
				// fields are written as they are.
				String keyword = redirect.getKeyword().replace('\t', ' ');
                String startDate = redirect.getStartDate();
                String endDate = redirect.getEndDate();
                String redirectURL = redirect.getRedirectURL();
				// Each row is written as keyword, start, end and URL, the same layout that types 1
				// to 3 and 5 read.
				out.write(new StringBuffer().append(keyword).append("\t")
                          .append(startDate).append("\t")
                          .append(endDate).append("\t")
                          .append(redirectURL).append("\n").toString()
                         );
				++count;
		    }
			out.flush();
			out.close();
			System.out.println(new StringBuffer().append("Success : ").append(count).append(" is exported").toString());
		}catch(Exception e){
			e.printStackTrace();
			try{
				if(conn != null) conn.rollback();
			}catch(Exception ignore){}
		}finally{
			try{
				if(conn != null)
					conn.close();
				if(out != null)
					out.close();
			}catch(Exception ignore){}

		}
	}

	/**
	 * Import Redirect dictionary from text file to RDBMS table which is integrated by all of collections.
	 *
	 * @param file
	 */
	public void transTxtToIntegratedDB(String file){
		BufferedReader in = null;
		Connection conn = null;
		try{
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			RedirectDB db = new RedirectDB();
			in = FileUtil.getBufferedReader(file);
			String line = in.readLine();
			int count = 0;
			while(line != null){
				List list = makeList(line);
				if(list.size() > 3){
					String keyword = (String)list.get(0);
                    String startDate = (String)list.get(1);
					String endDate = (String)list.get(2);
                    String redirectURL = (String)list.get(3);
					// No collection ID is passed, so rows go to the table shared by all
					// collections.
					db.push(conn, keyword.toUpperCase(), startDate, endDate, redirectURL);
					++count;
				}
				line = in.readLine();
			}	
			in.close();

			conn.commit();
			System.out.println(new StringBuffer().append("Success : ").append(count).append(" is imported").toString());
		}catch(Exception e){
			e.printStackTrace();
			try{
				if(conn != null) conn.rollback();
			}catch(Exception ignore){}
		}finally{
			try{
				if(conn != null)
					conn.close();
				if(in != null)
					in.close();
			}catch(Exception ignore){}
		}
	}

	/**
	 * Export integrated Redirect dictionary from RDBMS table to text file.
	 * 
	 * @param file
	 */
	public void transIntegratedDBToTxt(String file){
		BufferedWriter out = null;
		Connection conn = null;
		try{
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);

			RedirectDB db = new RedirectDB();
			out = FileUtil.getBufferedWriter(file);
			int count = 0;
		    // Reads every integrated row; no collection filter applies here.
		    List list = db.getAllIntegratedRedirect(conn);
		    for (int i = 0; i < list.size(); ++i) {
				IntegratedRedirect redirect = (IntegratedRedirect)list.get(i);
				// Tabs are replaced as in transDBToTxt, for the same round-trip reason.
				String keyword = redirect.getKeyword().replace('\t', ' ');
                String startDate = redirect.getStartDate();
                String endDate = redirect.getEndDate();
                String redirectURL = redirect.getRedirectURL();
				out.write(new StringBuffer().append(keyword).append("\t")
                          .append(startDate).append("\t")
                          .append(endDate).append("\t")
                          .append(redirectURL).append("\n").toString()
                         );
				++count;
		    }
			out.flush();
			out.close();
			System.out.println(new StringBuffer().append("Success : ").append(count).append(" is exported").toString());
		}catch(Exception e){
			e.printStackTrace();
			try{
				if(conn != null) conn.rollback();
			}catch(Exception ignore){}
		}finally{
			try{
				if(conn != null)
					conn.close();
				if(out != null)
					out.close();
			}catch(Exception ignore){}

		}
	}

	// Splits a line into its tab-separated fields.
	private List makeList(String sequence) {
		// Each tab closes a field and the text after the last tab is always added, so n tabs give
		// n+1 fields: "k\t\tE" gives ["k", "", "E"], a trailing tab gives a final empty field, and
		// an empty line gives [""], whose size of 1 is why callers skip it.
		List list = new ArrayList();
		char[] arr = sequence.toCharArray();
		int prevPos = 0;
		for (int i = 0; i < arr.length; ++i) {
			if (arr[i] == '\t') {
				list.add(new String(arr, prevPos, i-prevPos));
				prevPos = i+1;
			}
		}
		list.add(new String(arr, prevPos, arr.length-prevPos));

		return list;
	}

	public static void main(String[] args) throws Exception {
		// Exactly five arguments are needed: IP, port, collection ID, type, file name; any beyond
		// the fifth are ignored.
		if(args.length < 5){
			System.out.println("Not enough arguments.\n");
			System.out.println(help.toString());
			System.exit(-1);
		}
		String ip = args[0];
		// parseInt runs before the try, so a non-numeric port or type ends main with a
		// NumberFormatException.
		int port = Integer.parseInt(args[1]);
		String collectionID = args[2];
		int cmdType = Integer.parseInt(args[3]);
		String fileName = args[4];   
		if(1 > cmdType || cmdType > 6){
			System.out.println(new StringBuffer("Illegal type :").append(cmdType).append("\n").toString());
			System.out.println(help.toString());
			System.exit(-1);
		}

		System.out.println("start...");
		try {
			// Each run performs exactly one of the six operations.
			RedirectDicMaker cmd = new RedirectDicMaker(ip, port, collectionID);
			switch (cmdType) {
				case 1: cmd.transTxtToAllDic(fileName);
                        break;
				case 2: cmd.transTxtToDic(fileName);
                        break;
				case 3: cmd.transTxtToDB(fileName);
                        break;
				case 4: cmd.transDBToTxt(fileName);
                        break;  
				case 5: cmd.transTxtToIntegratedDB(fileName);
                        break;  
				case 6: cmd.transIntegratedDBToTxt(fileName);
                        break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}     
		// Printed even when the chosen operation failed, because every operation catches its own
		// exceptions.
		System.out.println("end...");		
	}
}
