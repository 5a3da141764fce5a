/*
 * Joins the JAXB Element marker with the sequence and body accessors of QueryType.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface Query extends Element, QueryType {}
