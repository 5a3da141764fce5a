/*
 * Builds the database schema from an SQL script and seeds it with a starting administrator. main
 * loads the RDBMS properties for the table prefix, opens one connection, picks a supporter for it,
 * and runs the script named after that supporter one statement at a time. It then adds an
 * administrator account, a trusted client entry for the local address and the page authorities,
 * all on that same connection. Any exception ends the run with a stack trace, and the connection
 * is released in the finally block.
 */
package m2.context.common;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.supporter.RdbmsSupporter;
import aiur.forge.util.M2SEnv;

import java.io.BufferedReader;
import java.io.FileReader;
import java.sql.Connection;

import m2.context.database.handler.AuthorityDB;

public class SchemaExporter {
  public SchemaExporter() {}

  public static void main(String args[]) {
    Connection conn = null;
    try {
      // RDBMS Properties Object
      RdbmsProperties rdbmsProperties = RdbmsPropertiesFactory.load(
          M2SEnv.getHome()+"/rdbms", "mariner2.rdbms.properties");
      // RDBMS connection
      conn = ConnectionFactory.getConnection();
      // RDBMS Supporter
      RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
      System.out.println(supporter.getClass().getName()+" : Create RDBMS tables.\n");

      /**
       * Start analyze sql files.
       */
      final String script_url = M2SEnv.getHome()+"/rdbms/"+supporter.toString()+".schema.export.sql";
      // The script name comes from the supporter's toString, so each supporter needs its own file
      // in the rdbms directory under the home path.
      BufferedReader br = new BufferedReader(new FileReader(script_url));
      String line = br.readLine();
      StringBuffer script = new StringBuffer();
      //search ';' character.
      while(line != null) {
        //append line
        script.append(new StringBuffer(line).append("\n").toString());
        //search ';'
        int command_end = script.indexOf(";");
        //if exists...
        if(command_end > -1) {
          // Lines pile up until the buffer holds a ';'. Only the text before the first ';' is run,
          // and the reset below also drops anything after it on the same line.
          String sql = script.toString();
          //------------------replace "M2" with the configured prefix------------------
          int prefix_index = sql.indexOf("M2");
          // Only the first "M2" in each statement is replaced with the configured prefix; a
          // statement without "M2" before its ';' is run as it is.
          if(prefix_index < 0 || prefix_index > command_end) {
            sql = sql.substring(0, command_end);
          } else {
            // With a prefix of "ABC", "CREATE TABLE M2_USER (ID INT);" becomes "CREATE TABLE
            // ABC_USER (ID INT)" before it is run.
            String header = sql.substring(0, prefix_index);
            String footer = sql.substring(prefix_index + "M2".length(), command_end);
            sql = new StringBuffer(header).append(rdbmsProperties.getPrefix()).append(footer).toString();
          }
          //--------------------------------------------------------------------------
          System.out.println(sql);
          int result = -1;
          try {
            // A failing statement only prints its message, and the loop goes on with the next
            // statement.
            result = supporter.executeUpdate(conn, sql);
            System.out.println("Return Value="+result);
          } catch (Exception e) {
            System.out.println(e.getMessage());
          }
          //reset script.
          script.delete(0, script.length());
        }
        line = br.readLine();
      }
      // Prints any trailing text that never got a closing ';' and so was never run.
      System.out.println(script.toString());

    ////////////////////////////////////////////////////////////
      //insert available administrators when init.
      AuthorityDB authority_db = new AuthorityDB();
      // The account gets write authority in all ten sections, and both of its timestamps are set
      // to the current time.
      authority_db.pushMember(conn,
                              "super",
                              "super",
                              "1111",
                              //write authority for every section
                              'W',
                              'W',
                              'W',
                              'W',
                              'W',
                              'W',
                              'W',
                              'W',
                              'W',
                              'W',
                              //Comment
                              "Mariner2 Administrator",
                              System.currentTimeMillis(),
                              System.currentTimeMillis());
      //////////////////////////////////////////////////////////
      // Register trusted connection's ip address.
      authority_db.pushTrustedClient(conn,
                                     "127.0.0.1",//IP Address
                                     "localhost",//Description
                                     "super",
                                     System.currentTimeMillis());
      PageAuthorityDB page_authority_db = new PageAuthorityDB();
      //export page authorities
      page_authority_db.export(conn);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      ConnectionFactory.release(conn);
    }
  }
}
