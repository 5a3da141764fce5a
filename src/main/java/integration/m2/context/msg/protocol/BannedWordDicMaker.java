/*
 * Command-line tool that moves banned-word lists between a text file and either a running server's
 * dictionary or the collection-specific and shared database tables. main checks five arguments,
 * builds one instance holding the server address and collection ID, and calls the method chosen by
 * the type number. The server methods read the file into a BannedWordDictionary and send it in one
 * ExtRequest through ExternalClientPool. The database methods run on one connection with
 * auto-commit off, committing after the last row and rolling back on any exception. Each method
 * catches its own exceptions and reports results only on standard output.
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

import m2.context.database.entity.CollectionBannedWord;
import m2.context.database.entity.IntegratedBannedWord;
import m2.context.database.handler.BannedWordDB;
import m2.context.msg.BannedWordDictionary;

/**
 * M2Context 통합형. 금지어 딕셔너리를 뽑아서 파일로 저장하거나, 금지어 딕셔너리를 입력한다.
 * 
 * 각 콜렉션별로 금지어를 가진다.전체에서 공용으로 쓰기도 한다.
 *
 */
public class BannedWordDicMaker {
	/**
	 * command line 으로 프로그램을 사용하도록 하고, 그에 따른 사용 설명서.
	 */
	static public StringBuffer help = new StringBuffer();
	static {
		// Usage text, printed by main when there are too few arguments or the type is outside 1 to
		// 6.
		help.append("BannedWordDicMaker : Import or export banned word dictionary.\n");
		help.append("[IP] [Port] [collectionID] [type] [filename]\n");
		help.append("IP : Destination server IP address\n");
		help.append("Port : Destination server port\n");
		help.append("CollectionID : Target collection ID\n");
		help.append("type : 1, 2, 3, 4, 5, 6\n");
		help.append("\t1 - text file => BannedWord dictionary for all collections.\n");
		help.append("\t2 - text file => BannedWord dictionary for one collection.\n");
		help.append("\t3 - text file => BannedWord dictionary RDBMS table(M2_COLLECTION_BANNEDWORD) for one collection.\n");
		help.append("\t4 - BannedWord dictionary RDBMS table(M2_COLLECTION_BANNEDWORD) for one collection => text file\n");
		help.append("\t5 - text file => BannedWord dictionary RDBMS table(M2_INTEGRATED_BANNEDWORD) for all collections\n");
		help.append("\t6 - BannedWord dictionary RDBMS table(M2_INTEGRATED_BANNEDWORD) for all collections => text file\n");
		help.append("filename : BannedWord dictionary text file path.\n");
		help.append("(text file : banned word for each line.\n\n");
		help.append("<notice>\n");
		help.append("Type 1, 2, not execute this process but register task to server. Server must be alive.\n");
	}

	/**
	 * 접속 대상 서버 IP, 금지어 대상 콜렉션 ID
	 */
	private final String ip, collection;
	/**
	 * ip and port are read only by the two server methods; collection is not read by
	 * transTxtToAllDic or by the two integrated-table methods.
	 */
	private final int port;

	/**
	 * 생성자
	 * 
	 * @param collection 금지어 대상 콜렉션
	 */
	public BannedWordDicMaker(String ip, int port, String collection) {
		this.ip = ip;
		this.port = port;
		this.collection = collection;
	}

