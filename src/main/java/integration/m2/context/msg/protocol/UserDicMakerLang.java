/*
 * Command-line tool that moves a per-language user dictionary between a text file, a running
 * server and a database table. main needs five arguments, a type from 1 to 3 and one of four
 * language names; it then builds an instance holding the server address, port and language, and
 * calls one transfer method. Type 1 trims and upper-cases each non-empty line and sends all of
 * them to the server in one request. Type 2 inserts each such line through the language's table
 * handler inside one transaction. Type 3 reads every stored row and writes its keyword to the
 * file, one per line. Each method prints a count, and on an exception it prints the stack trace
 * instead of rethrowing.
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
import m2.context.database.handler.UserDicDB_chi;
import m2.context.database.handler.UserDicDB_eng;
import m2.context.database.handler.UserDicDB_jap;

public class UserDicMakerLang {
    /**
     * Usage text built once in the static block; main prints it whenever the argument count, type
     * or language is rejected.
     */
    public static StringBuffer help = new StringBuffer();

    static {
        help.append("UserDicMakerLang : Import or export user dictionary.\n");
        help.append("[IP] [Port] [type] [filename] [LANGUAGE]\n");
        help.append("IP : Destination server IP address\n");
        help.append("Port : Destination server port\n");
        help.append("type : 1, 2, 3\n");
        help.append("\t1 - text file => user dictionary \n");
        help.append("\t2 - text file => User dictionary RDBMS table (M2_USER_DIC)\n");
        help.append("\t3 - RDBMS table => text file\n");
        help.append("filename : text user dictionary file path\n");
        help.append("LANGUAGE : [CHINA] or [JAPAN] or [ENGLISH] or [KOREA]");
        help.append("(text file : term for each line)\n\n");

        help.append("<notice>\n");
        help.append("Type 1, not execute this process but register task to server. Server must be alive.\n");
    }

    private final String ip;
    private final int port;
    /**
     * Language name exactly as given on the command line; every method compares it
     * case-insensitively, so "japan" selects the same branch as "JAPAN".
     */
    private final String lang;

    public UserDicMakerLang(String ip, int port, String lang) {
        this.ip = ip;
        this.port = port;
        this.lang = lang;
    }

    /**
     * Sends the whole file as one newline-joined payload, so a file of 1,000 terms costs one
     * server call rather than 1,000; for example, a line "  abc " becomes "ABC\n" in the payload
     * and adds one to count.
     */
    public void transTxtToDic(String file) {
        BufferedReader in = null;
        try {
            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            int count = 0;
            StringBuffer sb = new StringBuffer();
            // Empty and whitespace-only lines are skipped and reading continues to the end of the
            // file.
            while(line != null){
                if(!line.trim().equals("")) {
                    sb.append(new StringBuffer().append(line.trim().toUpperCase()).append("\n").toString());
                    count++;
                }

                line = in.readLine();
            }
            in.close();

            // The payload map holds a single entry under key "dic": the joined, normalized terms.
            DataT data = new DataT(1);
            data.put("dic", new StringT(sb.toString()));
            ExtRequest request = null;
            ExtResponse response = null;
            
            // Each language maps to its own server message class.
            if(lang.equalsIgnoreCase("KOREA")) {
                request = new ExtRequest("m2.space.msg.management.userdic.ExtMessageUserDicApply", data);
                response = ExternalClientPool.getInstance(ip, port).invoke(request);
            }
            else if(lang.equalsIgnoreCase("JAPAN")) {
                request = new ExtRequest("m2.space.msg.management.userdic.ExtMessageJapanUserDicApply", data);
                response = ExternalClientPool.getInstance(ip, port).invoke(request);                
            }
            else if(lang.equalsIgnoreCase("CHINA")) {
                request = new ExtRequest("m2.space.msg.management.userdic.ExtMessageChinaUserDicApply", data);
                response = ExternalClientPool.getInstance(ip, port).invoke(request);
            }
            else if(lang.equalsIgnoreCase("ENGLISH")) {
                request = new ExtRequest("m2.space.msg.management.userdic.ExtMessageEnglishUserDicApply", data);
                response = ExternalClientPool.getInstance(ip, port).invoke(request);
            }

            // A positive error code is printed as success, together with the local line count;
            // zero or a negative value prints "Failed".
            if(response.getErrorCode() > 0) {
                System.out.println(new StringBuffer().append("Success : ").append(count).append(" is imported").toString());
            }else{
                System.out.println("Failed");
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                if(in != null) in.close();
            }catch(Exception e) {}
        }
    }

    /**
     * Every insert uses one connection with auto-commit off, so all lines of the file are
     * committed together. On any exception, rollback discards every insert made from this file.
     */
    public void transTxtToDB(String file) {
        BufferedReader in = null;
        Connection conn = null;
        try {
            conn = ConnectionFactory.getConnection();
            conn.setAutoCommit(false);
            
            // The handler is held as Object because the four handler types share no type here; the
            // loop below casts it using the same language test that chose it.
            Object db = null;
            if(lang.equalsIgnoreCase("KOREA")) {
                db = new UserDicDB();
            }
            else if(lang.equalsIgnoreCase("JAPAN")) {
                db = new UserDicDB_jap();
            }
            else if(lang.equalsIgnoreCase("CHINA")) {
                db = new UserDicDB_chi();
            }
            else if(lang.equalsIgnoreCase("ENGLISH")) {
                db = new UserDicDB_eng();
            }

            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            int count = 0;
            // Same rule as the text-to-server path: empty lines are skipped until end of file.
            while(line != null){
                if(!line.trim().equals("") && lang.equalsIgnoreCase("KOREA")) {
                    ((UserDicDB)db).insert(conn, line.trim().toUpperCase(), System.currentTimeMillis());
                    count++;
                }
                else if(!line.trim().equals("") && lang.equalsIgnoreCase("JAPAN")) {
                    ((UserDicDB_jap)db).insert(conn, line.trim().toUpperCase(), System.currentTimeMillis());
                    count++;
                }
                else if(!line.trim().equals("") && lang.equalsIgnoreCase("CHINA")) {
                    ((UserDicDB_chi)db).insert(conn, line.trim().toUpperCase(), System.currentTimeMillis());
                    count++;
                }
                else if(!line.trim().equals("") && lang.equalsIgnoreCase("ENGLISH")) {
                    ((UserDicDB_eng)db).insert(conn, line.trim().toUpperCase(), System.currentTimeMillis());
                    count++;
                }

                line = in.readLine();
            }
            
            // Commit runs only after the last line is read, so a read or insert failure partway
            // through leaves none of this file's rows stored.
            conn.commit();

            System.out.println(new StringBuffer().append("Success : ").append(count).append(" is imported").toString());
        }catch(Exception e) {
            e.printStackTrace();
            try {
                if(conn != null) conn.rollback();
            }catch(Exception e2){}
        }
        finally {
            try {
                if(conn != null) conn.close();
                if(in != null) in.close();

            }catch(Exception e) {}
        }
    }

    /**
     * Exports every row the language's handler returns. Each raw column array is rebuilt through
     * UserDicFactory, and only its keyword is written, followed by a newline. An empty table gives
     * an empty file and "0 is exported".
     */
    public void transDBToTxt(String file) {
        BufferedWriter out = null;
        Connection conn = null;
        try {
            conn = ConnectionFactory.getConnection();
            // With auto-commit off, the rollback in the catch block is a valid JDBC call on this
            // connection.
            conn.setAutoCommit(false);
            out = FileUtil.getBufferedWriter(file);

            int count = 0;

            List list = null;
            if(lang.equalsIgnoreCase("KOREA")) {
                UserDicDB db = new UserDicDB();
                list = db.getAllUserDic(conn);
            }
            else if(lang.equalsIgnoreCase("JAPAN")) {
                UserDicDB_jap db = new UserDicDB_jap();
                list = db.getAllUserDic(conn);
            }
            else if(lang.equalsIgnoreCase("CHINA")) {
                UserDicDB_chi db = new UserDicDB_chi();
                list = db.getAllUserDic(conn);
            }
            else if(lang.equalsIgnoreCase("ENGLISH")) {
                UserDicDB_eng db = new UserDicDB_eng();
                list = db.getAllUserDic(conn);
            }

            for(int i = 0 ; i < list.size() ; i++){
                RdbmsColumnValue[] row = (RdbmsColumnValue[])list.get(i);
                UserDic dic = UserDicFactory.create(row);
                out.write(new StringBuffer().append(dic.getKeyword()).append("\n").toString());
                count++;
            }

            // Flushing and closing before the message ensures every buffered keyword has been
            // handed to the file before success is printed.
            out.flush();
            out.close();

            System.out.println(new StringBuffer().append("Success : ").append(count).append(" is exported").toString());
        }catch(Exception e) {
            e.printStackTrace();
            try {
                if(conn != null) conn.rollback();
            }catch(Exception e2){}
        }
        finally {
            try {
                if(conn != null) conn.close();
                if(out != null) out.close();
            }catch(Exception e) {}
        }
    }


    public static void main(String args[]) throws Exception {
        // Five positional arguments are needed: ip, port, type, file and language; fewer prints
        // help and exits with status -1. Port and type are parsed outside the try block, so a
        // non-numeric value ends main with NumberFormatException.
        if(args.length < 5) {
            System.out.println("Not enough argument.\n");
            System.out.println(help.toString());
            System.exit(-1);
        }

        String ip = args[0];
        int port = Integer.parseInt(args[1]);
        int cmdType = Integer.parseInt(args[2]);
        String fileName = args[3];
        String language = args[4];

        if(1 > cmdType || cmdType > 3) {
            System.out.println(new StringBuffer().append("Illegal type : ").append(cmdType).append("\n").toString());
            System.out.println(help.toString());
            System.exit(-1);
        }
        
        // The empty branch accepts the four supported names; any other value, such as "KOREAN",
        // prints help and exits with status -1.
        if(language.equalsIgnoreCase("JAPAN") || language.equalsIgnoreCase("KOREA") || language.equalsIgnoreCase("ENGLISH") || language.equalsIgnoreCase("CHINA")) {
            
        }
        else {
            System.out.println(new StringBuffer().append("Illegal language : ").append(language).append("\n").toString());
            System.out.println(help.toString());
            System.exit(-1);
        }
        
        System.out.println("start...");

        try {
            UserDicMakerLang cmd = new UserDicMakerLang(ip, port, language);
            // The range check above leaves only 1, 2 or 3, so exactly one case runs.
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
            }
        }catch(Exception e) {
            e.printStackTrace();
        }

        System.out.println("end...");
    }
}
