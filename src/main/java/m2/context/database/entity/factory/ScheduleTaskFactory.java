/*
 * Turns fetched rows into ScheduleTask objects: the single-row create reads fourteen column values
 * in a fixed order, and the list form applies it to each row in turn.
 */
package m2.context.database.entity.factory;

import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.ScheduleTask;

public class ScheduleTaskFactory {

	public static ScheduleTask create(RdbmsColumnValue [] value)
	{
		// A null first column stands for no row, so null is returned, and the list form adds that
		// null to its result as is.
		if(value[0] == null) return null;
		
		String taskName = value[0].toString();
		char taskType = value[1].toString().charAt(0);
		String taskCmd = value[2].toString();
		String taskParam = value[3].toString();
		char taskStatus = value[4].toString().charAt(0);
		// Date columns hold epoch milliseconds as text; trim drops surrounding whitespace before
		// parsing, and a non-numeric value throws NumberFormatException.
		Date scheduleStartDate = new Date(Long.parseLong(value[5].toString().trim()));
		Date scheduleEndDate = new Date(Long.parseLong(value[6].toString().trim()));
		long schedulePeriod = Long.parseLong(value[7].toString().trim());
		String responseCode = value[8].toString();
		char useYN = value[9].toString().charAt(0);
		Date runStartTime = new Date(Long.parseLong(value[10].toString().trim()));
		Date runEndTime = new Date(Long.parseLong(value[11].toString().trim()));
		Date created = new Date(Long.parseLong(value[12].toString().trim()));
		Date updated = new Date(Long.parseLong(value[13].toString().trim()));
		
		ScheduleTask task = new ScheduleTask(
				taskName
				,taskType
				,taskCmd
				,taskParam
				,taskStatus
				,scheduleStartDate
				,scheduleEndDate
				,schedulePeriod
				,responseCode
				,useYN
				,runStartTime
				,runEndTime
				,created
				,updated
				);
		return task;	
	}
	
	
	public static List create(List list)
	{
		List rows = new ArrayList();
		
		for(int i=0;i<list.size();i++) 
		{			
			// Each list element must be a RdbmsColumnValue array or the cast throws
			// ClassCastException; the result keeps input order.
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[])list.get(i);
			rows.add(create(rdbms_column_value));
		}
		
		return rows;		
	}
	
	
}
