/*
 * Joins the JAXB Element marker with the query list accessor of ManualUpdateCheckPostType.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface ManualUpdateCheckPost extends Element, ManualUpdateCheckPostType {}
