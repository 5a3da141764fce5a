/*
 * Joins the JAXB Element marker with the query list accessor of AutoUpdateCheckPostType.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface AutoUpdateCheckPost extends Element, AutoUpdateCheckPostType {}
