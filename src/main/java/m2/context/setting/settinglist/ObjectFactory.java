package m2.context.setting.settinglist;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import m2.context.setting.settinglist.impl.SettingImpl;
import m2.context.setting.settinglist.impl.SettingListImpl;
import m2.context.setting.settinglist.impl.SettingListTypeImpl;
import m2.context.setting.settinglist.impl.SettingTypeImpl;
import m2.context.setting.settinglist.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.settinglist.impl.runtime.GrammarInfo;
import m2.context.setting.settinglist.impl.runtime.GrammarInfoImpl;

public class ObjectFactory extends DefaultJAXBContextImpl {


    private static HashMap defaultImplementations = new HashMap(16, 0.75f);
    private static HashMap rootTagMap = new HashMap();

    /**
     * Built while the static maps are still empty; the static block at the end fills them
     * afterwards, so the GrammarInfoImpl must read the maps lazily, not copy them in its
     * constructor.
     */
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap,defaultImplementations,ObjectFactory.class);
    public static final Class version;

/**
 * Every instance shares the one static grammarInfo, so all factories see the same root and
 * implementation tables.
 */
public ObjectFactory() {
        super(grammarInfo);
    }

    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * <p>Get the specified property.  This method can only be
     * used to get provider specific properties.
     * Attempting to get an undefined property will result in
     * a PropertyException being thrown.
     * 
     * @param name the name of the property to retrieve
     * @return the value of the requested property
     * 
     * @throws PropertyException when there is an error retrieving the given property or value
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * <p>Set the specified property.  This method can only be
     * used to set provider specific properties.
     * Attempting to set an undefined property will result in
     * a PropertyException being thrown. 
     * 
     * @param name the name of the property to set
     * @param value the value of the property to be set
     *
     * @throws PropertyException when there is an error processing the given property or value
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Returns a fresh implementation on each call; these bypass the defaultImplementations table.
     */
    public SettingListType createSettingListType()
        throws JAXBException
    {
        return new SettingListTypeImpl();
    }

    public SettingType createSettingType()
        throws JAXBException
    {
        return new SettingTypeImpl();
    }

    public SettingList createSettingList()
        throws JAXBException
    {
        return new SettingListImpl();
    }

    public Setting createSetting()
        throws JAXBException
    {
        return new SettingImpl();
    }

    static {
        // Fills the maps that grammarInfo already holds. Each interface maps to an implementation
        // class name string, not a Class, so the implementation class is only named here.
        HashMap table = defaultImplementations;
        HashMap map = rootTagMap;
        // Points at the generated version class from the impl package, so loading this factory
        // also loads that class and fails if it is absent.
        version = m2.context.setting.settinglist.impl.JAXBVersion.class;
        table.put(SettingListType.class, "m2.context.setting.settinglist.impl.SettingListTypeImpl");
        table.put(SettingType.class, "m2.context.setting.settinglist.impl.SettingTypeImpl");
        table.put(SettingList.class, "m2.context.setting.settinglist.impl.SettingListImpl");
        table.put(Setting.class, "m2.context.setting.settinglist.impl.SettingImpl");
        // Root elements have no namespace: only unqualified settingList and setting tags are
        // recognized as roots, and an element in any namespace will not match these keys.
        map.put(new QName("", "settingList"), SettingList.class);
        map.put(new QName("", "setting"), Setting.class);
    }

}
