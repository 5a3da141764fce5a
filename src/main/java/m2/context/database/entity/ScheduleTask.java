/*
 * Holds one scheduled job entry: its name, type, command and parameter, status, scheduling window
 * and repeat period, the last response code, a use flag, the last run's start and end times, and
 * creation and update dates. All values are set once by the constructor and exposed through
 * getters. equals and hashCode compare every field, while the static equalsTask compares only the
 * fields that define the job's definition and schedule, so two entries can match under equalsTask
 * yet differ under equals. toString lists every field.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

public class ScheduleTask implements Serializable {

	/**
	 * Fixed serialization id; serialized instances only deserialize against a class declaring this
	 * same value.
	 */
	private static final long serialVersionUID = 4518524942640300625L;
	
	private String taskName;		// 작업명
	private char taskType;			// 작업 유형
	private String taskCmd;			// 작업 명령어
	private String taskParam;		// 작업 파라미터
	private char taskStatus;		// 작업 상태
	private Date scheduleStartDate;	// 작업 시작 기간	
	private Date scheduleEndDate;	// 작업 종료 기간
	private long schedulePeriod;	// 작업 반복 간격
	private String responseCode;	// 명령어 실행 응답 코드
	private char useYN;				// 스케줄링 사용 여부
	private Date runStartTime;		// 명령어 실행 시작 시간
	private Date runEndTime;		// 명령어 실행 종료 시간
	private Date created;			// 리스트 등록 시간			
	private Date updated;			// 리스트 수정 시간

	
	/**
	 * Every argument is stored directly; Date arguments are kept as the same objects, with no copy
	 * made.
	 */
	public ScheduleTask(String taskName, char taskType, String taskCmd,
			String taskParam, char taskStatus, Date scheduleStartDate,
			Date scheduleEndDate, long schedulePeriod, String responseCode,
			char useYN, Date runStartTime, Date runEndTime, Date created,
			Date updated) {
		super();
		this.taskName = taskName;
		this.taskType = taskType;
		this.taskCmd = taskCmd;
		this.taskParam = taskParam;
		this.taskStatus = taskStatus;
		this.scheduleStartDate = scheduleStartDate;
		this.scheduleEndDate = scheduleEndDate;
		this.schedulePeriod = schedulePeriod;
		this.responseCode = responseCode;
		this.useYN = useYN;
		this.runStartTime = runStartTime;
		this.runEndTime = runEndTime;
		this.created = created;
		this.updated = updated;
	}
	

	public String getTaskName() {
		return taskName;
	}

	public char getTaskType() {
		return taskType;
	}

	public String getTaskCmd() {
		return taskCmd;
	}
	
	public String getTaskParam() {
		return taskParam;
	}

	public char getTaskStatus() {
		return taskStatus;
	}

	public Date getScheduleStartDate() {
		return scheduleStartDate;
	}

	public Date getScheduleEndDate() {
		return scheduleEndDate;
	}
	
	public long getSchedulePeriod() {
		return schedulePeriod;
	}

	public String getReponseCode() {
		return responseCode;
	}

	public char getUseYN() {
		return useYN;
	}

	public Date getRunStartTime() {
		return runStartTime;
	}

	public Date getRunEndTime() {
		return runEndTime;
	}

	public Date getCreated() {
		return created;
	}

	public Date getUpdated() {
		return updated;
	}
	
	@Override
	public boolean equals(Object o) {
    	
		if (this == o) return true;
        if (o == null) return false;
        // Only an object of exactly this class can be equal, so subclass instances never match.
        if (o.getClass() != getClass()) return false;
        
        ScheduleTask castedObj = (ScheduleTask) o;
        
        // Strings and Dates are compared null-safely, with two nulls matching; Date.equals
        // compares millisecond values, and chars and the long period are compared by value.
        if (
               (taskName == null ? castedObj.taskName == null : taskName.equals(castedObj.taskName))
            && taskType == castedObj.taskType
            && (taskCmd == null ? castedObj.taskCmd == null : taskCmd.equals(castedObj.taskCmd))
            && (taskParam == null ? castedObj.taskParam == null : taskParam.equals(castedObj.taskParam))
            && taskStatus == castedObj.taskStatus
            && (scheduleStartDate == null ? castedObj.scheduleStartDate == null : scheduleStartDate.equals(castedObj.scheduleStartDate))
            && (scheduleEndDate == null ? castedObj.scheduleEndDate == null : scheduleEndDate.equals(castedObj.scheduleEndDate))
            && schedulePeriod == castedObj.schedulePeriod
            && (responseCode == null ? castedObj.responseCode == null : responseCode.equals(castedObj.responseCode))
            && useYN == castedObj.useYN
            && (runStartTime == null ? castedObj.runStartTime == null : runStartTime.equals(castedObj.runStartTime))
            && (runEndTime == null ? castedObj.runEndTime == null : runEndTime.equals(castedObj.runEndTime))
            && (created == null ? castedObj.created == null : created.equals(castedObj.created))
            && (updated == null ? castedObj.updated == null : updated.equals(castedObj.updated))
           ) {
        	return true;
        }  
        else {
       	    return false; 
        }
	}
	
	/**
	 * Matches two tasks on name, type, command, start and end dates, and period only, ignoring
	 * parameter, status, response code, use flag, run times and record dates. A null argument, or
	 * a null name, command or date on the first task, throws NullPointerException, as does a null
	 * date on the second task; a null name or command on the second task yields false instead.
	 */
	public static boolean equalsTask(ScheduleTask task1, ScheduleTask task2) {
		if(    task1.getTaskName().equals(task2.getTaskName()) 
			&& task1.getTaskType() == task2.getTaskType() 
			&& task1.getTaskCmd().equals(task2.getTaskCmd()) 
			&& task1.getScheduleStartDate().getTime() == task2.getScheduleStartDate().getTime() 
			&& task1.getScheduleEndDate().getTime() == task2.getScheduleEndDate().getTime() 
			&& task1.getSchedulePeriod() == task2.getSchedulePeriod()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		
		hashCode = 31 * hashCode + (taskName == null ? 0 : taskName.hashCode());
		hashCode = 31 * hashCode + taskType;
		hashCode = 31 * hashCode + (taskCmd == null ? 0 : taskCmd.hashCode());
		hashCode = 31 * hashCode + (taskParam == null ? 0 : taskParam.hashCode());
		hashCode = 31 * hashCode + taskStatus;
		hashCode = 31 * hashCode + (scheduleStartDate == null ? 0 : scheduleStartDate.hashCode());
		hashCode = 31 * hashCode + (scheduleEndDate == null ? 0 : scheduleEndDate.hashCode());
		// Folds the long into an int by XORing its high 32 bits into its low 32 bits; for example
		// 2^32 + 5 has high part 1 and low part 5, giving 1 ^ 5 = 4.
		hashCode = 31 * hashCode + (int)(schedulePeriod ^ (schedulePeriod >>> 32));
		hashCode = 31 * hashCode + (responseCode == null ? 0 : responseCode.hashCode());
		// Each char contributes its numeric code, and the chain covers exactly the fields equals
		// compares, so equal tasks always hash alike.
		hashCode = 31 * hashCode + useYN;
		hashCode = 31 * hashCode + (runStartTime == null ? 0 : runStartTime.hashCode());
		hashCode = 31 * hashCode + (runEndTime == null ? 0 : runEndTime.hashCode());
		hashCode = 31 * hashCode + (created == null ? 0 : created.hashCode());
		hashCode = 31 * hashCode + (updated == null ? 0 : updated.hashCode());

		return hashCode;
	}



	@Override
	public String toString() {
		// Null strings and dates print as null, and dates use Date.toString in the default time
		// zone.
		StringBuffer buffer = new StringBuffer();

		buffer.append("[ScheduleTask:");
		buffer.append(" taskName: ");
		buffer.append(taskName);
		buffer.append(" taskType: ");
		buffer.append(taskType);
		buffer.append(" taskCmd: ");
		buffer.append(taskCmd);
		buffer.append(" taskParam: ");
		buffer.append(taskParam);
		buffer.append(" taskStatus: ");
		buffer.append(taskStatus);
		buffer.append(" scheduleStartDate: ");
		buffer.append(scheduleStartDate);
		buffer.append(" scheduleDate: ");
		buffer.append(scheduleEndDate);
		buffer.append(" schedulePeriod: ");
		buffer.append(schedulePeriod);
		buffer.append(" responseCode: ");
		buffer.append(responseCode);
		buffer.append(" useYN: ");
		buffer.append(useYN);
		buffer.append(" runStartTime: ");
		buffer.append(runStartTime);
		buffer.append(" runEndTime: ");
		buffer.append(runEndTime);
		buffer.append(" created: ");
		buffer.append(created);
		buffer.append(" updated: ");
		buffer.append(updated);
		buffer.append("]");

		return buffer.toString();
	}
	
}
