/*
 * Builds the shared binding metadata for the startup-setting XML vocabulary and creates its
 * content objects. Class initialization loads each content interface by name once into a static
 * Class field. It then fills defaultImplementations with ten interface-to-implementation-name
 * pairs and rootTagMap with five unqualified tag names mapped to their element interfaces. The
 * single static grammarInfo, built from both tables, is handed to the superclass by every
 * constructor call, so all factories share it. The create methods return new implementation
 * instances directly, while newInstance and the property accessors defer to
 * DefaultJAXBContextImpl.
 */
package m2.context.setting.startupsetting;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import m2.context.setting.startupsetting.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.startupsetting.impl.runtime.GrammarInfo;
import m2.context.setting.startupsetting.impl.runtime.GrammarInfoImpl;

/** An XML-java binding class factory. */
public class ObjectFactory extends DefaultJAXBContextImpl
{
	/** default implementation table from interface/abstract calsses to implementaion classes. */
	private static java.util.HashMap defaultImplementations
		= new java.util.HashMap( 16, 0.75f );
	
	/** root element table indexed by tag names. */
	private static java.util.HashMap rootTagMap
		= new java.util.HashMap();

/*----------------------------------------+
  | declarations of OC interface names    |
  +----------------------------------------*/

static Class  objectFactoryClass;
/**
 * Cache slots for loaded Class objects, each null until its first grammarInfo$class call and
 * reused afterwards, so the class loaded for a defaultImplementations entry is reused for the
 * matching rootTagMap entry.
 */
static Class  jaxbVersionClass;
static Class  settingClass;
static Class  adminServerClass;
static Class  settingListTypeClass;
static Class  adminServerTypeClass;
static Class  serverNameClass;
static Class  startupSettingClass;
static Class  startupSettingTypeClass;
static Class  serverNameTypeClass;
static Class  settingTypeClass;
static Class  settingListClass;
	
/**
 * Static fields initialize in textual order, so both tables already exist but are still empty when
 * their references are passed here, and the static block below fills them afterwards; declaring
 * this field above the maps would pass null instead.
 */
public static final GrammarInfo grammarInfo =
new GrammarInfoImpl(
	ObjectFactory.rootTagMap,
	ObjectFactory.defaultImplementations,
	(objectFactoryClass!=null)?objectFactoryClass:(objectFactoryClass = grammarInfo$class("m2.context.setting.startupsetting.ObjectFactory")));

