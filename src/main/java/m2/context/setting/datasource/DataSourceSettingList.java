/*
 * Element form of DataSourceSettingListType, registered in ObjectFactory as a root element.
 */
package m2.context.setting.datasource;

import javax.xml.bind.Element;

public abstract interface DataSourceSettingList extends Element, DataSourceSettingListType
{
}