	/**
	 * Sends the whole file to the server as one dictionary; it differs from transTxtToDic only in
	 * the collectionID value placed in the request.
	 */
	public void transTxtToAllDic(String file) {
		BufferedReader in = null;
		try {
			BannedWordDictionary dic = new BannedWordDictionary(16384);
			in = FileUtil.getBufferedReader(file);
			String line = in.readLine();

			int count = 0;
			// Reading runs to end of file; an empty line or a line of only spaces is skipped and
			// reading goes on.
			while (line != null) {
				if (!"".equals(line.trim())) {
					// Each kept line is trimmed and upper-cased, so "  spam " is stored as "SPAM";
					// count goes up once per non-blank line, so a word repeated on two lines
					// counts as 2.
					dic.add(line.trim().toUpperCase());
					count++;
				}
				line = in.readLine();
			}
			// The file is closed before the network call so it is not held open while waiting on
			// the server; the second close in finally does nothing on an already closed reader.
			in.close();

			DataT data = new DataT(2);

			data.put("collectionID", new StringT(""));
			data.put("dic", dic);
			ExtRequest request = new ExtRequest(
					"m2.space.msg.management.bannedword.ExtMessageBannedWordDicApply", data);

			ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);
			// The printed outcome depends only on whether getErrorCode() is above zero; count is
			// the number of lines read, not a figure returned by the server.
			if (response.getErrorCode() > 0) {
				System.out.println("Success : " + count + " is imported");
			} else {
				System.out.println("Failed");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Same flow as transTxtToAllDic, but the request carries this instance's collection ID so the
	 * dictionary applies to that collection alone.
	 */
	public void transTxtToDic(String file) {
		BufferedReader in = null;
		try {
			BannedWordDictionary dic = new BannedWordDictionary(16384);
			in = FileUtil.getBufferedReader(file);
			String line = in.readLine();

			int count = 0;
			while (line != null) {
				if (!"".equals(line.trim())) {
					dic.add(line.trim().toUpperCase());
					count++;
				}
				line = in.readLine();
			}
			in.close();

			DataT data = new DataT(2);

			data.put("collectionID", new StringT(collection));
			data.put("dic", dic);
			ExtRequest request = new ExtRequest(
					"m2.space.msg.management.bannedword.ExtMessageBannedWordDicApply", data);

			ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);
			if (response.getErrorCode() > 0) {
				System.out.println("Success : " + count + " is imported");
			} else {
				System.out.println("Failed");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * RDBMS에 텍스트 파일을 이용해, 금지어를 등록한다.
	 */
	public void transTxtToDB(String file) {
		BufferedReader in = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);

			BannedWordDB db = new BannedWordDB();
			in = FileUtil.getBufferedReader(file);
			String line = in.readLine();

			int count = 0;
			while (line != null) {
				if (!"".equals(line.trim())) {
					// Rows go to the table for this collection; the two-argument push at the
					// integrated import takes no collection.
					db.push(conn, collection, line.trim().toUpperCase());
					count++;
				}
				line = in.readLine();
			}
			conn.commit();
			System.out.println("Success : " + count + " is imported");
		} catch (Exception ex) {
			ex.printStackTrace();
			try {
				if (conn != null)
					conn.rollback();
			} catch (Exception ignore) {
			}
		} finally {
			try {
				// The nested try/finally closes the reader even if closing the connection throws;
				// exceptions from either close are dropped.
				try {
					if (conn != null)
						conn.close();
				} finally {
					if (in != null)
						in.close();
				}
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * RDBMS에서 텍스트 파일로 콜렉션에 해당하는 금지어 목록을 백업한다.
	 * 
	 * @param file 텍스트 파일
	 */
	public void transDBToTxt(String file) {
		BufferedWriter out = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			// Auto-commit is off even though this method only reads, so the commit after the loop
			// is what ends the transaction before close.
			conn.setAutoCommit(false);

			BannedWordDB db = new BannedWordDB();
			// FileWriter replaces any existing file at this path and writes in the platform's
			// default character set.
			out = new BufferedWriter(new FileWriter(file));

			int count = 0;
			List<CollectionBannedWord> list = db.getCollectionBannedWordList(conn, collection);
			for (int i = 0, size = list.size(); i < size; i++) {
				CollectionBannedWord bannedword = list.get(i);
				// One keyword per line, the same layout the import methods read, so a file written
				// by type 4 can be loaded again with type 3.
				out.write(bannedword.getKeyword() + "\n");
				count++;
			}
			// Flushing comes before the commit; if a write throws, the connection is rolled back
			// and the file may hold only part of the list.
			out.flush();
			conn.commit();
			System.out.println("Success : " + count + " is exported");
		} catch (Exception ex) {
			ex.printStackTrace();
			try {
				if (conn != null)
					conn.rollback();
			} catch (Exception ignore) {
			}
		} finally {
			try {
				try {
					if (conn != null)
						conn.close();
				} finally {
					if (out != null)
						out.close();
				}
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * RDBMS에 텍스트 파일을 이용해, 전체 콜렉션 공용 금지어를 등록한다.
	 */
	public void transTxtToIntegratedDB(String file) {
		BufferedReader in = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			// Same transaction rule as transTxtToDB: either every line reaches the shared table or
			// none does.
			conn.setAutoCommit(false);

			BannedWordDB db = new BannedWordDB();
			in = FileUtil.getBufferedReader(file);
			String line = in.readLine();

			int count = 0;
			while (line != null) {
				if (!"".equals(line.trim())) {
					db.push(conn, line.trim().toUpperCase());
					count++;
				}
				line = in.readLine();
			}
			conn.commit();
			System.out.println("Success : " + count + " is imported");
		} catch (Exception ex) {
			ex.printStackTrace();
			try {
				if (conn != null)
					conn.rollback();
			} catch (Exception ignore) {
			}
		} finally {
			try {
				try {
					if (conn != null)
						conn.close();
				} finally {
					if (in != null)
						in.close();
				}
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * RDBMS에서 텍스트 파일로 전체 콜렉션 공용 금지어 목록을 백업한다.
	 * 
	 * @param file 텍스트 파일
	 */
	public void transIntegratedDBToTxt(String file) {
		BufferedWriter out = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);

			BannedWordDB db = new BannedWordDB();
			out = new BufferedWriter(new FileWriter(file));

			int count = 0;
			// Reads the shared list used by all collections; the collection argument given on the
			// command line plays no part here.
			List<IntegratedBannedWord> list = db.getAllIntegratedBannedWord(conn);
			for (int i = 0, size = list.size(); i < size; i++) {
				IntegratedBannedWord bannedword = list.get(i);
				// Written as one keyword per line, matching the format type 5 reads, so the output
				// can be loaded again.
				out.write(bannedword.getKeyword() + "\n");
				count++;
			}
			out.flush();
			conn.commit();
			System.out.println("Success : " + count + " is exported");
		} catch (Exception ex) {
			ex.printStackTrace();
			try {
				if (conn != null)
					conn.rollback();
			} catch (Exception ignore) {
			}
		} finally {
			try {
				try {
					if (conn != null)
						conn.close();
				} finally {
					if (out != null)
						out.close();
				}
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * 메인
	 * 
	 * @param args 파라미터 지침대로 배열에 담겨져 들어온다.
	 */
	public static void main(String[] args) throws Exception {
		// Fewer than five arguments print the help text and exit with -1; any arguments after the
		// fifth are ignored.
		if (args.length < 5) {
			System.out.println("Not enough arguments.\n");
			System.out.println(help.toString());
			System.exit(-1);
		}

		String ip = args[0];
		// A port or type that is not a number throws NumberFormatException here, outside the try
		// block, so main stops with a stack trace before printing "start...".
		int port = Integer.parseInt(args[1]);
		String collectionID = args[2];
		int cmdType = Integer.parseInt(args[3]);
		String fileName = args[4];

		// Types outside 1 to 6 exit here, which is why the switch below has no default branch.
		if (!(1 <= cmdType && cmdType <= 6)) {
			System.out.println("Illegal type : " + cmdType + "\n");
			System.out.println(help.toString());
			System.exit(-1);
		}

		System.out.println("start...");
		try {
			BannedWordDicMaker cmd = new BannedWordDicMaker(ip, port, collectionID);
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

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Printed whether or not the chosen method succeeded, since each method reports its own
		// outcome and does not rethrow.
		System.out.println("end...");
	}
}
