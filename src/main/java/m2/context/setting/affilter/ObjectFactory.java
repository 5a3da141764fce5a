/*
 * Sets up the JAXB context for the filter-setting binding. Static initialization loads each
 * interface class once and records two things: which implementation class name backs each of six
 * interfaces, and which element interface each of three unqualified root tags binds to. It hands
 * both maps and this factory's class to one grammar object, which the constructor passes to the
 * superclass. The create methods construct implementation objects directly, and the other public
 * methods delegate unchanged.
 */
package m2.context.setting.affilter;

import javax.xml.bind.PropertyException;

public class ObjectFactory
		extends m2.context.setting.affilter.impl.runtime.DefaultJAXBContextImpl
{


	/**
	 * Maps an interface Class to the fully qualified name of its implementation, kept as a string;
	 * six entries are put below. A capacity of 16 and a load factor of 0.75 are the HashMap
	 * defaults.
	 */
	private static java.util.HashMap defaultImplementations = new java.util.HashMap(16, 0.75f);
	/**
	 * Maps an unqualified element name to the element interface it binds; all three entries use
	 * the empty namespace.
	 */
	private static java.util.HashMap rootTagMap = new java.util.HashMap();

	/**
	 * These Class caches stay null until first loaded. Each is filled by the first expression that
	 * needs it and reused after that, so extensionClass, loaded for defaultImplementations, is not
	 * loaded again for rootTagMap.
	 */
	static Class objectFactoryClass;

	static Class versionClass;

	static Class extensionTypeClass;
	static Class dbWatcherFilterSettingTypeClass;
	static Class extensionClass;
	static Class dbWatcherFilterSettingClass;
	static Class dbWatcherFilterSettingListClass;
	static Class dbWatcherFilterSettingListTypeClass;

	public final static m2.context.setting.affilter.impl.runtime.GrammarInfo grammarInfo;
	static {
		// Runs before the field initializer and static block below, so both maps are still empty
		// when they are passed here; they are filled later in the same static initialization.
		grammarInfo = new m2.context.setting.affilter.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations,(objectFactoryClass == null)?(objectFactoryClass = classForName("m2.context.setting.affilter.ObjectFactory")):objectFactoryClass);
	}
	/**
	 * Loaded eagerly; if this class cannot be found, classForName throws and initialization of
	 * ObjectFactory fails.
	 */
	public final static Class version = (versionClass == null)?(versionClass = classForName("m2.context.setting.affilter.impl.JAXBVersion")):versionClass;
	static{
		// Only the interfaces are loaded here; implementation names stay strings.
		defaultImplementations.put((extensionTypeClass == null)?(extensionTypeClass = classForName("m2.context.setting.affilter.ExtensionType")):extensionTypeClass, "m2.context.setting.affilter.impl.ExtensionTypeImpl");
		defaultImplementations.put((dbWatcherFilterSettingTypeClass == null)?(dbWatcherFilterSettingTypeClass = classForName("m2.context.setting.affilter.DbWatcherFilterSettingType")):dbWatcherFilterSettingTypeClass, "m2.context.setting.affilter.impl.DbWatcherFilterSettingTypeImpl");
		defaultImplementations.put((extensionClass == null)?(extensionClass = classForName("m2.context.setting.affilter.Extension")):extensionClass, "m2.context.setting.affilter.impl.ExtensionImpl");
		defaultImplementations.put((dbWatcherFilterSettingClass == null)?(dbWatcherFilterSettingClass = classForName("m2.context.setting.affilter.DbWatcherFilterSetting")):dbWatcherFilterSettingClass, "m2.context.setting.affilter.impl.DbWatcherFilterSettingImpl");
		defaultImplementations.put((dbWatcherFilterSettingListClass == null)?(dbWatcherFilterSettingListClass = classForName("m2.context.setting.affilter.DbWatcherFilterSettingList")):dbWatcherFilterSettingListClass, "m2.context.setting.affilter.impl.DbWatcherFilterSettingListImpl");
		defaultImplementations.put((dbWatcherFilterSettingListTypeClass == null)?(dbWatcherFilterSettingListTypeClass = classForName("m2.context.setting.affilter.DbWatcherFilterSettingListType")):dbWatcherFilterSettingListTypeClass, "m2.context.setting.affilter.impl.DbWatcherFilterSettingListTypeImpl");
		// Only the three element interfaces get root tags; the Type interfaces appear only in
		// defaultImplementations.
		rootTagMap.put(new javax.xml.namespace.QName("", "extension"), (extensionClass == null)?(extensionClass = classForName("m2.context.setting.affilter.Extension")):extensionClass);
		rootTagMap.put(new javax.xml.namespace.QName("", "dbWatcherFilterSetting"), (dbWatcherFilterSettingClass == null)?(dbWatcherFilterSettingClass = classForName("m2.context.setting.affilter.DbWatcherFilterSetting")):dbWatcherFilterSettingClass);
		rootTagMap.put(new javax.xml.namespace.QName("", "dbWatcherFilterSettingList"), (dbWatcherFilterSettingListClass == null)?(dbWatcherFilterSettingListClass = classForName("m2.context.setting.affilter.DbWatcherFilterSettingList")):dbWatcherFilterSettingListClass);
	}

	public ObjectFactory() {
		// All instances share the single static grammarInfo.
		super(grammarInfo);
	}

	/**
	 * Creates a new instance of the specified Java content interface.
	 */
	public java.lang.Object newInstance(final Class javaContentInterface)
			throws javax.xml.bind.JAXBException
    {
		// Pure delegation; the create methods below do not use it and construct their
		// implementations directly.
		return super.newInstance(javaContentInterface);
	}

	/**
	 * Property reads and writes pass unchanged to the superclass.
	 */
	public Object getProperty(String name) throws PropertyException {
		return super.getProperty(name);
	}

	public void setProperty(String name, Object value) throws PropertyException {
		super.setProperty(name, value);
	}

	public ExtensionType createExtensionType()
			throws javax.xml.bind.JAXBException
    {
		// Each call returns a new object without consulting defaultImplementations, so a renamed
		// implementation must be changed both here and in the map.
		return new m2.context.setting.affilter.impl.ExtensionTypeImpl();
	}
	public DbWatcherFilterSettingType createDbWatcherFilterSettingType()
			throws javax.xml.bind.JAXBException
    {
		return new m2.context.setting.affilter.impl.DbWatcherFilterSettingTypeImpl();
	}
	public Extension createExtension()
			throws javax.xml.bind.JAXBException
    {
		return new m2.context.setting.affilter.impl.ExtensionImpl();
	}
	public DbWatcherFilterSetting createDbWatcherFilterSetting()
			throws javax.xml.bind.JAXBException
    {
		return new m2.context.setting.affilter.impl.DbWatcherFilterSettingImpl();
	}
	public DbWatcherFilterSettingList createDbWatcherFilterSettingList()
			throws javax.xml.bind.JAXBException
    {
		return new m2.context.setting.affilter.impl.DbWatcherFilterSettingListImpl();
	}
	public DbWatcherFilterSettingListType createDbWatcherFilterSettingListType()
			throws javax.xml.bind.JAXBException
    {
		return new m2.context.setting.affilter.impl.DbWatcherFilterSettingListTypeImpl();
	}

	/**
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			// The one-argument Class.forName uses the caller's class loader and initializes the
			// class it loads.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Static initializers cannot throw the checked ClassNotFoundException, so it is
			// rethrown as an error carrying only the message, not the cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
