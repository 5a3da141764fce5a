package m2.context.setting.settinglist;

/**
 * Content of one setting: three string properties, packageName, settingDir and settingUri.
 */
public interface SettingType {


    /**
     * Gets the value of the packageName property (setter is {@link #setPackageName}).
     * @return
     *      <code>String</code> for <code>packageName</code>.
     */
    public String getPackageName();

    /**
     * Sets the value of the packageName property (getter is {@link #getPackageName}).
     * @param value
     *      allowed object is <code>String</code> for <code>packageName</code>.
     */
    public void setPackageName(String value);

    /**
     * Gets the value of the settingDir property (setter is {@link #setSettingDir}).
     * @return
     *      <code>String</code> for <code>settingDir</code>.
     */
    public String getSettingDir();

    /**
     * Sets the value of the settingDir property (getter is {@link #getSettingDir}).
     * @param value
     *      allowed object is <code>String</code> for <code>settingDir</code>.
     */
    public void setSettingDir(String value);

    /**
     * Gets the value of the settingUri property (setter is {@link #setSettingUri}).
     * @return
     *      <code>String</code> for <code>settingUri</code>.
     */
    public String getSettingUri();

    /**
     * Sets the value of the settingUri property (getter is {@link #getSettingUri}).
     * @param value
     *      allowed object is <code>String</code> for <code>settingUri</code>.
     */
    public void setSettingUri(String value);

}
