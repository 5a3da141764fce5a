/*
 * Sends control messages to the server manager processes listed in ClientProperties, reaching each
 * one by host and port through a new ExternalClientWorker in invoke. The broadcast operations
 * (stop or start active servers, add, remove) walk the configured managers in order and throw on
 * the first failure. Managers before the failure have already acted and later ones are never
 * contacted. Start and stop for a single server look up the manager port for a given IP and send
 * one request. Transport errors and negative error codes both become EarthException, the latter
 * carrying the reply's ErrorMessage text.
 */
package m2.earth.command;

import aiur.stargate.client.ExternalClientWorker;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import m2.context.msg.ext.body.common.ErrorMessage;
import m2.context.msg.ext.body.common.ServerKey;
import m2.context.msg.ext.body.setting.WDReqAddServerT;
import m2.context.msg.ext.body.setting.WDReqRemoveServerT;
import m2.context.setting.manager.ClientProperties;
import m2.earth.util.EarthException;

/**
 * WDManagerへのコマンドを送信するためのクラス
 */
public class ServerManagerClient{
  /**
   * Source of the manager list, an array of {String host, Integer port} arrays, and of the port
   * lookup by IP.
   */
  private final ClientProperties properties;
  
  public ServerManagerClient(ClientProperties properties){
    this.properties = properties;
  }
  
  public void stopActiveServers() throws EarthException{
    // One request object is built once and sent to every manager in turn.
    ExtRequest request  = new ExtRequest("m2.mgr.msg.WDMessageStopActiveServers");
    
    Object[] servermanagers = properties.getServerManagers();
    for(int i = 0; i < servermanagers.length; i++){
      Object[] servermanager = (Object[])servermanagers[i];
      
      String ip   = (String)servermanager[0];
      int    port = ((Integer)servermanager[1]).intValue();
      
      ExtResponse response = null;
      
      // invoke already wraps transport errors in EarthException; this catch wraps it again with a
      // message that names the operation and the manager.
      try {
        response = this.invoke(request, ip, port);
      } catch (Exception e) {
        throw new EarthException("ServerManagerClient", "[ERROR] stop active servers", "Cannot stop active servers. An Exception is occurred during sending message to ServerManager[ip:"+ip+",port:"+port+"]", e);
      }
      
      // A negative code stops the loop, so managers later in the list never receive the request.
      if(response.getErrorCode() < 0){
        ErrorMessage error = (ErrorMessage)response.getData();
        throw new EarthException("ServerManagerClient", "[ERROR] stop active servers", "Cannot stop active servers."+error.getErrorMessage());
      }
    }
  }

  public void startActiveServers() throws EarthException{
    // Mirror of stopActiveServers, with the same order and first-failure rule.
    ExtRequest request  = new ExtRequest("m2.mgr.msg.WDMessageStartActiveServers");
    
    Object[] servermanagers = properties.getServerManagers();
    for(int i = 0; i < servermanagers.length; i++){
      Object[] servermanager = (Object[])servermanagers[i];
      
      String ip   = (String)servermanager[0];
      int    port = ((Integer)servermanager[1]).intValue();
      
      ExtResponse response = null;
      
      try {
        response = this.invoke(request, ip, port);
      } catch (Exception e) {
        throw new EarthException("ServerManagerClient", "[ERROR] start active servers", "Cannot start active servers. An Exception is occurred during sending message to ServerManager[ip:"+ip+",port:"+port+"]", e);
      }
      
      if(response.getErrorCode() < 0){
        ErrorMessage error = (ErrorMessage)response.getData();
        throw new EarthException("ServerManagerClient", "[ERROR] start active servers", "Cannot start active servers."+error.getErrorMessage());
      }
    }
  }
  
  public void start(String ip, int group, int id) throws EarthException {
    // ServerKey (group, id) names the target server; ip only chooses which manager receives the
    // request.
    ServerKey body          = new ServerKey(group, id);
    ExtRequest request  = new ExtRequest("m2.mgr.msg.WDMessageStartServer", body);
    ExtResponse response    = null;
    
    // The manager port comes from properties for this IP; how an unknown IP is handled is decided
    // there.
    int port = properties.getServerManagerPort(ip);
    
    try {
      response = this.invoke(request, ip, port);
    } catch (Exception e) {
      throw new EarthException("ServerManagerClient", "[ERROR] start server", "Cannot start server[Group=" + group + " ID=" + id + "]. An Exception is occurred during sending message to ServerManager[ip:"+ip+",port:"+port+"]", e);
    }
    
    if(response.getErrorCode() < 0){
      ErrorMessage error = (ErrorMessage)response.getData();
      throw new EarthException("ServerManagerClient", "[ERROR] start server", "Cannot start server[Group=" + group + " ID=" + id + "]. "+error.getErrorMessage());
    }
  }

