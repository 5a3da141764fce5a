/*
 * Sends status queries and an indexing-cancel request to the admin server, and keeps the last
 * result of each query in fields. Each request method builds a message body and wraps it in an
 * ExtRequest named by a message class string. It sends the request through AdminServerClient and
 * returns 0 on success, -1 when the reply carries a negative error code, or -60000 when no reply
 * object comes back. Callers should call a request method, check its code, and only then read the
 * matching getter.
 */
package m2.earth.command;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.IntegerT;
import aiur.stargate.msg.type.StringT;

import m2.context.msg.ext.body.common.ErrorMessage;
import m2.context.msg.status.IndexingStatus;
import m2.context.msg.status.SystemStatus;
import m2.context.setting.manager.ClientProperties;
import m2.earth.util.EarthException;

public class CommandStatus{
  AdminServerClient adminServerClient;
  /**
   * Error body from the most recent failed request of any of the three request methods; a later
   * success does not clear it, so it may describe an older call.
   */
  private ErrorMessage failMsg;
  
  /**
   * Replaced only by a successful requestSystemStatus; a failed call leaves the previous value (or
   * null) in place.
   */
  private SystemStatus systemStatus;
  /**
   * Replaced only by a successful requestIndexingStatus, with the same stale-value rule as
   * systemStatus.
   */
  private IndexingStatus indexingStatus;
  
  public CommandStatus(ClientProperties properties){
    Object[] adminserver     = properties.getAdminServer();
    Object[] servermanagers  = properties.getServerManagers();
    
    // The admin server entry must hold a String host at index 0 and an Integer port at index 1;
    // other types fail here with a ClassCastException.
    adminServerClient     = new AdminServerClient((String)adminserver[0], ((Integer)adminserver[1]).intValue());
  }

  public int requestSystemStatus(int serverGroup, int serverID) throws EarthException{
    Message data       = null;
    ExtRequest request = null;
    ExtResponse response = null;
    
    // Two-slot body, with the server group at index 0 and the server ID at index 1.
    data = new Message(2);
    data.set(0, new IntegerT(serverGroup));
    data.set(1, new IntegerT(serverID));
    
    request = new ExtRequest("m2.space.msg.management.status.ExtMessageGetSystemStatus", data);
    
    response = adminServerClient.invoke(request);
    // -60000 marks "no reply" so callers can tell it apart from a server-reported failure (-1).
    if (response == null) return -60000;

    if(response.getErrorCode() < 0){
      failMsg = (ErrorMessage)response.getData();
      return -1;
    }
    
    systemStatus = (SystemStatus)response.getData();
    
    return 0;
  }

  /**
   * Same result-code scheme as requestSystemStatus, but the body is only the collection ID.
   */
  public int requestIndexingStatus(String collectionId) throws EarthException{
    StringT data = null;
    ExtRequest request = null;
    ExtResponse response = null;
    
    data = new StringT(collectionId);
    
    request = new ExtRequest("m2.space.msg.management.status.ExtMessageGetIndexingStatus", data);
    
    response = adminServerClient.invoke(request);
    if (response == null) return -60000;

    if(response.getErrorCode() < 0){
      failMsg = (ErrorMessage)response.getData();
      return -1;
    }
    
    indexingStatus = (IndexingStatus)response.getData();
    
    return 0;
  }

  /**
   * Returns null until some request has failed.
   */
  public ErrorMessage getException(){
    return failMsg;
  }

  public IndexingStatus getIndexingStatus(){
    return indexingStatus;
  }

  public SystemStatus getSystemStatus(){
    return systemStatus;
  }
  
  /**
   * Requests cancellation of the indexing of the given collection.
   */
  public int requestSetCancelIndexStatus(String collectionId) throws EarthException {
    StringT data = null;
    ExtRequest request = null;
    ExtResponse response = null;
    
    data = new StringT(collectionId);
    
    // On success this stores nothing; the return code is the only result.
    request = new ExtRequest("m2.space.msg.management.status.ExtMessageSetCancelIndexingStatus", data);
    
    response = adminServerClient.invoke(request);
    if (response == null) return -60000;

    if(response.getErrorCode() < 0){
      failMsg = (ErrorMessage)response.getData();
      return -1;
    }
    
    return 0;
  }

   
  /**
   * Demo loop against a local admin server: every second, 10000 times, it builds a fresh
   * CommandStatus, asks for group 83, ID 0 and prints the result. A failed request therefore
   * prints null, because the new object has no earlier value.
   */
  public static void main(String[] argv) throws Exception {
    CommandStatus command = null;
    String   m2sHome  = System.getProperty("MARINER2_HOME", "C:\\M2S");
    Object[] adminserver    = {"localhost", new Integer(5555)};
    // Server managers are an array of {host, port} arrays, the shape that ServerManagerClient
    // reads.
    Object[] servermanagers = {new Object[]{"localhost", new Integer(5005)}};
    ClientProperties properties = new ClientProperties(adminserver, servermanagers, m2sHome);
    
    int i = 0;
    for(i = 0; i<10000; i++){
      command = new CommandStatus(properties);
      System.out.println("===================================================");
      command.requestSystemStatus(83,0);
      SystemStatus systemStatus = command.getSystemStatus();
      System.out.println(systemStatus);
      Thread.sleep(1000);
    }
  }
}
