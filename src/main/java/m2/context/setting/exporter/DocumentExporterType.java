/*
 * Holds the exporter's mapping entries as a raw, untyped List.
 */
package m2.context.setting.exporter;

import java.util.List;

public interface DocumentExporterType {
    public List getMapping();
}
