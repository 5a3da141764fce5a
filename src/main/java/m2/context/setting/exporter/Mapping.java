/*
 * Element form of MappingType; ObjectFactory maps the mapping tag here.
 */
package m2.context.setting.exporter;

public interface Mapping extends javax.xml.bind.Element, m2.context.setting.exporter.MappingType {
}
