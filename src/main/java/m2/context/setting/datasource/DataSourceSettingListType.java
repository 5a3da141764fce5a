/*
 * Exposes the data source settings through a raw, untyped List.
 */
package m2.context.setting.datasource;

import java.util.List;

public abstract interface DataSourceSettingListType
{
  public abstract List getDataSourceSetting();
}
