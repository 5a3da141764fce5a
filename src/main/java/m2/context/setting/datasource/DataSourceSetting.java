/*
 * Element form of DataSourceSettingType, with the same properties.
 */
package m2.context.setting.datasource;

import javax.xml.bind.Element;

public abstract interface DataSourceSetting extends Element, DataSourceSettingType
{
}
