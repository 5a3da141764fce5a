/*
 * Handles system-level administration. It fetches the server list from the admin server and starts
 * or stops single servers through ServerManagerClient. create returns one shared instance for the
 * whole process, built from the properties of its first call. Later create calls ignore their
 * argument.
 */
package m2.earth.command;

import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.ArrayT;
import aiur.stargate.msg.type.DataT;

import m2.context.setting.manager.ClientProperties;
import m2.earth.util.EarthException;

public class CommandSystemManagement{
  ClientProperties properties;
  AdminServerClient adminServerClient;
  ServerManagerClient serverManagerClient;
  
  /**
   * Shared instance, set lazily by create and never reset.
   */
  static CommandSystemManagement command = null;  
  
  public CommandSystemManagement(ClientProperties properties){
    Object[] adminserver     = properties.getAdminServer();
    Object[] servermanagers  = properties.getServerManagers();
    
    // Reads the admin server host and port from the first two entries, with the same
    // String/Integer rule as CommandStatus.
    adminServerClient     = new AdminServerClient((String)adminserver[0], ((Integer)adminserver[1]).intValue());
    // Gets the full properties object so it can look up server manager ports by IP later.
    serverManagerClient  = new ServerManagerClient(properties);
  }
  
  /**
   * Once an instance exists, the properties passed here have no effect.
   */
  public static CommandSystemManagement create(ClientProperties properties){
    if(command == null){
      command = new CommandSystemManagement(properties);
    }
    return command;
  }
  
  public Transmitable[] getServerList() throws EarthException {
    ExtRequest     request    = new ExtRequest("m2.space.msg.management.system.ExtMessageGetServerList");
    
    ExtResponse    response      = adminServerClient.invoke(request);
    // invoke has already turned a missing response or a negative error code into an EarthException.
    DataT          serverList    = (DataT)response.getData();
    // The reply's "serverlist" entry must be an ArrayT; its backing array is returned as is.
    ArrayT         serverManagerInfoList = (ArrayT) serverList.get("serverlist"); 
    
    return serverManagerInfoList.value;
  }
  
  public void start(String ip, int group, int id) throws EarthException {
    // Delegates to the server manager; the manager port is resolved from ip inside
    // ServerManagerClient.
    serverManagerClient.start(ip, group, id);
  }

  public void stop(String ip, int group, int id) throws EarthException {
    serverManagerClient.stop(ip, group, id);
  }
}
