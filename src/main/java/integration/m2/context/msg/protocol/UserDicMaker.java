/*
 * Moves user dictionary terms between a text file, a running server and the user dictionary
 * database table, chosen by a numeric type in main. Type 1 sends the file's terms to the server at
 * the given address as one request; type 2 inserts them into the table in one transaction; type 3
 * writes every table keyword to a text file. Types 1 and 2 skip blank lines and store terms
 * trimmed and uppercased. The IP and port are only used by type 1.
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
import m2.context.database.handler.UserDicDB;

/** 사용자 사전 관리 */
public class UserDicMaker 
{	
	private final String ip;
	private final int port;
	
	/**
	 * Printed by main when arguments are missing or the type is out of range.
	 */
	public static StringBuffer help = new StringBuffer();
	static
	{
		help.append("UserDicMaker : Import or export user dictionary.\n");
		help.append("[IP] [Port] [type] [filename]\n");
		help.append("IP : Destination server IP address\n");
		help.append("Port : Destination server port\n");
		help.append("type : 1, 2, 3\n");
		help.append("\t1 - text file => user dictionary \n");// 서버에 전송
		help.append("\t2 - text file => User dictionary RDBMS table (M2_USER_DIC)\n");
		help.append("\t3 - RDBMS table => text file\n");
		help.append("filename : text user dictionary file path\n");
		help.append("(text file : term for each line)\n\n");
		help.append("<notice>\n");
		help.append("Type 1, not execute this process but register task to server. Server must be alive.\n");// 서버에 전송
	}
	
	public UserDicMaker(String serverIP, int port)
	{
		this.ip = serverIP;
		this.port = port;
	}
	
	/**
	 * 텍스트 파일을 사용자 사전으로 만든다.
	 * @param filename
	 */
	public void transTxtToDic(String filename)
	{
		BufferedReader in = null;
		try
		{
			in = FileUtil.getBufferedReader(filename);
			String line = in.readLine();
			int count = 0;
			StringBuffer sb = new StringBuffer();
			// Reading continues to the end of the file. Empty and whitespace-only lines are skipped.
			while(line != null)
			{
				if( line.trim().equals("") == true )
				{
					line = in.readLine();
					continue;
				}
				// Every kept term becomes one line of a single newline-separated string, e.g. "
				// apple " is stored as "APPLE".
				sb.append((line.trim().toUpperCase())+"\n");
				line = in.readLine();
				count++;
			}
			
			in.close();
			
			DataT dt = new DataT(1);
			// The whole term list travels as one string under the key "dic" in a single-entry
			// DataT.
			dt.put("dic", new StringT(sb.toString()));
			
			ExtRequest req = new ExtRequest("m2.space.msg.management.userdic.ExtMessageUserDicApply", dt);
			// The connection comes from a pool keyed by this instance's IP and port; the request
			// names the server-side message that applies the dictionary.
			ExtResponse res = ExternalClientPool.getInstance(this.ip, this.port).invoke(req);
			
			if( res.getErrorCode() > 0 )
			{
				System.out.println("Success : " + count + " is imported");
			}
			else
			{
				System.out.println("Failed");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if( in != null )
				{
					in.close();
				}
			}
			catch(Exception ex){}
		}
	}	
	
	/**
	 * 텍스트 파일을 사용자 사전 RDBMS 테이블로 만든다.
	 * @param filename
	 */
	public void transTxtToDB(String filename)
	{
		BufferedReader in = null;
		Connection conn = null;
		
		try
		{
			conn = ConnectionFactory.getConnection();
			// With auto-commit off, every insert from the file is committed together below, or all
			// are rolled back if any insert or read throws.
			conn.setAutoCommit(false);
			
			UserDicDB db = new UserDicDB();
			in = FileUtil.getBufferedReader(filename);
			
			String line = in.readLine();
			int count = 0;
			// Same rule as transTxtToDic: empty and whitespace-only lines are skipped.
			while(line != null)
			{
				if( line.trim().equals("") == true )
				{
					line = in.readLine();
					continue;
				}
				
				// Each row gets the current time at insert, so rows from one import carry slightly
				// different timestamps.
				db.insert(conn, line.trim().toUpperCase(), System.currentTimeMillis());
				
				line = in.readLine();
				count++;
			}
			conn.commit();
			// count only includes non-blank lines.
			System.out.println("Success : " + count + " is imported");
		}
		catch(Exception e)
		{
			e.printStackTrace();
			try
			{
				if( conn != null )
				{
					conn.rollback();
				}
			}
			catch(Exception ex){}
		}
		finally
		{
			try
			{
				if( conn != null )
				{
					conn.close();
				}
				
				if( in != null )
				{
					in.close();
				}
			}
			catch(Exception ex){}
		}
	}	
	
	/**
	 * 사용자 사전 RDBMS 테이블 내용을 텍스트 사전으로 만든다.
	 * @param filename
	 */
	public void transDBToTxt(String filename)
	{
		BufferedWriter out = null;
		Connection conn = null;
		
		try
		{
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);
			
			UserDicDB db = new UserDicDB();
			out = FileUtil.getBufferedWriter(filename);
			
			int count = 0;
			
			// Each list element is one table row as a column-value array, turned into a UserDic so
			// only its keyword is written.
			List list = db.getAllUserDic(conn);
			for(int i=0; i<list.size(); i++)
			{
				RdbmsColumnValue[] rs = (RdbmsColumnValue [])list.get(i);
				UserDic word = UserDicFactory.create(rs);
				out.write(word.getKeyword()+"\n");
				count++;
			}
			
			// Flushed and closed on success; the finally block also closes it for the failure
			// path.
			out.flush();
			out.close();
			
			System.out.println("Success : " + count + " is exported");
		}
		catch(Exception e)
		{
			e.printStackTrace();
			try
			{
				if( conn != null )
				{
					conn.rollback();
				}
			}
			catch(Exception ex){}
		}
		finally
		{
			try
			{
				if( conn != null )
				{
					conn.close();
				}
				
				if( out != null )
				{
					out.close();
				}
			}
			catch(Exception ex){}
		}
	}	
	
	public static void main(String [] args) throws Exception
	{
		// The argument count is checked before any parsing; a non-numeric port or type throws
		// NumberFormatException before the try block is reached.
		if( args.length < 4 )
		{
			System.out.println("Not enough argument.\n");
			System.out.println(help.toString());
			System.exit(-1);
		}
		
		String ip = args[0];
		int port = Integer.parseInt(args[1]);
		int cmdType = Integer.parseInt(args[2]);
		String fileName = args[3];
		
		// Only types 1 to 3 reach the switch, so it needs no default case.
		if( cmdType < 1 || cmdType > 3 )
		{
			System.out.println("Illegal type : " + cmdType + "\n");
			System.out.println(help.toString());
			System.exit(-1);
		}
		
		System.out.println("start...");
		try
		{
			UserDicMaker cmd = new UserDicMaker(ip, port);
			
			switch(cmdType)
			{
			case 1:
				cmd.transTxtToDic(fileName);
				break;
			case 2:
				cmd.transTxtToDB(fileName);
				break;			
			case 3:
				cmd.transDBToTxt(fileName);
				break;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		System.out.println("end...");
	}
}
