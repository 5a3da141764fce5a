/*
 * Joins the extension content type with the JAXB Element marker interface.
 */
package m2.context.setting.affilter;

public interface Extension
	extends ExtensionType, javax.xml.bind.Element {


}
