/*
 * Registers a job on the admin server to run ExtMessageUpdateUserDic, with a true flag as the
 * body. The database connection, job description, stored user id and the created and updated
 * values are passed on to registerJob, and its boolean is returned.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.BooleanT;

import java.sql.Connection;

import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class CommandUserDic{
  private final String userid;
  AdminServerClient client;

  public CommandUserDic(AdminServerClient client, String user){
    this.client   = client;
    userid = user;
  }

  public boolean request(Connection conn, JobDescription description, long created, long updated)
    throws EarthException
  {
    ExtRequest request = new ExtRequest("m2.space.msg.management.userdic.ExtMessageUpdateUserDic", new BooleanT(true));
    return client.registerJob(conn, request, description, userid, created, updated);
  }
}
