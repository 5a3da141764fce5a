/*
 * Gives access to the list content, returned as a raw List, so the compiler does not check its
 * element types.
 */
package m2.context.setting.affilter;

public interface DbWatcherFilterSettingListType {

	java.util.List getDbWatcherFilterSetting();


}
