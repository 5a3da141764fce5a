/*
 * Settings handler for the nexus setting package; it adds only the JAXB context path and the
 * blank-instance factory, so loading, saving and streaming all come from SettingHandler.
 */
package m2.context.setting.manager;

import aiur.stargate.msg.Transmitable;

import m2.context.common.ContextException;

public class NexusSettingManager extends SettingHandler{

	public NexusSettingManager(String prefix, String fileName) throws ContextException {
		super(prefix, fileName);
	}

	public NexusSettingManager() {
		super();
	}

	public Transmitable getInstance() {
		return new NexusSettingManager();
	}

	public String getPackageName() {
		return  "m2.context.setting.nexussetting";
	}

	
}
