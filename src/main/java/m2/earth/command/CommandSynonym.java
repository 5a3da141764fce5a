/*
 * Queues synonym-apply jobs on the admin server and looks up synonyms directly. The apply methods
 * work like the stopword ones: an isIntegration flag and a collectionID in a DataT, sent as an
 * ExtMessageSynonymApply job through registerJob. Lookups call AdminServerClient.invoke right away
 * and read the synonym string from the reply. The getSynonym overloads all end in the
 * three-argument form.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.StringT;

import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class CommandSynonym{
  /**
   * Collection ID sent whenever no specific collection is given, by both the apply methods and
   * getSynonym(key).
   */
  public final static String ANY_COLLECTION = "";  
  
  String      userid;
  AdminServerClient client;

  public CommandSynonym(AdminServerClient client, String userid){
    this.client   = client;
    this.userid   = userid;
  }

  public boolean applyIntegratedSynonyms(JobDescription description) throws EarthException{
    DataT             data           = null;
    ExtRequest        request        = null;
    
    data = new DataT(2);
    data.put("isIntegration", new BooleanT(true));
    // Integrated apply: flag true with the ANY_COLLECTION ID.
    data.put("collectionID",  new StringT(ANY_COLLECTION));
    
    request = new ExtRequest("m2.space.msg.management.synonym.ExtMessageSynonymApply", data);
    return client.registerJob(request, description, userid);
  }

  public boolean applyCollectionSynonyms(JobDescription jobDescription) throws EarthException {
    DataT             data           = null;
    ExtRequest        request        = null;
    
    data = new DataT(2);
    data.put("isIntegration", new BooleanT(false));
    // Same ID as the integrated variant; only the false flag tells them apart.
    data.put("collectionID",  new StringT(ANY_COLLECTION));
    
    request = new ExtRequest("m2.space.msg.management.synonym.ExtMessageSynonymApply", data);
    return client.registerJob(request, jobDescription, userid);
  }

  public boolean applyCollectionSynonyms(JobDescription jobDescription, String collectionID) throws EarthException{
    DataT             data           = null;
    ExtRequest        request        = null;
    
    data = new DataT(2);
    data.put("isIntegration", new BooleanT(false));
    data.put("collectionID",  new StringT(collectionID));
    
    request = new ExtRequest("m2.space.msg.management.synonym.ExtMessageSynonymApply", data);
    return client.registerJob(request, jobDescription, userid);
  }
  
  /**
   * Return synonyms that corresponds to key on integrated synonym dictionary. 
   */
  public String getSynonym(String key) throws EarthException{
    // isSystem true together with ANY_COLLECTION selects the integrated dictionary.
    return getSynonym(key, ANY_COLLECTION, true);
  }
  
  /**
   * Return synonyms that corresponds to key on synonym dictionary of collection specified by collectionID. 
   */
  public String getSynonym(String key, String collectionID) throws EarthException{
    // isSystem false makes the lookup use the named collection's dictionary.
    return getSynonym(key, collectionID, false);
  }

  /**
   * Return synonyms that corresponds to key on synonym dictionary of collection specified by collectionID or integrated synonym dictionary. 
   */
  public String getSynonym(String key, String collectionID, boolean isSystem) throws EarthException{
    // The body carries three keys: key, collectionID and isSystem.
    DataT request = new DataT(2);
    request.put("key",          new StringT(key));
    request.put("collectionID", new StringT(collectionID));
    request.put("isSystem",     new BooleanT(isSystem));
    
    ExtRequest extRequest = new ExtRequest("m2.space.msg.management.synonym.ExtMessageSynonym", request);
    
    // Unlike CommandStatus, this path checks neither for a null reply nor for an error code before
    // reading the data.
    ExtResponse extResponse = client.invoke(extRequest);
    
    // The reply is expected to be a DataT whose "synonym" entry is a StringT; any other shape
    // fails with a ClassCastException.
    DataT data = (DataT)extResponse.getData();
    StringT synonyms = (StringT)data.get("synonym");
    
    return synonyms.value;
  }
}
