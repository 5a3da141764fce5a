/*
 * Sets up the JAXB context for the data source setting schema and creates its content objects. A
 * static initializer fills two shared maps, one from interface to implementation class name and
 * one from root element name to interface, and wraps them with the factory class in a
 * GrammarInfoImpl. Every instance passes that one grammar info to DefaultJAXBContextImpl. The
 * create methods build the impl classes directly, while newInstance, getProperty and setProperty
 * go to the superclass unchanged.
 */
package m2.context.setting.datasource;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import m2.context.setting.datasource.impl.DataSourceSettingImpl;
import m2.context.setting.datasource.impl.DataSourceSettingListImpl;
import m2.context.setting.datasource.impl.DataSourceSettingListTypeImpl;
import m2.context.setting.datasource.impl.DataSourceSettingTypeImpl;
import m2.context.setting.datasource.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.datasource.impl.runtime.GrammarInfo;
import m2.context.setting.datasource.impl.runtime.GrammarInfoImpl;

public class ObjectFactory
  extends DefaultJAXBContextImpl
{
  /**
   * Values are class names as Strings, not Class objects; capacity 16 at load factor 0.75 holds up
   * to 12 entries before resizing, and four are added.
   */
  private static HashMap defaultImplementations = new HashMap(16, 0.75F);
  /**
   * Keys are QNames with an empty namespace URI; two entries are added below.
   */
  private static HashMap rootTagMap = new HashMap();
  public static final GrammarInfo grammarInfo;
  public static final Class version;
  /**
   * cachedClass2 and cachedClass5 are filled while registering implementations, so they are
   * already set when the root tags are registered.
   */
  static Class cachedClass0;
  static Class cachedClass1;
  static Class cachedClass2;
  static Class cachedClass3;
  static Class cachedClass4;
  static Class cachedClass5;
  
  // Classes are looked up by name once and cached in the static fields above
  static
  {
    // A failed lookup throws NoClassDefFoundError out of the static initializer, so the class
    // fails to initialize.
    Class factoryClass = cachedClass0;
    if (factoryClass == null) {
      try
      {
        factoryClass = cachedClass0 = Class.forName("m2.context.setting.datasource.ObjectFactory");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    // Receives both shared maps and the factory class before any entry is put into the maps.
    grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, factoryClass);
    Class versionClass = cachedClass1;
    if (versionClass == null) {
      try
      {
        versionClass = cachedClass1 = Class.forName("m2.context.setting.datasource.impl.JAXBVersion");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    version = versionClass;
    
    Class listClass = cachedClass2;
    if (listClass == null) {
      try
      {
        listClass = cachedClass2 = Class.forName("m2.context.setting.datasource.DataSourceSettingList");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    defaultImplementations.put(listClass, "m2.context.setting.datasource.impl.DataSourceSettingListImpl");
    
    Class listTypeClass = cachedClass3;
    if (listTypeClass == null) {
      try
      {
        listTypeClass = cachedClass3 = Class.forName("m2.context.setting.datasource.DataSourceSettingListType");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    defaultImplementations.put(listTypeClass, "m2.context.setting.datasource.impl.DataSourceSettingListTypeImpl");
    
    Class settingTypeClass = cachedClass4;
    if (settingTypeClass == null) {
      try
      {
        settingTypeClass = cachedClass4 = Class.forName("m2.context.setting.datasource.DataSourceSettingType");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    defaultImplementations.put(settingTypeClass, "m2.context.setting.datasource.impl.DataSourceSettingTypeImpl");
    
    Class settingClass = cachedClass5;
    if (settingClass == null) {
      try
      {
        settingClass = cachedClass5 = Class.forName("m2.context.setting.datasource.DataSourceSetting");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    defaultImplementations.put(settingClass, "m2.context.setting.datasource.impl.DataSourceSettingImpl");
    
    // A QName equals another only when the namespace URI and local part both match, so this key
    // matches dataSourceSettingList with no namespace.
    QName rootName = new QName("", "dataSourceSettingList");
    // cachedClass2 was set when the list implementation was registered, so this reuses that Class
    // and the forName branch is not reached.
    Class rootClass = cachedClass2;
    if (rootClass == null) {
      try
      {
        rootClass = cachedClass2 = Class.forName("m2.context.setting.datasource.DataSourceSettingList");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    rootTagMap.put(rootName, rootClass);
    
    rootName = new QName("", "dataSourceSetting");
    rootClass = cachedClass5;
    if (rootClass == null) {
      try
      {
        rootClass = cachedClass5 = Class.forName("m2.context.setting.datasource.DataSourceSetting");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    rootTagMap.put(rootName, rootClass);
  }
  
  /**
   * All instances share the static grammarInfo, so the maps are built once per class load, not per
   * context.
   */
  public ObjectFactory()
  {
    super(grammarInfo);
  }
  
  public Object newInstance(Class javaContentInterface)
    throws JAXBException
  {
    return super.newInstance(javaContentInterface);
  }
  
  public Object getProperty(String name)
    throws PropertyException
  {
    return super.getProperty(name);
  }
  
  public void setProperty(String name, Object value)
    throws PropertyException
  {
    super.setProperty(name, value);
  }
  
  /**
   * Builds the impl with new, without going through defaultImplementations or the superclass.
   */
  public DataSourceSettingList createDataSourceSettingList()
    throws JAXBException
  {
    return new DataSourceSettingListImpl();
  }
  
  /**
   * The declared return type is not an Element, unlike that of createDataSourceSettingList.
   */
  public DataSourceSettingListType createDataSourceSettingListType()
    throws JAXBException
  {
    return new DataSourceSettingListTypeImpl();
  }
  
  public DataSourceSettingType createDataSourceSettingType()
    throws JAXBException
  {
    return new DataSourceSettingTypeImpl();
  }
  
  public DataSourceSetting createDataSourceSetting()
    throws JAXBException
  {
    return new DataSourceSettingImpl();
  }
}
