/*
 * Joins the JAXB Element marker with the query list accessor of AutoUpdateCheckPreType.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface AutoUpdateCheckPre extends Element, AutoUpdateCheckPreType {}
