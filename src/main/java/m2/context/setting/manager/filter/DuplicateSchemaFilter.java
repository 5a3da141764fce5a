/*
 * Rejects a schema setting whose id equals the id of any setting already in the list, throwing a
 * ContextException at the first match; an empty list always passes.
 */
package m2.context.setting.manager.filter;

import java.util.List;

import m2.context.common.ContextException;
import m2.context.setting.collection.SchemaSetting;

public class DuplicateSchemaFilter implements SchemaFilter{
	public void accept(List schemaList, SchemaSetting schemaSetting)
			throws ContextException {
		for (int i = 0; i < schemaList.size(); i++) {
			SchemaSetting schemaCollection = (SchemaSetting)schemaList.get(i);
			
			// Settings are compared by id alone, and every other field is ignored.
			if(schemaSetting.getId().equals(schemaCollection.getId()))
				throw new ContextException("DuplicateSchemaFilter",
						"[WARN] duplicate schema check",
						new StringBuffer().append(
								"Schema already exists.(").append(
								schemaSetting.getId()).append(")").toString());
		}

	}
}
