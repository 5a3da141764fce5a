/*
 * Runs each registered schema filter in turn against a candidate setting and the existing list, so
 * any one filter can veto the candidate by throwing.
 */
package m2.context.setting.manager.filter;

import java.util.ArrayList;
import java.util.List;

import m2.context.common.ContextException;
import m2.context.setting.collection.SchemaSetting;

public class MacroSchemaFilter {
	/**
	 * This list is shared by all instances and filled once when the class loads. Filters run in
	 * the order they were added.
	 */
	static List actions = new ArrayList();
	
	static {
		//Schema Filter 정의
		DuplicateSchemaFilter dupFilter = new DuplicateSchemaFilter();
		
		actions.add(dupFilter);
	}
	
	public void excute(List schemaList, SchemaSetting target) throws ContextException{
		for (int i = 0; i < actions.size() ; i++) {
			SchemaFilter filter = (SchemaFilter)actions.get(i);
			
			filter.accept(schemaList, target);
		}
	}
}
