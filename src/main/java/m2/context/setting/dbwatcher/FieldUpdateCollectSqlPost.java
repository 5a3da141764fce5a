/*
 * Joins the JAXB Element marker with the query list accessor of FieldUpdateCollectSqlPostType.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface FieldUpdateCollectSqlPost extends Element, FieldUpdateCollectSqlPostType {}
