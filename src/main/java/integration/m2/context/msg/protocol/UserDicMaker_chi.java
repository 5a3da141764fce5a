/*
 * Command-line tool that moves the Chinese-language user dictionary between a text file, a running
 * server and the database, with the language fixed rather than chosen. main needs four arguments:
 * address, port, a type from 1 to 3, and a file path. Type 1 sends all trimmed, upper-cased
 * non-empty lines in one server request. Type 2 inserts them one at a time through UserDicDB_chi
 * in a single transaction. Type 3 writes each stored keyword to the file, one per line. Failures
 * inside the transfer methods are printed as stack traces, and main still prints "end...".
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
import m2.context.database.handler.UserDicDB_chi;

public class UserDicMaker_chi {
    /**
     * Usage text printed by main when the argument count or the type is rejected.
     */
    public static StringBuffer help = new StringBuffer();

    static {
        help.append("UserDicMaker_chi : Import or export user dictionary.\n");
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

    public UserDicMaker_chi(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    /**
     * Builds one newline-joined payload, so the whole file reaches the server in a single request;
     * lines "a", "" and " b " yield "A\nB\n" and a count of 2.
     */
    public void transTxtToDic(String file) {
        BufferedReader in = null;
        try {
            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            int count = 0;
            StringBuffer sb = new StringBuffer();
            // Reading runs to end of file; empty and whitespace-only lines are skipped.
            while(line != null){
                if(!line.trim().equals("")) {
                    sb.append(new StringBuffer().append(line.trim().toUpperCase()).append("\n").toString());
                    count++;
                }

                line = in.readLine();
            }
            in.close();

            DataT data = new DataT(1);
            // The payload holds a single entry under key "dic".
            data.put("dic", new StringT(sb.toString()));
            ExtRequest request = new ExtRequest("m2.space.msg.management.userdic.ExtMessageChinaUserDicApply", data);
            ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);

            // A positive error code is printed as success with the local count; zero or a negative
            // value prints "Failed".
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
     * All inserts share one connection with auto-commit off. Commit runs only after the last line,
     * and any exception rolls back everything inserted from this file.
     */
    public void transTxtToDB(String file) {
        BufferedReader in = null;
        Connection conn = null;
        try {
            conn = ConnectionFactory.getConnection();
            conn.setAutoCommit(false);

            UserDicDB_chi db = new UserDicDB_chi();

            in = FileUtil.getBufferedReader(file);
            String line = in.readLine();
            int count = 0;
            // Empty lines are skipped until end of file.
            while(line != null){
                if(!line.trim().equals("")) {
                    // The timestamp is read per line, so rows from one run can carry different
                    // times.
                    db.insert(conn, line.trim().toUpperCase(), System.currentTimeMillis());
                    count++;
                }

                line = in.readLine();
            }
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
     * Reads every row through UserDicDB_chi, rebuilds each through UserDicFactory, and writes only
     * the keyword. An empty table gives an empty file and a count of 0.
     */
    public void transDBToTxt(String file) {
        BufferedWriter out = null;
        Connection conn = null;
        try {
            conn = ConnectionFactory.getConnection();
            // With auto-commit off, the rollback in the catch block is a valid call on this
            // connection.
            conn.setAutoCommit(false);
            UserDicDB_chi db = new UserDicDB_chi();
            out = FileUtil.getBufferedWriter(file);

            int count = 0;

            List list = db.getAllUserDic(conn);
            for(int i = 0 ; i < list.size() ; i++){
                RdbmsColumnValue[] row = (RdbmsColumnValue[])list.get(i);
                UserDic dic = UserDicFactory.create(row);
                out.write(new StringBuffer().append(dic.getKeyword()).append("\n").toString());
                count++;
            }

            // Flushing before the message ensures every keyword has been handed to the file before
            // success is printed.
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
        // Four positional arguments are needed; fewer prints help and exits with status -1. Port
        // and type are parsed outside the try block, so a non-numeric value ends main with
        // NumberFormatException.
        if(args.length < 4) {
            System.out.println("Not enough argument.\n");
            System.out.println(help.toString());
            System.exit(-1);
        }

        String ip = args[0];
        int port = Integer.parseInt(args[1]);
        int cmdType = Integer.parseInt(args[2]);
        String fileName = args[3];

        if(1 > cmdType || cmdType > 3) {
            System.out.println(new StringBuffer().append("Illegal type : ").append(cmdType).append("\n").toString());
            System.out.println(help.toString());
            System.exit(-1);
        }
        
        System.out.println("start...");

        try {
            UserDicMaker_chi cmd = new UserDicMaker_chi(ip, port);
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
