/*
 * Command-line tool that imports or exports a Japanese user dictionary, a text file with one term
 * per line. After main validates its arguments it builds one instance with the server ip and port
 * and runs one of three paths. Type 1 sends the whole file as one string to the server, type 2
 * inserts each term into the database table, and type 3 writes all stored keywords to a file. The
 * database paths get their connection from ConnectionFactory and ignore ip and port.
 */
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
import java.util.List;

import m2.context.database.entity.UserDic;
import m2.context.database.entity.factory.UserDicFactory;
import m2.context.database.handler.UserDicDB_jap;

public class UserDicMaker_jap {
	
	public static StringBuffer help = new StringBuffer();
	
	static {
		help.append("UserDicMaker_jap : Import or export user dictionary.\n");
		help.append("[IP] [Port] [type] [filename]\n");
		help.append("IP : Destination server IP address\n");
		help.append("Port : Destination server port\n");
		help.append("type : 1, 2, 3\n");
		help.append("\t1 - text file => user dictionary \n");
		help.append("\t2 - text file => User dictionary RDBMS table (M2_USER_DIC)\n");
		help.append("\t3 - RDBMS table => text file\n");
		help.append("filename : text user dictionary file path\n");
		help.append("(text file : term for each line)\n\n");
		help.append("<notice>\n");
		help.append("Type 1, not execute this process but register task to server. Server must be alive.\n");
	}
	
	/**
	 * Server address and port, fixed at construction and read only by transTxtToDic.
	 */
	private final String ip;
	private final int port;
	
	public UserDicMaker_jap(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}
	
	/**
	 * Builds one newline-separated string of trimmed, upper-cased non-blank lines, so "  sushi "
	 * and "Ramen" become "SUSHI\nRAMEN\n" with count 2, then sends it under the key dic in a
	 * single request.
	 */
	public void transTxtToDic(String file) {
		BufferedReader in = null;
		try {
			in = FileUtil.getBufferedReader(file);
			
			String line = in.readLine();
			int count = 0;
			StringBuffer sb = new StringBuffer();
			// Reading stops at end of file; empty lines and lines holding only whitespace are
			// skipped and reading continues.
			while(line != null) {
				if(!(line.trim().equals(""))) {
					line = line.trim().toUpperCase();
					sb.append(new StringBuffer(line).append("\n").toString());
					count++;
				}
				line = in.readLine();
			}
			in.close();
			
			DataT data = new DataT(1);
			data.put("dic", new StringT(sb.toString()));
			
			ExtRequest request = 
				new ExtRequest("m2.space.msg.management.userdic.ExtMessageJapanUserDicApply", data);
			ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);
			
			// A positive error code is printed as success; any other value prints Failed.
			// Exceptions are printed and not rethrown.
			if(response.getErrorCode() > 0) {
				System.out.println(new StringBuffer("Success : ").append(count).append(" is imported").toString());
			}
			else {
				System.out.println("Failed");
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {if(in != null) {in.close();}}catch(Exception e){}
		}
	}
	
	/**
	 * All inserts share one connection with auto-commit off, so the rows appear only at the final
	 * commit. An exception part-way rolls back every row from this run.
	 */
	public void transTxtToDB(String file) {
		BufferedReader in = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			
			UserDicDB_jap db = new UserDicDB_jap();
			
			in = FileUtil.getBufferedReader(file);
			
			String line = in.readLine();
			int count = 0;
			// Blank or whitespace-only lines are skipped; every other line is trimmed and
			// upper-cased before insertion, and each insert gets its own millisecond timestamp.
			while(line != null) {
				if(!(line.trim().equals(""))) {
					line = line.trim().toUpperCase();
					db.insert(conn, line, System.currentTimeMillis());
					count++;
				}
				line = in.readLine();
			}
			conn.commit();
			System.out.println(new StringBuffer("Success : ").append(count).append(" is imported").toString());
		}
		catch(Exception e) {
			e.printStackTrace();
			try {
				if(conn != null) {
					conn.rollback();
				}
			}catch(Exception e2) {
			}
		} finally {
			// The connection and the reader are closed separately, each swallowing its own error,
			// so one failing close does not skip the other.
			try {if(conn != null) {conn.close();}}catch(Exception e){}
			try {if(in != null) {in.close();}}catch(Exception e){}
		}
	}
	
	/**
	 * Loads every row, converts each through UserDicFactory and writes its keyword plus a newline.
	 * With no rows the count stays 0 and 0 exported is printed.
	 */
	public void transDBToTxt(String file) {
		BufferedWriter out = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			
			UserDicDB_jap db = new UserDicDB_jap();
			
			out = FileUtil.getBufferedWriter(file);
			
			int count = 0;
			List list = db.getAllUserDic(conn);
			for(int i = 0; i < list.size(); i++) {
				RdbmsColumnValue[] native_row = (RdbmsColumnValue[])list.get(i);
				UserDic dic = UserDicFactory.create(native_row);
				
				// String.valueOf writes a null keyword as the text null instead of throwing.
				out.write(new StringBuffer(String.valueOf(dic.getKeyword())).append("\n").toString());
				count++;
			}
			out.flush();
			out.close();
			System.out.println(new StringBuffer("Success : ").append(count).append(" is exported").toString());
		}
		catch(Exception e) {
			e.printStackTrace();
			try {
				if(conn != null) {
					conn.rollback();
				}
			}catch(Exception e2) {
			}
		} finally {
			try {if(conn != null) {conn.close();}}catch(Exception e){}
			try {if(out != null) {out.close();}}catch(Exception e){}
		}
	}
	
	/**
	 * Fewer than four arguments print the help and exit with -1 before args[0] to args[3] are
	 * read.
	 */
	public static void main(String[] args) throws Exception {

		if(args.length < 4) {
			System.out.println("Not enough argument.\n");
			System.out.println(help.toString());
			System.exit(-1);
		}
		
		String ip = args[0];
		int port = Integer.parseInt(args[1]);
		int cmdType = Integer.parseInt(args[2]);
		String fileName = args[3];
		
		// Only types 1, 2 and 3 pass this check, so the switch default below is never reached.
		if(!(1 <= cmdType && cmdType <= 3)) {
			System.out.println(new StringBuffer("Illegal type : ").append(cmdType).append("\n").toString());
			System.out.println(help.toString());
			System.exit(-1);
		}
		
		System.out.println("start...");
		
		try {
			UserDicMaker_jap cmd = new UserDicMaker_jap(ip, port);
			switch(cmdType) {
				case 1:
					cmd.transTxtToDic(fileName);
					break;
				case 2:
					cmd.transTxtToDB(fileName);
					break;
				case 3:
					cmd.transDBToTxt(fileName);
					break;
				default:
					break;
			}
			
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		System.out.println("end...");
	}
}
