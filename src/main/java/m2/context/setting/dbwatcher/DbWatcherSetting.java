/*
 * Combines the JAXB Element marker with every DbWatcherSettingType accessor and adds no members of
 * its own.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface DbWatcherSetting extends Element, DbWatcherSettingType {
}