  /**
   * Same flow as start but sends WDMessageStopServer.
   */
  public void stop(String ip, int group, int id) throws EarthException {
    ServerKey body          = new ServerKey(group, id);
    ExtRequest request  = new ExtRequest("m2.mgr.msg.WDMessageStopServer", body);
    ExtResponse response    = null;
    
    int port = properties.getServerManagerPort(ip);
    
    try {
      response = invoke(request, ip, port);
    } catch (Exception e) {
      throw new EarthException("ServerManagerClient", "[ERROR] stop server", "Cannot stop server[Group=" + group + " ID=" + id + "]. An Exception is occurred during sending message to ServerManager[ip:"+ip+",port:"+port+"]", e);
    }
    
    if(response.getErrorCode() < 0){
      ErrorMessage error = (ErrorMessage)response.getData();
      throw new EarthException("ServerManagerClient", "[ERROR] stop server", "Cannot stop server[Group=" + group + " ID=" + id + "]. "+error.getErrorMessage());
    }
  }

  /**
   * Opens a new worker for each call. It wraps any exception from the send in EarthException and
   * returns the reply unchanged otherwise.
   */
  public ExtResponse invoke(ExtRequest request, String ip, int port) throws EarthException{
    ExternalClientWorker worker   = new ExternalClientWorker(ip, port);
    
    ExtResponse response = null;
    try{
      response = worker.invoke(request);
    } catch (Exception e){
      throw new EarthException("ServerManagerClient", "[ERROR] send request", "An Exception is occurred during sending message to ServerManager[ip:"+ip+",port:"+port+"]", e);
    }
    return response;
  }
  
  /**
   * Registers a server with every configured manager.
   */
  public void add(int group, int id, String ip, int port, String name, String prefix) throws EarthException{
    // The constructor's argument order (ip, port, group, id, prefix, name) differs from this
    // method's parameter order, so keep them matched when editing.
    WDReqAddServerT    requestData = new WDReqAddServerT(ip, port, group, id, prefix, name);
    ExtRequest request = new ExtRequest("m2.mgr.msg.WDMessageAddServer", requestData);
    
    Object[] servermanagers = properties.getServerManagers();
    for(int i = 0; i < servermanagers.length; i++){
      Object[] servermanager = (Object[])servermanagers[i];
      
      String smip     = (String)servermanager[0];
      int    smport   = ((Integer)servermanager[1]).intValue();
      
      // There is no extra catch here, so a transport failure surfaces with invoke's generic
      // message rather than an add-specific one.
      ExtResponse response = this.invoke(request, smip, smport);
      
      if(response.getErrorCode() < 0){
        ErrorMessage error = (ErrorMessage)response.getData();
        throw new EarthException("ServerManagerClient", "[ERROR] add server", "Cannot add server[Group=" + group + " ID=" + id + "]. "+error.getErrorMessage());
      }
    }
  }
  
  /**
   * Tells every configured manager to drop the server (group, id). Managers are processed in list
   * order, and the loop stops at the first negative error code.
   */
  public void remove(int group, int id) throws EarthException{
    WDReqRemoveServerT    wdReq        = new WDReqRemoveServerT(group, id);
    ExtRequest request   = new ExtRequest("m2.mgr.msg.WDMessageRemoveServer", wdReq);

    Object[] servermanagers = properties.getServerManagers();
    for(int i = 0; i < servermanagers.length; i++){
      Object[] servermanager = (Object[])servermanagers[i];
      
      String smip     = (String)servermanager[0];
      int    smport   = ((Integer)servermanager[1]).intValue();
      
      ExtResponse response = this.invoke(request, smip, smport);
      
      if(response.getErrorCode() < 0){
        ErrorMessage error = (ErrorMessage)response.getData();
        throw new EarthException("ServerManagerClient", "[ERROR] remove server", "Cannot remove server[Group=" + group + " ID=" + id + "]. "+error.getErrorMessage());
      }
    }
  }
}
