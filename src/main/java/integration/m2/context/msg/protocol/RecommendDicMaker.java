/*
 * Command-line tool that moves keyword recommendation sets between tab-separated text files, a
 * running server's in-memory recommend dictionary, and two database tables reached through
 * ConnectionFactory and RecommendDB. main reads five positional arguments and sends the numeric
 * type to one of ten methods, each of which handles one file in one pass. Import methods split
 * each line with makeList, then map either only the first field (single-way) or every field
 * (multi-way) to the remaining fields, uppercased. Server imports join values with tabs through
 * makeDicInput, build the whole dictionary in memory and send it in one request to ip:port.
 * Database imports join values with underscores through makeInput and push rows in a single
 * transaction, while the export methods write one line per stored keyword.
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
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import m2.context.database.entity.CollectionRecommend;
import m2.context.database.entity.IntegratedRecommend;
import m2.context.database.handler.RecommendDB;
import m2.context.msg.RecommendDictionary;

public class RecommendDicMaker
{
	/**
	 * Usage text, built once in the static block and printed by main when arguments are missing or
	 * the type is outside 1 to 10.
	 */
	public static StringBuffer help;
	
	static
	{
		help = new StringBuffer();
		help.append("RecommendDicMaker : Import or export recommand dictionary.\n");
		help.append("[IP] [Port] [collectionID] [type] [filename]\n");
		help.append("IP : Destination server IP address\n");
		help.append("Port : Destination server port\n");
		help.append("CollectionID : Target collection ID\n");
		help.append("type : 1, 2, 3, 4, 5, 6, 7, 8, 9, 10\n");
		help.append("\t1 - text file => Recommend dictionary for all collections. single-way(first keyword to the others.)\n");
		help.append("\t2 - text file => Recommend dictionary for all collections. multi-way(each keyword to the others.)\n");
		help.append("\t3 - text file => Recommend dictionary for one collection. single-way(first keyword to the others.)\n");
		help.append("\t4 - text file => Recommend dictionary for one collection. multi-way(each keyword to the others.)\n");
		help.append("\t5 - text file => Recommend dictionary RDBMS table(M2_COLLECTION_RECOMMAND) for one collection. single-way(first keyword to the others.)\n");
		help.append("\t6 - text file => Recommend dictionary RDBMS table(M2_COLLECTION_RECOMMAND) for one collection. multi-way(each keyword to the others.)\n");
		help.append("\t7 - Recommend dictionary RDBMS table(M2_COLLECTION_RECOMMAND) for one collection. => text file\n");
		help.append("\t8 - text file => Recommend dictionary RDBMS table(M2_INTEGRATED_RECOMMAND) for all collections. single-way(first keyword to the others.)\n");
		help.append("\t9 - text file => Recommend dictionary RDBMS table(M2_INTEGRATED_RECOMMAND) for all collections. multi-way(each keyword to the others.)\n");
		help.append("\t10 - Recommend dictionary RDBMS table(M2_INETEGRATED_RECOMMAND) for all collections. => text file\n");
		help.append("filename : Recommend Dictionary text file path\n");
		help.append("(text file : Recommand set for each line, ex) keyword recommand recommand)\n\n");
		help.append("<notice>\n");						
		help.append("Type 1, 2, 3, 4, not execute this process but register task to server. Server must be alive.\n");
	}
	
	/**
	 * ip and port are read only by the four server-dictionary imports (types 1 to 4); the database
	 * types get their connection from ConnectionFactory instead.
	 */
	private final String ip;
	private final int port;
	/**
	 * Target collection ID, used by types 3 to 7 only; the all-collections and integrated-table
	 * methods never read it.
	 */
	private final String collection;
		
	public RecommendDicMaker(String ip, int port, String collection)
	{
		this.ip = ip;
		this.port = port;
		this.collection = collection;
	}
	
	/**
	 * Single-way import into the server dictionary for all collections: for each line with at
	 * least two fields, the first field is the key and the other fields, tab-joined, are its
	 * value, both uppercased. Example: "apple\tpie\ttart" adds APPLE -> "PIE\tTART", and count
	 * grows by one per such line.
	 */
	public void transTxtToAllDic(String file)
	{
        BufferedReader in = null;
        try
        {
            // The whole dictionary is built in memory and sent only after the file has been read,
            // so a read failure partway through sends nothing to the server.
            RecommendDictionary dic = new RecommendDictionary(16384);
            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            List list = null;                      
            int count = 0;
            // Reading stops at end of file; an empty line gives a single empty field and is
            // skipped below.
            while (line != null)
            {                    
                list = makeList(line);
                // Lines with one field, such as empty lines or a keyword with no recommendations,
                // are skipped; this guard is also what makeDicInput needs, since it requires at
                // least one other field.
                if (list.size() > 1)
                {
                	String value = makeDicInput(list, 0).toUpperCase();
                	dic.add(((String)list.get(0)).toUpperCase(),
                			value.toCharArray(), 0, value.length());
                	count++;
                } 
                line = in.readLine();    
            }
            
			DataT data = new DataT(2);
			// The empty collection ID is the only difference from the request that transTxtToDic
			// builds, which sends this.collection.
			data.put("collectionID", new StringT(""));
			data.put("dic", dic);
			// The request names a server-side message class by its fully qualified name, and the
			// payload carries exactly two keys, collectionID and dic.
			ExtRequest request = new ExtRequest("m2.space.msg.management.recommend.ExtMessageRecommendDicApply",data);
			ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(request);
			
			// A positive error code is taken as success and anything else, zero included, prints
			// Failed; count reports lines parsed here, not entries the server confirmed.
			if(response.getErrorCode() > 0)
				System.out.println("Success : "+count+" is imported");
			else
				System.out.println("Failed");			
        }
        catch(Exception e)
        {
        	// Any exception, from reading the file or from the remote call, is printed and
        	// swallowed, so the method returns normally and main still prints its end message.
        	e.printStackTrace();
        }
        finally
        {
            try{if (in != null) in.close();}catch(Exception e){}       
        }
	}
	
	/**
	 * Multi-way import for all collections: every field of a line becomes a key whose value is all
	 * the other fields. Example: "a\tb\tc" adds A -> "B\tC", B -> "A\tC" and C -> "A\tB", raising
	 * count by 3, so count here counts entries, not lines.
	 */
	public void transAllTxtToAllDic(String file)
	{
        BufferedReader in = null;
        try
        {
            RecommendDictionary dic = new RecommendDictionary(16384);
            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            List list = null;
            int count = 0;
            while (line != null)
            {
                list = makeList(line);
                if (list.size() > 1)
                {                	
                	for (int i = 0; i < list.size(); i++)
                	{
                		String value = makeDicInput(list, i).toUpperCase();
                		dic.add(((String)list.get(i)).toUpperCase(), 
                				value.toCharArray(), 0, value.length());
                		count++;
                	}
                }
                
                line = in.readLine();    
            }
            
			DataT data = new DataT(2);
			data.put("collectionID", new StringT(""));
			data.put("dic", dic);
			ExtRequest request = new ExtRequest("m2.space.msg.management.recommend.ExtMessageRecommendDicApply",data);
			ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(request);
			
			if(response.getErrorCode() > 0)
				System.out.println("Success : "+count+" is imported");
			else
				System.out.println("Failed");			
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        finally
        {
            try{if (in != null) in.close();}catch(Exception e){}       
        }
	}
	
	/**
	 * Single-way import like transTxtToAllDic, but the request carries this.collection so the
	 * dictionary is applied to one collection.
	 */
	public void transTxtToDic(String file)
	{
        BufferedReader in = null;
        try
        {
            RecommendDictionary dic = new RecommendDictionary(16384);
            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            List list = null;                      
            int count = 0;
            while (line != null)
            {                    
                list = makeList(line);
                if (list.size() > 1)
                {
                	String value = makeDicInput(list, 0).toUpperCase();
                	dic.add(((String)list.get(0)).toUpperCase(),
                			value.toCharArray(), 0, value.length());
                	count++;
                } 
                line = in.readLine();    
            }
            
			DataT data = new DataT(2);
			data.put("collectionID", new StringT(this.collection));
			data.put("dic", dic);
			ExtRequest request = new ExtRequest("m2.space.msg.management.recommend.ExtMessageRecommendDicApply",data);
			ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(request);
			
			if(response.getErrorCode() > 0)
				System.out.println("Success : "+count+" is imported");
			else
				System.out.println("Failed");			
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        finally
        {
            try{if (in != null) in.close();}catch(Exception e){}       
        }
	}
	
	/**
	 * Multi-way import for one collection, expanding each line in the same way as
	 * transAllTxtToAllDic and sending this.collection.
	 */
	public void transAllTxtToDic(String file)
	{
        BufferedReader in = null;
        try
        {
            RecommendDictionary dic = new RecommendDictionary(16384);
            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            List list = null;
            int count = 0;
            while (line != null)
            {
                list = makeList(line);
                if (list.size() > 1)
                {                	
                	for (int i = 0; i < list.size(); i++)
                	{
                		String value = makeDicInput(list, i).toUpperCase();
                		dic.add(((String)list.get(i)).toUpperCase(), 
                				value.toCharArray(), 0, value.length());
                		count++;
                	}
                }
                
                line = in.readLine();    
            }
            
			DataT data = new DataT(2);
			data.put("collectionID", new StringT(this.collection));
			data.put("dic", dic);
			ExtRequest request = new ExtRequest("m2.space.msg.management.recommend.ExtMessageRecommendDicApply",data);
			ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(request);
			
			if(response.getErrorCode() > 0)
				System.out.println("Success : "+count+" is imported");
			else
				System.out.println("Failed");			
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        finally
        {
            try{if (in != null) in.close();}catch(Exception e){}       
        }
	}
	
	/**
	 * Single-way import into the per-collection table: RecommendDB.push gets the collection, the
	 * uppercased first field and the other fields joined with underscores. Example:
	 * "apple\tpie\ttart" pushes APPLE with "PIE_TART".
	 */
	public void transTxtToDB(String file)
	{
        Connection conn = null;
        BufferedReader in = null;
        try
        {
        	conn = ConnectionFactory.getConnection();
        	// Auto-commit is off, so every pushed row belongs to one transaction that is committed
        	// only after the whole file has been read.
        	conn.setAutoCommit(false);
        	RecommendDB db = new RecommendDB();
        	
            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            List list = null;                      
            int count = 0;
            while (line != null)
            {                    
                list = makeList(line);
                if (list.size() > 1)
                {
                	String value = makeInput(list, 0).toUpperCase();
                	// A failed push is printed and skipped without being counted; later rows still
                	// go in and are committed along with the rest.
                	try{db.push(conn, this.collection, ((String)list.get(0)).toUpperCase(), value); count++;}catch(Exception e){e.printStackTrace();}
                } 
                line = in.readLine();    
            }
            
            conn.commit();
            System.out.println("Success : "+count+" is imported");
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        	// An exception outside the per-row try, such as a read error, rolls back every row
        	// pushed so far.
        	if(conn != null) try{conn.rollback();}catch(SQLException e1){}
        }
        finally
        {
        	// This method hands the connection back through ConnectionFactory.release, while the
        	// other database methods call close on it directly.
        	if(conn != null) ConnectionFactory.release(conn);
            if(in != null) try{in.close();}catch(IOException e){}
        }
	}
	
	/**
	 * Multi-way import into the per-collection table: each field is pushed as a keyword with the
	 * others underscore-joined, so a three-field line yields three rows if all pushes succeed.
	 */
	public void transAllTxtToDB(String file)
	{
        BufferedReader in = null;
        Connection conn = null;        
        try
        {
        	conn = ConnectionFactory.getConnection();
        	conn.setAutoCommit(false);
        	RecommendDB db = new RecommendDB();
        	
            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            List list = null;
            int count = 0;
            while (line != null)
            {
                list = makeList(line);
                if (list.size() > 1)
                {                	
                	for (int i = 0; i < list.size(); i++)
                	{
                		String value = makeInput(list, i).toUpperCase();
                		try{db.push(conn, this.collection, ((String)list.get(i)).toUpperCase(), value); count++;}catch(Exception e){e.printStackTrace();}
                	}
                }
                
                line = in.readLine();    
            }
            
            conn.commit();
            System.out.println("Success : "+count+" is imported");
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        	try{if(conn != null) conn.rollback();}catch(Exception e1){}
        }
        finally
        {
        	// Both closes share one try, so if closing the connection throws, the reader is left
        	// open.
        	try
        	{
	        	if(conn != null) conn.close();
	            if(in != null) in.close();
        	}
        	catch(Exception ex){}
        }
	}
	
	/**
	 * Export of the per-collection table: loads the CollectionRecommend rows for this.collection
	 * and writes one line per row, made of the keyword, a tab, then whatever String.valueOf gives
	 * for parseRecommendList().
	 */
	public void transDBToTxt(String file)
	{
        Connection conn = null;
        BufferedWriter out = null;
        try
        {
        	conn = ConnectionFactory.getConnection();
        	conn.setAutoCommit(false);
        	RecommendDB db = new RecommendDB();
        	
            out = FileUtil.getBufferedWriter(file);
            int count = 0;
            List list = db.getCollectionRecommendList(conn, this.collection);
            
            for(int i=0; i<list.size(); i++)
            {
            	CollectionRecommend o = (CollectionRecommend)list.get(i);
            	
            	// Tabs inside the keyword are turned into spaces, so the keyword stays a single
            	// field ahead of the first tab on the line.
            	String keyword = o.getKeyword().replace('\t', ' ');
            	String recommends = String.valueOf(o.parseRecommendList());
            	
            	out.write(keyword+"\t"+recommends+"\n");
            	count++;
            }
            
            // The output is flushed before the count is printed; the writer itself is closed in
            // the finally block.
            out.flush();
            System.out.println("Success : "+count+" is exported");
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        	try{if(conn != null) conn.rollback();}catch(Exception e1){}
        }
        finally
        {
        	try
        	{
	        	if(conn != null) conn.close();
	            if(out != null) out.close();
        	}
        	catch(Exception ex){}
        }
	}
	
	/**
	 * Single-way import into the integrated table: this push overload takes no collection ID, so
	 * this.collection plays no part. Example: "apple\tpie\ttart" pushes APPLE with "PIE_TART".
	 */
	public void transTxtToIntegratedDB(String file)
	{
        Connection conn = null;
        BufferedReader in = null;
        try
        {
        	conn = ConnectionFactory.getConnection();
        	conn.setAutoCommit(false);
        	RecommendDB db = new RecommendDB();
        	
            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            List list = null;                      
            int count = 0;
            while (line != null)
            {                    
                list = makeList(line);
                if (list.size() > 1)
                {
                	String value = makeInput(list, 0).toUpperCase();
                	try{db.push(conn, ((String)list.get(0)).toUpperCase(), value); count++;}catch(Exception e){e.printStackTrace();}
                } 
                line = in.readLine();    
            }
            
            conn.commit();
            System.out.println("Success : "+count+" is imported");
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        	try{if(conn != null) conn.rollback();}catch(Exception e1){}
        }
        finally
        {
        	try
        	{
	        	if(conn != null) conn.close();
	            if(in != null) in.close();
        	}
        	catch(Exception ex){}
        }
	}
	
	/**
	 * Multi-way import into the integrated table, with one push per field of each line and failed
	 * pushes skipped without being counted.
	 */
	public void transAllTxtToIntegratedDB(String file)
	{
        BufferedReader in = null;
        Connection conn = null;
        try
        {
        	conn = ConnectionFactory.getConnection();
        	conn.setAutoCommit(false);
        	RecommendDB db = new RecommendDB();
        	
            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            List list = null;
            int count = 0;
            while (line != null)
            {
                list = makeList(line);
                if (list.size() > 1)
                {                	
                	for (int i = 0; i < list.size(); i++)
                	{
                		String value = makeInput(list, i).toUpperCase();
                		try{db.push(conn, ((String)list.get(i)).toUpperCase(), value); count++;}catch(Exception e){e.printStackTrace();}
                	}
                }
                
                line = in.readLine();    
            }
            
            conn.commit();
            System.out.println("Success : "+count+" is imported");
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        	try{if(conn != null) conn.rollback();}catch(Exception e1){}
        }
        finally
        {
        	try
        	{
	        	if(conn != null) conn.close();
	            if(in != null) in.close();
        	}
        	catch(Exception ex){}
        }
	}
	
	/**
	 * Export of every IntegratedRecommend row, with no collection filter, in the same line format
	 * as transDBToTxt.
	 */
	public void transIntegratedDBToTxt(String file)
	{
        Connection conn = null;
        BufferedWriter out = null;
        try
        {
        	conn = ConnectionFactory.getConnection();
        	conn.setAutoCommit(false);
        	RecommendDB db = new RecommendDB();
        	
            out = FileUtil.getBufferedWriter(file);
            int count = 0;
            List list = db.getAllIntegratedRecommend(conn);
            
            for(int i=0; i<list.size(); i++)
            {
            	IntegratedRecommend o = (IntegratedRecommend)list.get(i);
            	
            	String keyword = o.getKeyword().replace('\t', ' ');
            	String recommends = String.valueOf(o.parseRecommendList());
            	
            	out.write(keyword+"\t"+recommends+"\n");
            	count++;
            }
            
            out.flush();
            out.close();
            System.out.println("Success : "+count+" is exported");
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        	try{if(conn != null) conn.rollback();}catch(Exception e1){}
        }
        finally
        {
        	try
        	{
	        	if(conn != null) conn.close();
	            if(out != null) out.close();
        	}
        	catch(Exception ex){}
        }
	}
	
    /**
     * Splits on every tab and keeps empty fields: "a\t\tb" gives [a, "", b], a trailing tab gives
     * a final empty field, and an empty line gives [""]. The result therefore always holds at
     * least one element, and callers do not filter out empty fields.
     */
    private List makeList(String sequence)
    {
    	List list = new ArrayList();
    	char[] arr = sequence.toCharArray();
    	
    	int prevPos = 0;
    	for(int i=0; i<arr.length; i++)
    	{
    		if(arr[i] == '\t')
    		{
    			list.add(new String(arr, prevPos, i-prevPos));
    			prevPos = i + 1;
    		}
    	}
    	
    	// The text after the last tab, or the whole line when there is no tab, is added after the
    	// loop.
    	list.add(new String(arr, prevPos, arr.length-prevPos));
    	return list;
    }
    
    /**
     * Joins every field except the one at index with underscores, keeping their order: [a, b, c]
     * with index 1 gives "a_c". Each field is followed by a separator and the last character is
     * then cut off, so the list must hold at least two elements; with one, the buffer is empty and
     * substring gets -1 and throws.
     */
    private String makeInput(List list, int index)
    {
    	StringBuffer buf = new StringBuffer();
    	
    	for(int i=0; i<index; i++)
    	{
    		buf.append(list.get(i));
    		buf.append('_');
    	}
    	
    	for(int i=index+1; i<list.size(); i++)
    	{
    		buf.append(list.get(i));
    		buf.append('_');
    	}
		
		return buf.toString().substring(0, buf.toString().length() - 1);
    }
    
    /**
     * Same join as makeInput but with a tab as separator, giving the value format the server
     * dictionary receives; [a, b, c] with index 0 gives "b\tc", and the same two-element minimum
     * applies.
     */
    private String makeDicInput(List list, int index)
    {
    	StringBuffer buf = new StringBuffer();
    	
    	for(int i=0; i<index; i++)
    	{
    		buf.append(list.get(i));
    		buf.append('\t');
    	}
    	
    	for(int i=index+1; i<list.size(); i++)
    	{
    		buf.append(list.get(i));
    		buf.append('\t');
    	}
		
		return buf.toString().substring(0, buf.toString().length() - 1);
    }
	
	public static void main(String[] args) throws Exception
	{
		if (args.length < 5)
		{
			System.out.println("Not enough arguments.\n");
			System.out.println(help.toString());
			System.exit(-1);
		}
		
		String ip = args[0];
		// Port and type are parsed before the try, so a non-numeric value throws
		// NumberFormatException out of main.
		int port = Integer.parseInt(args[1]);
		String collectionID = args[2];
		int cmdType = Integer.parseInt(args[3]);
		String fileName = args[4];
		
		if (1 > cmdType || cmdType > 10)
		{
			System.out.println("Illegal type : " + cmdType + "\n");
			System.out.println(help.toString());
			System.exit(-1);
		}
		
		System.out.println("start...");
		
		try
		{
			// All five arguments are needed for every type, even though the database types ignore
			// ip and port, and types 1, 2, 8, 9 and 10 ignore the collection ID.
			RecommendDicMaker cmd = new RecommendDicMaker(ip, port, collectionID);
			
			// Types come in groups: 1 to 4 target the server dictionary, 5 to 7 the per-collection
			// table and 8 to 10 the integrated table, with single-way before multi-way and the
			// export last.
			switch (cmdType)
			{
			case 1:
				cmd.transTxtToAllDic(fileName);
				break;
			case 2:
				cmd.transAllTxtToAllDic(fileName);
				break;
			case 3:
				cmd.transTxtToDic(fileName);
				break;
			case 4:
				cmd.transAllTxtToDic(fileName);
				break;
			case 5:
				cmd.transTxtToDB(fileName);
				break;
			case 6:
				cmd.transAllTxtToDB(fileName);
				break;
			case 7:
				cmd.transDBToTxt(fileName);
				break;
			case 8:
				cmd.transTxtToIntegratedDB(fileName);
				break;
			case 9:
				cmd.transAllTxtToIntegratedDB(fileName);
				break;
			case 10:
				cmd.transIntegratedDBToTxt(fileName);
				break;
			}			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Each transfer method catches its own exceptions, so this line prints even after a failed
		// transfer.
		System.out.println("end...");
	}
	
}
