/*
 * Response message that stores a SingleCollectionSettingManager object in slot 0 and hands back
 * its CollectionSetting on request.
 */
package m2.context.msg.ext.body.collection;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

import m2.context.setting.collection.CollectionSetting;
import m2.context.setting.manager.SingleCollectionSettingManager;

public class ResGetSingleCollection extends Message {
	public ResGetSingleCollection(SingleCollectionSettingManager collectionSetting){
		super(1);
		this.set(0,collectionSetting);
	}

	public ResGetSingleCollection(){
		super();
	}

	public CollectionSetting getCollection(){
		// Casts slot 0 back to the manager type set by the one-argument constructor before asking
		// it for the setting.
		return ((SingleCollectionSettingManager)get(0)).getCollectionSetting();
	}

	public Transmitable getInstance(){
		return new ResGetSingleCollection();
	}
}
