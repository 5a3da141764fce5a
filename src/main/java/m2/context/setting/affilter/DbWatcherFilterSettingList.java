/*
 * Joins the setting list content type with the JAXB Element marker interface.
 */
package m2.context.setting.affilter;

public interface DbWatcherFilterSettingList
	extends DbWatcherFilterSettingListType, javax.xml.bind.Element {


}
