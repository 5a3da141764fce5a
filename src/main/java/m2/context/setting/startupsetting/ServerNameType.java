package m2.context.setting.startupsetting;

/**
 * Holds the text content of a serverName element as one String value property.
 */
public interface ServerNameType {


    /**
     * Get the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue();

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value);

}
