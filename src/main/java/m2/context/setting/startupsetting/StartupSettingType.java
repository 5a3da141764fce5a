package m2.context.setting.startupsetting;

/**
 * Java content class for anonymous complex type.
 * 
 */
public interface StartupSettingType {


    /**
     * Get the value of the serverName property.
     * 
     * @return
     *     possible object is
     *     {@link ServerNameType }
     *     
     */
    public ServerNameType getServerName();

    /**
     * Sets the value of the serverName property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerNameType }
     *     
     */
    public void setServerName(ServerNameType value);

    /**
     * Get the value of the adminServer property.
     * 
     * @return
     *     possible object is
     *     {@link AdminServerType }
     *     
     */
    public AdminServerType getAdminServer();

    /**
     * Sets the value of the adminServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link AdminServerType }
     *     
     */
    public void setAdminServer(AdminServerType value);

    /**
     * Get the value of the settingList property.
     * 
     * @return
     *     possible object is
     *     {@link SettingListType }
     *     
     */
    public SettingListType getSettingList();

    /**
     * Sets the value of the settingList property.
     * 
     * @param value
     *     allowed object is
     *     {@link SettingListType }
     *     
     */
    public void setSettingList(SettingListType value);

}
