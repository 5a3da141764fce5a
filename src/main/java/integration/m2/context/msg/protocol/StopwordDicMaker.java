/*
 * Command-line tool that moves stopword lists between plain text files, a remote server and two
 * database tables. main checks five arguments, builds one instance holding the server address and
 * collection ID, and runs one of six methods chosen by the type number. Types 1 and 2 read a file
 * into a StopwordDictionary and send it to the server in one ExtRequest. Types 3 and 5 push each
 * line into the database in a single transaction, and types 4 and 6 write stored keywords out one
 * per line. Each method catches its own exceptions, prints the stack trace and reports a count on
 * standard output.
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
import java.io.FileWriter;
import java.sql.Connection;
import java.util.List;

import m2.context.database.entity.CollectionStopword;
import m2.context.database.entity.IntegratedStopword;
import m2.context.database.handler.StopwordDB;
import m2.context.msg.StopwordDictionary;

public class StopwordDicMaker {
	/** 도움말 버퍼 */
	public static StringBuffer help = new StringBuffer();

	/** help 정의 초기화 */
	static {
		help.append("StopwordDicMaker : Import or export stopword dictionary.\n");
		help.append("[IP] [Port] [collectionID] [type] [filename]\n");
		help.append("IP : Destination server IP address\n");
		help.append("Port : Destination server port\n");
		help.append("CollectionID : Target collection ID\n");
		help.append("type : 1, 2, 3, 4, 5, 6\n");
		help.append("	1 - text file => Stopword dictionary for all collections.\n");
		help.append("	2 - text file => Stopword dictionary for one collection.\n");
		help.append("	3 - text file => Stopword dictionary RDBMS table(M2_COLLECTION_STOPWORD) for one collection.\n");
		help.append("	4 - Stopword dictionary RDBMS table(M2_COLLECTION_STOPWORD) for one collection => text file\n");
		help.append("	5 - text file => Stopword dictionary RDBMS table(M2_INTEGRATED_STOPWORD) for all collections\n");
		help.append("	6 - Stopword dictionary RDBMS table(M2_INTEGRATED_STOPWORD) for all collections => text file\n");
		help.append("filename : Stopword dictionary text file path.\n");
		help.append("(text file : stopword for each line.\n\n");
		help.append("<notice>\n");
		help.append("Type 1, 2, not execute this process but register task to server. Server must be alive.\n");
	}
	
	/**
	 * Only types 1 and 2 use ip and port; collection is used by types 2, 3 and 4, and types 5 and
	 * 6 use no field.
	 */
	private final String ip;
	private final int port;
	private final String collection;

	public StopwordDicMaker(String ip, int port, String col) {
		this.ip = ip;
		this.port = port;
		this.collection = col;
	}

	/**
	 * Builds the whole dictionary in memory before any network call, so a file that cannot be read
	 * sends nothing. For a file holding "  the ", "" and "and", it adds "THE" and "AND" and counts
	 * 2. The count is lines added, duplicates included, not the dictionary's final size.
	 */
	public void transTxtToAllDic(String fileName) {
		BufferedReader in = null;
		
		try {
			StopwordDictionary dic = new StopwordDictionary(1 << 14);
			in = FileUtil.getBufferedReader(fileName);
			String line = in.readLine();
			int count = 0;
			// The loop runs to end of file; empty and whitespace-only lines are skipped and the
			// loop continues.
			while (line != null) {
				if (line.trim().equals("") == false) {
					dic.add(line.trim().toUpperCase());
					count++;
				}
				line = in.readLine();
			}
			in.close();
			
			DataT data = new DataT(2);
			// Unlike the single-collection import, this sends an empty string as the collection ID
			// instead of the constructor's value.
			data.put("collectionID", new StringT(""));
			data.put("dic", dic);

			// The message name and the two DataT entries, collectionID and dic, are all the server
			// receives; the file itself never leaves this process.
			ExtRequest msg = new ExtRequest("m2.space.msg.management.stopword.ExtMessageStopwordDicApply", data);
			ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(msg);
			// The printed outcome depends only on whether the response's error code is positive,
			// and the success line reports the local line count.
			if (response.getErrorCode() > 0) {
				System.out.println("Success : " + count + " is imported");
			} else {
				System.out.println("Failed");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null) in.close();
			} catch (Exception e2) {
				;
			}
		}
	}
	
	/**
	 * Same steps as the all-collection import, except that collectionID carries this.collection.
	 */
	public void transTxtToDic(String fileName) {
		BufferedReader in = null;
		
		try {
			StopwordDictionary dic = new StopwordDictionary(1 << 14);
			in = FileUtil.getBufferedReader(fileName);
			String line = in.readLine();
			int count = 0;
			// As in the all-collection import, reading runs to end of file, and the
			// collection ID comes from the constructor.
			while (line != null) {
				if (line.trim().equals("") == false) {
					dic.add(line.trim().toUpperCase());
					count++;
				}
				line = in.readLine();
			}
			in.close();
			
			DataT data = new DataT(2);
			data.put("collectionID", new StringT(this.collection));
			data.put("dic", dic);

			ExtRequest msg = new ExtRequest("m2.space.msg.management.stopword.ExtMessageStopwordDicApply", data);
			ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(msg);
			if (response.getErrorCode() > 0) {
				System.out.println("Success : " + count + " is imported");
			} else {
				System.out.println("Failed");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null) in.close();
			} catch (Exception e2) {
				;
			}
		}
	}
	
	/**
	 * Auto-commit is turned off so every push for the file shares one transaction on this
	 * connection. One commit follows the end of the file, and any exception on the way rolls the
	 * connection back, so the pushes already made are undone as well.
	 */
	public void transTxtToDB(String fileName) {
		BufferedReader in = null;
		Connection conn = null;
		
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			StopwordDB db = new StopwordDB();
			in = FileUtil.getBufferedReader(fileName);
			String line = in.readLine();
			int count = 0;
			// Reading runs to end of file, and only non-blank lines are pushed and
			// counted.
			while (line != null) {
				if (line.trim().equals("") == false) {
					// Keywords are stored trimmed and upper-cased, the same normalisation the
					// dictionary imports use.
					db.push(conn, this.collection, line.trim().toUpperCase());
					count++;
				}
				line = in.readLine();
			}
			conn.commit();
			System.out.println("Success : " + count + " is imported");
		} catch (Exception e) {
			e.printStackTrace();
			try {
				// A rollback failure is ignored so that the finally block still closes the
				// connection and the reader.
				if (conn != null) conn.rollback();
			} catch (Exception e2) {
				;
			}
		} finally {
			try {
				if (conn != null) conn.close();
				if (in != null) in.close();
			} catch (Exception e2) {
				;
			}
		}
	}
	
	/**
	 * Exports the collection's stopwords in the line-per-keyword format the imports read. Keywords
	 * are written as stored, without trimming or case change.
	 */
	public void transDBToTxt(String fileName) {
		BufferedWriter out = null;
		Connection conn = null;
		
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			StopwordDB db = new StopwordDB();
			// FileWriter with a file name replaces any existing file, so an earlier export at that
			// path is overwritten.
			out = new BufferedWriter(new FileWriter(fileName));
			int count = 0;
			List list = db.getCollectionStopwordList(conn, this.collection);
			for (int i = 0; i < list.size(); i++) {
				// The list is raw, so each element is cast; the loop assumes every entry is a
				// CollectionStopword.
				CollectionStopword s = (CollectionStopword) list.get(i);
				out.write(s.getKeyword() + "\n");
				count++;
			}
			out.flush();
			out.close();
			System.out.println("Success : " + count + " is exported");
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (conn != null) conn.rollback();
			} catch (Exception e2) {
				;
			}
		} finally {
			try {
				if (conn != null) conn.close();
				if (out != null) out.close();
			} catch (Exception e2) {
				;
			}
		}
	}
	
	/**
	 * Works like the single-collection database import, but the push takes no collection ID and
	 * targets the integrated table, so the fields set in the constructor play no part.
	 */
	public void transTxtToIntegratedDB(String fileName) {
		BufferedReader in = null;
		Connection conn = null;
		
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			StopwordDB db = new StopwordDB();
			in = FileUtil.getBufferedReader(fileName);
			String line = in.readLine();
			int count = 0;
			// Same reading rule as the other imports: blank lines are skipped until end of file.
			while (line != null) {
				if (line.trim().equals("") == false) {
					db.push(conn, line.trim().toUpperCase());
					count++;
				}
				line = in.readLine();
			}
			conn.commit();
			System.out.println("Success : " + count + " is imported");
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (conn != null) conn.rollback();
			} catch (Exception e2) {
				;
			}
		} finally {
			try {
				if (conn != null) conn.close();
				if (in != null) in.close();
			} catch (Exception e2) {
				;
			}
		}
	}
	
	/**
	 * Integrated-table counterpart of the collection export: every stored keyword is written to
	 * the file, one per line.
	 */
	public void transIntegratedDBToTxt(String fileName) {
		BufferedWriter out = null;
		Connection conn = null;
		
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			StopwordDB db = new StopwordDB();
			out = new BufferedWriter(new FileWriter(fileName));
			int count = 0;
			List list = db.getAllIntegratedStopword(conn);
			for (int i = 0; i < list.size(); i++) {
				IntegratedStopword s = (IntegratedStopword) list.get(i);
				out.write(s.getKeyword() + "\n");
				count++;
			}
			out.flush();
			out.close();
			System.out.println("Success : " + count + " is exported");
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (conn != null) conn.rollback();
			} catch (Exception e2) {
				;
			}
		} finally {
			try {
				if (conn != null) conn.close();
				if (out != null) out.close();
			} catch (Exception e2) {
				;
			}
		}
	}
	
	public static void main(String[] args) throws Exception {
		// All five arguments are required for every type, even those that ignore the address or
		// collection; arguments past the fifth are ignored.
		if (args.length < 5) {
			System.out.println("Not enough arguments.\n");
			System.out.println(help.toString());
			System.exit(-1);
		}
		
		String ip = args[0];
		// Port and type are parsed before the try block, so a non-numeric value makes main throw
		// NumberFormatException rather than print the help text.
		int port = Integer.parseInt(args[1]);
		String collectionID = args[2];
		int cmdType = Integer.parseInt(args[3]);
		String fileName = args[4];

		// The range is checked here, which is why the switch below needs no default branch.
		if (1 > cmdType || cmdType > 6) {
			System.out.println("Illegal type : " + cmdType + "\n");
			System.out.println(help.toString());
			System.exit(-1);
		}

		System.out.println("start...");
		
		try {
			// The trans methods handle their own errors, so this catch only sees exceptions raised
			// outside them, such as from the constructor.
			StopwordDicMaker cmd = new StopwordDicMaker(ip, port, collectionID);
			switch (cmdType) {
			case 1:
				cmd.transTxtToAllDic(fileName);
				break;
			case 2:
				cmd.transTxtToDic(fileName);
				break;
			case 3:
				cmd.transTxtToDB(fileName);
				break;
			case 4:
				cmd.transDBToTxt(fileName);
				break;
			case 5:
				cmd.transTxtToIntegratedDB(fileName);
				break;
			case 6:
				cmd.transIntegratedDBToTxt(fileName);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.out.println("end...");
	}

}
