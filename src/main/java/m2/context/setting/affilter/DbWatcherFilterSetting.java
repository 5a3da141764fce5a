/*
 * Joins the filter setting content type with the JAXB Element marker interface.
 */
package m2.context.setting.affilter;

public interface DbWatcherFilterSetting
	extends DbWatcherFilterSettingType, javax.xml.bind.Element {


}
