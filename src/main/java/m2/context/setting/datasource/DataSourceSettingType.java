/*
 * Bean-style getters and setters for one data source's settings: driver, URL, user id and
 * password, plus an id and a description, all held as Strings.
 */
package m2.context.setting.datasource;

public abstract interface DataSourceSettingType
{
  public abstract String getPassword();
  
  public abstract void setPassword(String value);
  
  public abstract String getUrl();
  
  public abstract void setUrl(String value);
  
  public abstract String getUserid();
  
  public abstract void setUserid(String value);
  
  public abstract String getDriver();
  
  public abstract void setDriver(String value);
  
  public abstract String getId();
  
  public abstract void setId(String value);
  
  public abstract String getDesc();
  
  public abstract void setDesc(String value);
}
