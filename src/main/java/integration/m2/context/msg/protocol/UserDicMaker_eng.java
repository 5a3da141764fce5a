/*
 * Command-line tool that moves an English user dictionary between a text file holding one term per
 * line, a running server, and the database table. main checks four arguments and picks a path by
 * type. Type 1 sends all terms to the server at the given ip and port in one request, type 2
 * inserts them into the table in one transaction, and type 3 writes every stored keyword to a
 * file. Only type 1 uses ip and port; types 2 and 3 take their connection from ConnectionFactory.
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
import m2.context.database.handler.UserDicDB_eng;

public class UserDicMaker_eng {
	
	/**
	 * Usage text built once in the static block; main prints it when there are fewer than four
	 * arguments or the type is outside 1 to 3.
	 */
	public static StringBuffer help = new StringBuffer();
	
	static {
		help.append("UserDicMaker_eng : Import or export user dictionary.\n");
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
	
	private final String ip;
	private final int port;
	
	public UserDicMaker_eng(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}
	
	/**
	 * Joins each non-blank line, trimmed and upper-cased, into one newline-separated string. For
	 * example, "  apple ", "" and "Pear" give "APPLE\nPEAR\n" with count 2, sent under the key
	 * dic.
	 */
	public void transTxtToDic(String file) {
		BufferedReader in = null;
		try {
			in = FileUtil.getBufferedReader(file);
			
			String line = in.readLine();
			int count = 0;
			StringBuffer sb = new StringBuffer();
			// Reading stops at end of file; empty lines and lines holding only whitespace are
			// skipped and reading goes on.
			while(line != null) {
				if(!(line.trim().equals(""))) {
					line = line.trim().toUpperCase();
					sb.append(new StringBuffer(line).append("\n").toString());
					count++;
				}
				line = in.readLine();
			}
			// Closing before the network call releases the file while the request runs; closing it
			// again in finally has no effect.
			in.close();
			
			DataT data = new DataT(1);
			data.put("dic", new StringT(sb.toString()));
			
			ExtRequest request = 
				new ExtRequest("m2.space.msg.management.userdic.ExtMessageEnglishUserDicApply", data);
			ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);
			
			// Here a positive error code is reported as success, and zero or below prints Failed.
			// Exceptions are printed and swallowed, so the caller never sees them.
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
	 * Each non-blank, trimmed, upper-cased line becomes its own row, stamped with the current time
	 * in milliseconds. Auto-commit is off, so any exception rolls back every insert from this run.
	 */
	public void transTxtToDB(String file) {
		BufferedReader in = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			
			UserDicDB_eng db = new UserDicDB_eng();
			
			in = FileUtil.getBufferedReader(file);
			
			String line = in.readLine();
			int count = 0;
			// Same rule as the server import: empty lines are skipped until end of file.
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
			// Each close swallows its own error, so a failure closing the connection does not stop
			// the reader from being closed.
			try {if(conn != null) {conn.close();}}catch(Exception e){}
			try {if(in != null) {in.close();}}catch(Exception e){}
		}
	}
	
	/**
	 * Every row becomes a UserDic through the factory, and its keyword is written followed by a
	 * newline. An empty table reports 0 exported.
	 */
	public void transDBToTxt(String file) {
		BufferedWriter out = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			
			UserDicDB_eng db = new UserDicDB_eng();
			
			out = FileUtil.getBufferedWriter(file);
			
			int count = 0;
			List list = db.getAllUserDic(conn);
			for(int i = 0; i < list.size(); i++) {
				RdbmsColumnValue[] native_row = (RdbmsColumnValue[])list.get(i);
				UserDic dic = UserDicFactory.create(native_row);
				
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
	 * A non-numeric port or type makes parseInt throw before any work, ending the run with a stack
	 * trace because main declares throws Exception.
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
		
		if(!(1 <= cmdType && cmdType <= 3)) {
			System.out.println(new StringBuffer("Illegal type : ").append(cmdType).append("\n").toString());
			System.out.println(help.toString());
			System.exit(-1);
		}
		
		System.out.println("start...");
		
		try {
			UserDicMaker_eng cmd = new UserDicMaker_eng(ip, port);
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
		
		// Printed whichever path ran and whether it succeeded, because each path handles its own
		// exceptions.
		System.out.println("end...");
	}
}
