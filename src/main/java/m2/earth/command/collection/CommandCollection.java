/*
 * Sends collection management requests through an AdminServerClient: list all collections, fetch
 * one, add, modify or remove. Each method wraps its input in a request body, names the server-side
 * message class, invokes the client and reads the response data. The boolean methods return false
 * for a null response and true only when the error code is zero or more. A ContextException raised
 * by the setting classes is wrapped in an EarthException.
 */
package m2.earth.command.collection;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import m2.context.common.ContextException;
import m2.context.msg.ext.body.collection.ReqGetSingleCollection;
import m2.context.msg.ext.body.collection.ReqRemoveCollection;
import m2.context.msg.ext.body.collection.ResGetAllCollections;
import m2.context.msg.ext.body.collection.ResGetSingleCollection;
import m2.context.setting.collection.CollectionSetting;
import m2.context.setting.manager.SingleCollectionSettingManager;
import m2.earth.command.AdminServerClient;
import m2.earth.util.EarthException;

public class CommandCollection {
    private final String userid;
    private final AdminServerClient client;

    /**
     * Creates its own AdminServerClient for the given address; the other constructor shares an
     * existing client instead.
     */
    public CommandCollection(String ip, int port, String userid) {
        this.client = new AdminServerClient(ip, port);
        this.userid = userid;
    }

    public CommandCollection(AdminServerClient client, String userid) {
        this.client = client;
        this.userid = userid;
    }

    public CollectionSetting[] getAllCollections() throws EarthException {
        ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageAllCollection");
        ExtResponse response = client.invoke(request);
        // The cast expects the reply to carry a ResGetAllCollections, and extracting the list from
        // it is the step that can raise a ContextException.
        ResGetAllCollections responseData = (ResGetAllCollections)response.getData();
        try {
            return responseData.getAllCollectionList();
        } catch (ContextException e) {
            throw new EarthException("CommandCollection", "[ERROR] get all collection settings", "An Exception is occurred during getting all collection settings.", e);
        }
    }

    /**
     * Returns the collection held by the ResGetSingleCollection reply; the response error code is
     * not consulted.
     */
    public CollectionSetting getCollection(String collectionID) throws EarthException {
        ReqGetSingleCollection requestData = new ReqGetSingleCollection(collectionID);
        ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageGetCollection", requestData);
        ExtResponse response = client.invoke(request);
        ResGetSingleCollection responseData = (ResGetSingleCollection)response.getData();
        return responseData.getCollection();
    }

    /**
     * Builds a fresh setting manager, fills it with frame from the id, description, server and
     * watcher flag, and sends the whole manager as the body of the add request.
     */
    public boolean addCollection(String id, String description, String server, boolean useDBWatcher) throws EarthException {
        try {
            SingleCollectionSettingManager collectionSetting = SingleCollectionSettingManager.create();
            collectionSetting.frame(id, description, server, useDBWatcher);
            ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageAddCollection", collectionSetting);
            ExtResponse response = client.invoke(request);
            if(null == response) return false;
            if(response.getErrorCode() < 0) return false;
            return true;
        } catch (ContextException e) {
            throw new EarthException("CommandCollection", "[ERROR] modify collection setting", "An Exception is occurred during modifying setting : " + id + ".", e);
        }
    }

    /**
     * Changes the description, server and watcher flag on the caller's CollectionSetting object
     * itself, then wraps it in a setting manager and delegates to the manager overload. The
     * caller's object keeps the new values whatever the server answers.
     */
    public boolean modifyCollection(CollectionSetting collectionSetting, String description, String server, boolean useDBWatcher) throws EarthException {
        try {
            collectionSetting.setDescription(description);
            collectionSetting.setServer(server);
            collectionSetting.setUseDBWatcher(useDBWatcher);
            SingleCollectionSettingManager collectionSettingMgr = SingleCollectionSettingManager.readFromObject(collectionSetting);
            return modifyCollection(collectionSettingMgr);
        } catch (ContextException e) {
            throw new EarthException("CommandCollection", "[ERROR] modify collection setting", "An Exception is occurred during modifying setting : " + collectionSetting.getId() + ".", e);
        }
    }

    /**
     * Sends an already edited CollectionSetting unchanged, after wrapping it in a setting manager.
     */
    public boolean modifyCollection(CollectionSetting collectionSetting) throws EarthException {
        try {
            return modifyCollection(SingleCollectionSettingManager.readFromObject(collectionSetting));
        } catch (ContextException e) {
            throw new EarthException("CommandCollection", "[ERROR] modify collection setting", "An Exception is occurred during modifying setting : " + collectionSetting.getId() + ".", e);
        }
    }

    /**
     * Every modify path ends here, with the manager as the request body; true means a non-null
     * response whose error code is zero or more.
     */
    public boolean modifyCollection(SingleCollectionSettingManager collectionSettingManager) throws EarthException {
        ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageModifyCollection", collectionSettingManager);

        ExtResponse response = client.invoke(request);

        if(null == response) return false;

        if(response.getErrorCode() >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Removes a collection by id only; the result follows the same null and error-code rule as
     * modifyCollection.
     */
    public boolean removeCollection(String id) throws EarthException {
        ReqRemoveCollection reqData = new ReqRemoveCollection(id);
        ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageRemoveCollection", reqData);
        ExtResponse response = null;
        response = client.invoke(request);
        if(null == response) return false;

        if(response.getErrorCode() >= 0) {
            return true;
        }
        return false;
    }
}
