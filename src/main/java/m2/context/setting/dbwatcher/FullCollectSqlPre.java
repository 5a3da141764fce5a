/*
 * Joins the JAXB Element marker with the query list accessor of FullCollectSqlPreType.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface FullCollectSqlPre extends Element, FullCollectSqlPreType {}
