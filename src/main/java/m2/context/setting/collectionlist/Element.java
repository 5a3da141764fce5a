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
public interface Element extends javax.xml.bind.Element, ElementType
{


}
