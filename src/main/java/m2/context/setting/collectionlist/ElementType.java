package m2.context.setting.collectionlist;

/**
 * <p>Java content class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
public interface ElementType
{


    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getId();

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setId( String value);


}
