/*
 * Builds and edits a startup setting document made of JAXB-bound objects, attaching nodes to the
 * root object kept in the inherited settingObj field. create makes an empty StartupSetting root
 * under the fixed name startupSetting.xml. readFromFile and readFromObject instead pass a file
 * name or a given object to the base class. addAdminServer, addServerName and addSetting each
 * build a node from the shared ObjectFactory and attach it to the root, turning any JAXBException
 * into a ContextException.
 */
package m2.context.setting.manager;

import aiur.stargate.msg.Transmitable;

import javax.xml.bind.JAXBException;

import m2.context.common.ContextException;
import m2.context.setting.startupsetting.AdminServer;
import m2.context.setting.startupsetting.ObjectFactory;
import m2.context.setting.startupsetting.ServerName;
import m2.context.setting.startupsetting.Setting;
import m2.context.setting.startupsetting.SettingList;
import m2.context.setting.startupsetting.StartupSetting;

/**
 * @see SettingHandler
 */
public class StartupSettingHandler extends SettingHandler {

	/**
	 * One factory shared by all handlers, used for every node created here.
	 */
	static ObjectFactory FACTORY = new ObjectFactory();
	/**
	 * Only the constructor used by create sets this; handlers from readFromFile, readFromObject or
	 * the no-arg constructor keep it null, so addSetting needs a handler made by create.
	 */
	SettingList settingListNode = null;

	public StartupSettingHandler() {}
	
	private StartupSettingHandler(String prefix, String fileName) throws ContextException {
		super(prefix, fileName);
	}

	private StartupSettingHandler(String prefix, String fileName, Object settingObject) {
		super(prefix, fileName, settingObject);
	}

	public static StartupSettingHandler create(String prefix)  throws ContextException {
		try {
			// The new root object goes to the private constructor below, which fixes the file name
			// as startupSetting.xml.
			return new StartupSettingHandler(prefix, FACTORY.createStartupSetting());
		} catch (JAXBException e) {
			throw new ContextException("StartupSettingHandler", "[ERROR] create StartupSettingHandler", "JAXBException is occurred.",e);
		}
	}
	
	private StartupSettingHandler(String prefix, Object settingObj) throws ContextException {
		super(prefix, "startupSetting.xml", settingObj);
		try {
			// An empty list node is made up front so that addSetting can keep appending to the
			// same node.
			this.settingListNode = FACTORY.createSettingList();
		} catch (JAXBException e) {
			throw new ContextException("StartupSettingHandler", "[ERROR] initialize StartupSettingHandler", "JAXBException is occurred.",e);
		}
	}

	public static StartupSettingHandler readFromFile(String prefix, String fileName) throws ContextException {
		return new StartupSettingHandler(prefix, fileName);
	}
	
	public static StartupSettingHandler readFromObject(String prefix, String fileName, Object settingObject) {
		return new StartupSettingHandler(prefix, fileName, settingObject);
	}
		
	/**
	 * Passes the same package name that getPackageName returns.
	 */
	private StartupSettingHandler(String prefix) throws ContextException {
		super(prefix, "startupSetting.xml","m2.context.setting.startupsetting");
	}

	public void addAdminServer(String adminIP, int adminPort) throws ContextException {
		try {
			AdminServer adminServerNode = FACTORY.createAdminServer();
			adminServerNode.setIp(adminIP);
			adminServerNode.setPort(adminPort);
			// settingObj must be a StartupSetting, else the cast throws ClassCastException; a
			// second call replaces the earlier admin server node.
			StartupSetting startupSetting = (StartupSetting)settingObj;
			startupSetting.setAdminServer(adminServerNode);
		} catch (JAXBException e) {
            throw new ContextException(
                    "StartupSettingHandler",
                    "[ERROR] add adminServer",
                    "JAXBException is occurred during adding adminServer information.",
                    e);
		}
	}

	public void addServerName(String serverName) throws ContextException {
		try {
			// Replaces any server name set earlier on the root.
			ServerName serverNameNode = FACTORY.createServerName();
			serverNameNode.setValue(serverName);
			((StartupSetting)settingObj).setServerName(serverNameNode);
		} catch (JAXBException e) {
            throw new ContextException(
                    "StartupSettingHandler",
                    "[ERROR] set serverName",
                    "JAXBException is occurred during setting serverName.",
                    e);
		}
	}

	public void addSetting(String serverName) throws ContextException {
		try {
			Setting settingSvrNameNode = FACTORY.createSetting();
			settingSvrNameNode.setName(serverName);
			// Each call appends one entry, with no duplicate check, and sets the same list node on
			// the root again; addSetting("a") then addSetting("b") leaves a list of two entries, a
			// then b.
			this.settingListNode.getSetting().add(settingSvrNameNode);
			((StartupSetting)settingObj).setSettingList(this.settingListNode);
		} catch (JAXBException e) {
            throw new ContextException(
                    "StartupSettingHandler",
                    "[ERROR] add setting",
                    "JAXBException is occurred during adding required setting.",
                    e);
		}
	}

	public Transmitable getInstance() {
		// The new handler comes from the no-arg constructor, so its settingListNode is null.
		return new StartupSettingHandler();
	}

	/**
	 * Names the package of the startup setting classes imported above.
	 */
	public String getPackageName() {
		return "m2.context.setting.startupsetting";
	}
}