	/** Jaxb version that this binding is based on. */
public static final Class version =  (jaxbVersionClass!=null)?jaxbVersionClass:(jaxbVersionClass = grammarInfo$class("m2.context.setting.startupsetting.impl.JAXBVersion"));

static {
	// The map was created with capacity 16 and load factor 0.75, giving a resize threshold of 12,
	// so these ten entries fit without rehashing; values are implementation class names as
	// strings, not Class objects.
	defaultImplementations.put( (settingClass!=null)?settingClass:(settingClass = grammarInfo$class("m2.context.setting.startupsetting.Setting")), "m2.context.setting.startupsetting.impl.SettingImpl");
	defaultImplementations.put( (adminServerClass!=null)?adminServerClass:(adminServerClass = grammarInfo$class("m2.context.setting.startupsetting.AdminServer")), "m2.context.setting.startupsetting.impl.AdminServerImpl");
	defaultImplementations.put( (settingListTypeClass!=null)?settingListTypeClass:(settingListTypeClass = grammarInfo$class("m2.context.setting.startupsetting.SettingListType")), "m2.context.setting.startupsetting.impl.SettingListTypeImpl");
	defaultImplementations.put( (adminServerTypeClass!=null)?adminServerTypeClass:(adminServerTypeClass = grammarInfo$class("m2.context.setting.startupsetting.AdminServerType")), "m2.context.setting.startupsetting.impl.AdminServerTypeImpl");
	defaultImplementations.put( (serverNameClass!=null)?serverNameClass:(serverNameClass = grammarInfo$class("m2.context.setting.startupsetting.ServerName")), "m2.context.setting.startupsetting.impl.ServerNameImpl");
	defaultImplementations.put( (startupSettingClass!=null)?startupSettingClass:(startupSettingClass = grammarInfo$class("m2.context.setting.startupsetting.StartupSetting")), "m2.context.setting.startupsetting.impl.StartupSettingImpl");
	defaultImplementations.put( (startupSettingTypeClass!=null)?startupSettingTypeClass:(startupSettingTypeClass = grammarInfo$class("m2.context.setting.startupsetting.StartupSettingType")), "m2.context.setting.startupsetting.impl.StartupSettingTypeImpl");
	defaultImplementations.put( (serverNameTypeClass!=null)?serverNameTypeClass:(serverNameTypeClass = grammarInfo$class("m2.context.setting.startupsetting.ServerNameType")), "m2.context.setting.startupsetting.impl.ServerNameTypeImpl");
	defaultImplementations.put( (settingTypeClass!=null)?settingTypeClass:(settingTypeClass = grammarInfo$class("m2.context.setting.startupsetting.SettingType")), "m2.context.setting.startupsetting.impl.SettingTypeImpl");
	defaultImplementations.put( (settingListClass!=null)?settingListClass:(settingListClass = grammarInfo$class("m2.context.setting.startupsetting.SettingList")), "m2.context.setting.startupsetting.impl.SettingListImpl");
	// Only the five element interfaces are registered as roots, each under an empty namespace URI,
	// so a document element such as adminServer matches only when it carries no namespace.
	rootTagMap.put( new QName("","adminServer"), (adminServerClass!=null)?adminServerClass:(adminServerClass = grammarInfo$class("m2.context.setting.startupsetting.AdminServer")) );
	rootTagMap.put( new QName("","startupSetting"), (startupSettingClass!=null)?startupSettingClass:(startupSettingClass = grammarInfo$class("m2.context.setting.startupsetting.StartupSetting")) );
	rootTagMap.put( new QName("","settingList"), (settingListClass!=null)?settingListClass:(settingListClass = grammarInfo$class("m2.context.setting.startupsetting.SettingList")) );
	rootTagMap.put( new QName("","serverName"), (serverNameClass!=null)?serverNameClass:(serverNameClass = grammarInfo$class("m2.context.setting.startupsetting.ServerName")) );
	rootTagMap.put( new QName("","setting"), (settingClass!=null)?settingClass:(settingClass = grammarInfo$class("m2.context.setting.startupsetting.Setting")) );
}

/** loads a class by name, turning a missing class into a NoClassDefFoundError. */
static Class grammarInfo$class(String className) {
	// NoClassDefFoundError is unchecked, so the static initializers above can call this without
	// handling; a missing class makes ObjectFactory's class initialization fail.
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

/**
 * Every instance passes the same static grammarInfo, so all factories share one set of lookup
 * tables.
 */
public ObjectFactory() {
	super(grammarInfo);
}

/**
 * Overrides only to delegate unchanged to DefaultJAXBContextImpl.
 */
public java.lang.Object newInstance(Class javaContentInterface)
throws JAXBException
	{ return super.newInstance(javaContentInterface); }

/**
 * Property reads and writes go straight to the superclass, which alone decides which names are
 * accepted.
 */
public java.lang.Object getProperty(java.lang.String str)
throws PropertyException
{ return super.getProperty(str); }
public void setProperty(java.lang.String str, java.lang.Object obj)
throws PropertyException
{ super.setProperty(str,obj); }
/**
 * Each create method instantiates its implementation class directly instead of consulting
 * defaultImplementations, so renaming an implementation means updating both the method and the
 * matching table entry.
 */
public Setting createSetting()
throws JAXBException
{ return new m2.context.setting.startupsetting.impl.SettingImpl();
 }
public AdminServer createAdminServer()
throws JAXBException
{ return new m2.context.setting.startupsetting.impl.AdminServerImpl();
 }
public SettingListType createSettingListType()
throws JAXBException
{ return new m2.context.setting.startupsetting.impl.SettingListTypeImpl();
 }
public AdminServerType createAdminServerType()
throws JAXBException
{ return new m2.context.setting.startupsetting.impl.AdminServerTypeImpl();
 }
public ServerName createServerName()
throws JAXBException
{ return new m2.context.setting.startupsetting.impl.ServerNameImpl();
 }
public StartupSetting createStartupSetting()
throws JAXBException
{ return new m2.context.setting.startupsetting.impl.StartupSettingImpl();
 }
public StartupSettingType createStartupSettingType()
throws JAXBException
{ return new m2.context.setting.startupsetting.impl.StartupSettingTypeImpl();
 }
public ServerNameType createServerNameType()
throws JAXBException
{ return new m2.context.setting.startupsetting.impl.ServerNameTypeImpl();
 }
public SettingType createSettingType()
throws JAXBException
{ return new m2.context.setting.startupsetting.impl.SettingTypeImpl();
 }
/**
 * This returns the element form, the one rootTagMap registers; createSettingListType returns the
 * type form, which is not a root.
 */
public SettingList createSettingList()
throws JAXBException
{ return new m2.context.setting.startupsetting.impl.SettingListImpl();
 }
}
