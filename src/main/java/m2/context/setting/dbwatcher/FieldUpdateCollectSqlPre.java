/*
 * Joins the JAXB Element marker with the query list accessor of FieldUpdateCollectSqlPreType.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface FieldUpdateCollectSqlPre extends Element, FieldUpdateCollectSqlPreType {}
