/*
 * Response message holding an array of collection settings in slot 0. Three constructors fill that
 * slot from plain strings, prewrapped StringT values or XmlT values, and getAllCollectionList
 * turns the stored array back into CollectionSetting objects in the same order.
 */
package m2.context.msg.ext.body.collection;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.StringT;
import aiur.stargate.msg.type.XmlT;

import m2.context.common.ContextException;
import m2.context.setting.collection.CollectionSetting;

public class ResGetAllCollections extends Message {
    public ResGetAllCollections(String[] collectionSettings) throws ContextException {
        super(1);
        // Wraps each string in a StringT so the slot holds transmittable elements; an empty input
        // gives an empty array.
        StringT[] collectionSettingsT = new StringT[collectionSettings.length];
        for(int i = 0; i <collectionSettings.length; i++) {
            collectionSettingsT[i] = new StringT(collectionSettings[i]);
        }
        this.setArray(0, collectionSettingsT);
    }

    public ResGetAllCollections(StringT[] collectionSettings) throws ContextException {
        super(1);
        this.setArray(0, collectionSettings);
    }

    public ResGetAllCollections(XmlT[] collectionSettings) throws ContextException {
        super(1);
        this.setArray(0, collectionSettings);
    }

    public ResGetAllCollections() {
        super();
    }

    public Transmitable getInstance() {
        return new ResGetAllCollections();
    }

    public CollectionSetting[] getAllCollectionList() throws ContextException {
        CollectionSetting[] result = new CollectionSetting[getArray(0).length];
        for(int i = 0; i < result.length; i++) {
            // Each element must be an XmlT, as stored by the XmlT constructor, or this cast throws
            // ClassCastException; its setting object must in turn be a CollectionSetting.
            XmlT collectionSettingT = (XmlT)getArray(0)[i];
            result[i] = (CollectionSetting)collectionSettingT.getSettingObject();
        }
        return result;
    }
}
