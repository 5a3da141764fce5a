/*
 * Root element form of DocumentExporterType; ObjectFactory maps the documentExporter tag here.
 */
package m2.context.setting.exporter;

public interface DocumentExporter extends javax.xml.bind.Element, m2.context.setting.exporter.DocumentExporterType {
}
