/*
 * Keeps a local copy of the attach-file filter settings fetched from the admin server and lets
 * callers edit it before pushing it back. The constructor fills the manager through
 * setFilterSettingManager. Every edit method then changes only that local manager, and nothing
 * reaches the server until applySetting sends the whole manager in one update request.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import java.util.List;

import m2.context.common.ContextException;
import m2.context.setting.affilter.Extension;
import m2.context.setting.manager.AttachFileFilterSettingManager;
import m2.earth.util.EarthException;

public class CommandDBWatcherFilterSetting {

	AttachFileFilterSettingManager filterSettingManager;
	private final String userid;
	AdminServerClient client = null;

	public CommandDBWatcherFilterSetting(AdminServerClient client, String userid) throws EarthException {
		this.client = client;
		this.userid = userid;
		
		setFilterSettingManager();
	}
	
	/**
	 * Replaces the local manager with the server's current one, so calling this again drops any
	 * edits that applySetting has not yet sent.
	 */
	public void setFilterSettingManager() throws EarthException {

		ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageRetrieveFilterSetting");

		ExtResponse response = client.invoke(request);
		filterSettingManager = (AttachFileFilterSettingManager) response.getData();
	}

	
	/**
	 * Sends the full local manager, not a list of changes. Returns false when no response arrives
	 * or when the error code is negative, and true for zero or above.
	 */
	public boolean applySetting() throws EarthException {

		ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageUpdateFilterSetting",
				filterSettingManager);
		ExtResponse response = client.invoke(request);
		if (response == null) {
			return false;
		} else if (response.getErrorCode() >= 0) {
			return true;
		}
		return false;
	}

	/**
	 * Reads from the local copy, so the list includes edits that have not been sent yet.
	 */
	public List getFilterSettingList() {
		return filterSettingManager.getFilterSettingList();
	}

	/**
	 * A ContextException from the manager is rethrown as an EarthException. removeFilterSetting
	 * and the update and delete extension methods have no such wrapping.
	 */
	public void addFilterSetting(String id, String internalFileFilterDefaultEncoding) throws EarthException {
		try {
			filterSettingManager.addFilterSetting(id, internalFileFilterDefaultEncoding);
		} catch (ContextException e) {
			throw new EarthException(e);
		}
	}
	
	public void removeFilterSetting(String id) {
		filterSettingManager.removeFilterSetting(id);
	}
	
	/**
	 * Delegates to the full overload with autoDetect set to false and encoding set to null.
	 */
	public void createExtension(String parentId, String name, boolean removeHtmlTag, boolean useFileFilter,
 boolean useTextFilter) throws EarthException {
		createExtension(parentId, name, removeHtmlTag, useFileFilter, useTextFilter, false, null);
	}
	
	public void createExtension(String parentId, String name, boolean removeHtmlTag, boolean useFileFilter,
 boolean useTextFilter, boolean autoDetect, String encoding) throws EarthException {
		try {
			filterSettingManager.createExtension(parentId, name, removeHtmlTag, useFileFilter, useTextFilter, autoDetect, encoding);
		} catch (ContextException e) {
			throw new EarthException(e);
		}
	}

	public Extension retrieveExtension(String parentId, String name) {
		return filterSettingManager.retrieveExtension(parentId, name);
	}
	
	public List retrieveExtensionList(String parentId) {
		return filterSettingManager.retrieveExtensionList(parentId);
	}

	/**
	 * Uses the same defaults as the short createExtension, with autoDetect false and encoding
	 * null.
	 */
	public void updateExtension(String parentId, String name, boolean removeHtmlTag, boolean useFileFilter, boolean useTextFilter) {
		updateExtension(parentId, name, removeHtmlTag, useFileFilter, useTextFilter, false, null);
	}
	
	public void updateExtension(String parentId, String name, boolean removeHtmlTag, boolean useFileFilter, boolean useTextFilter, boolean autoDetect, String encoding) {
		filterSettingManager.updateExtension(parentId, name, removeHtmlTag, useFileFilter, useTextFilter, autoDetect, encoding);
	}

	public void deleteExtension(String parentId, String name) {
		filterSettingManager.deleteExtension(parentId, name);
	}
}
