/*
 * Contract for a check that throws ContextException to refuse adding a schema setting to an
 * existing list.
 */
package m2.context.setting.manager.filter;

import java.util.List;

import m2.context.common.ContextException;
import m2.context.setting.collection.SchemaSetting;

public interface SchemaFilter {
	public void accept(List schemaList, SchemaSetting schemaSetting)  throws ContextException;
}
