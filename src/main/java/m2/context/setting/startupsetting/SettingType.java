package m2.context.setting.startupsetting;

/**
 * Java content class for anonymous complex type.
 * 
 */
public interface SettingType {


    /**
     * Get the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName();

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value);

}
