/*
 * Queues stopword-apply jobs on the admin server instead of running them directly. Each method
 * builds a DataT with an isIntegration flag and a collectionID, and wraps it in an
 * ExtMessageStopwordApply request. It hands the request, the job description and the stored user
 * id to AdminServerClient.registerJob and returns that call's boolean. The integrated variant sets
 * the flag true; the collection variants set it false.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.StringT;

import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class CommandStopword{
  /**
   * Sent with every registered job as the requesting user.
   */
  String      userid;
  AdminServerClient client;

  public CommandStopword(AdminServerClient client, String userid){
    this.client   = client;
    this.userid   = userid;
  }

  public boolean applyIntegratedStopwords(JobDescription description) throws EarthException {
    DataT             data           = null;
    ExtRequest        request        = null;
    
    data = new DataT(2);
    data.put("isIntegration", new BooleanT(true));
    data.put("collectionID",  new StringT(""));
    
    request = new ExtRequest("m2.space.msg.management.stopword.ExtMessageStopwordApply", data);
    return client.registerJob(request, description, userid);    
  }

  public boolean applyCollectionStopwords(JobDescription jobDescription) throws EarthException {
    DataT             data           = null;
    ExtRequest        request        = null;
    
    // Differs from applyIntegratedStopwords only in the false flag; both send the same empty
    // collection ID.
    data = new DataT(2);
    data.put("isIntegration", new BooleanT(false));
    data.put("collectionID",  new StringT(""));
    
    request = new ExtRequest("m2.space.msg.management.stopword.ExtMessageStopwordApply", data);
    return client.registerJob(request, jobDescription, userid);
  }

  public boolean applyCollectionStopwords(JobDescription jobDescription, String collectionID) throws EarthException {
    DataT             data           = null;
    ExtRequest        request        = null;
    
    data = new DataT(2);
    data.put("isIntegration", new BooleanT(false));
    // The caller's ID is passed through unchanged.
    data.put("collectionID",  new StringT(collectionID));
    
    request = new ExtRequest("m2.space.msg.management.stopword.ExtMessageStopwordApply", data);
    return client.registerJob(request, jobDescription, userid);
  }
  
}
