/*
 * Joins the JAXB Element marker with the query list accessor of FullCollectSqlPostType.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface FullCollectSqlPost extends Element, FullCollectSqlPostType {}
