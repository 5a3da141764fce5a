package m2.context.setting.startupsetting;

/**
 * Java content class for anonymous complex type.
 * 
 */
public interface AdminServerType {


    /**
     * Get the value of the ip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIp();

    /**
     * Sets the value of the ip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIp(String value);

    /**
     * Get the value of the port property.
     * 
     */
    public int getPort();

    /**
     * Sets the value of the port property.
     * 
     */
    public void setPort(int value);

}
