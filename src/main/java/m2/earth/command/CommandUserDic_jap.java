/*
 * Registers a job on the admin server to run ExtMessageUpdateJapanUserDic, with a true flag as the
 * body. The connection, job description, stored user id and the created and updated values go to
 * registerJob, and its boolean is returned.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.BooleanT;

import java.sql.Connection;

import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class CommandUserDic_jap{
  private final String userid;
  AdminServerClient client;

  public CommandUserDic_jap(AdminServerClient client, String user){
    this.client   = client;
    userid = user;
  }

  public boolean request(Connection conn, JobDescription description, long created, long updated)
    throws EarthException
  {
    ExtRequest request = new ExtRequest("m2.space.msg.management.userdic.ExtMessageUpdateJapanUserDic",
                                        new BooleanT(true));
    return client.registerJob(conn, request, description, userid, created, updated);
  }
}
