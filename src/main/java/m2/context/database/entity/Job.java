package m2.context.database.entity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * A queued job record holding single-character status, enable and response codes, raw request
 * bytes, and timestamps.
 */
public class Job 
{
	private int jobID;
	private String jobDesc;
	private char jobStatus;
	private char enable;
	private byte[] requestMessage;
	private char responseCode;
	private String responseMessage;
	private Date created;
	private Date lastUpdated;
	private String executor;
	
	
	/**
	 * constructor 
	 * @param jobID
	 * @param jobDesc
	 * @param jobStatus
	 * @param enable
	 * @param requestMessage
	 * @param responseCode
	 * @param responseMessage
	 * @param created
	 * @param lastUpdated
	 * @param executor
	 */
	public Job(int jobID, String jobDesc, char jobStatus, 
			char enable, byte[] requestMessage, char responseCode, 
			String responseMessage, Date created, 
			Date lastUpdated, String executor)
	{
		this.jobID = jobID;
		this.jobDesc = jobDesc;
		this.jobStatus = jobStatus;
		this.enable = enable;
		this.requestMessage = requestMessage;
		this.responseCode = responseCode;
		this.responseMessage = responseMessage;
		this.created = created;
		this.lastUpdated = lastUpdated;
		this.executor = executor;
	}

	
	/**
	 * get created time
	 * @return Date
	 */
	public Date getCreated() 
	{
		return this.created;
	}
	
	/**
	 * get created time for display (yyyy<delimiter>MM<delimiter>dd<BR>HH:mm:ss)
	 * @return String
	 */
	public String getCreated(String delimiter)
	{
		return getFormattedDate(delimiter, ":", this.created);
	}
	

	/**
	 * check enablity
	 * @return char
	 */
	public char isEnable() 
	{
		return this.enable;
	}
	
	
	/**
	 * get job executer
	 * @return String
	 */
	public String getExecuter() 
	{
		return this.executor;
	}
	
	
	/**
	 * get job description
	 * @return String
	 */
	public String getJobDesc() 
	{
		return this.jobDesc;
	}
	
	
	/**
	 * get job id
	 * @return int
	 */
	public int getJobID() 
	{
		return this.jobID;
	}
	
	
	/**
	 * get job status
	 * @return char
	 */
	public char getJobStatus() 
	{
		return this.jobStatus;
	}
	
	
	/**
	 * get last updated time
	 * @return Date
	 */
	public Date getLastUpdated() 
	{
		return this.lastUpdated;
	}
	
	/**
	 * get last updated time for display (yyyy<delimiter>MM<delimiter>dd<BR>HH:mm:ss)
	 * @return String
	 */
	public String getLastUpdated(String delimiter)
	{
		return getFormattedDate(delimiter, ":", this.lastUpdated);
	}

	
	/**
	 * format date time  (yyyy<dateDelimeter>MM<dateDelimeter>dd<BR>HH<timeDelimeter>mm<timeDelimeter>ss)
	 * @param dateDelimeter	: delmiter for date (yyyy-MM-dd)
	 * @param timeDelimeter	: delimeter for time (HH:mm:ss)
	 * @param date			: datetime value to formatting
	 * @return String		: formatted datetime string
	 */
	private String getFormattedDate(String dateDelimeter, String timeDelimeter, Date date)
	{
		// The date must not be null, because SimpleDateFormat.format fails on null. A new
		// formatter is made on each call since SimpleDateFormat is not thread-safe.
		String result = null;
		result = (new SimpleDateFormat("yyyy"+dateDelimeter+"MM"+dateDelimeter+"dd")).format(date);
		// An HTML line break separates the date and time parts, so the result is meant for markup
		// output.
		result += "<BR>";
		result += (new SimpleDateFormat("HH"+timeDelimeter+"mm"+timeDelimeter+"ss")).format(date); 
		
		return result;
	}
	
	/**
	 * get request message bytes
	 * @return byte[]
	 */
	public byte[] getRequestMessage() 
	{
		return this.requestMessage;
	}
	

	/**
	 * get job result code
	 * @return char
	 */
	public char getResponseCode() 
	{
		return this.responseCode;
	}

	
	/**
	 * get job result message
	 * @return String
	 */
	public String getResponseMessage() 
	{
		return this.responseMessage;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
    public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (o.getClass() != this.getClass()) {
			return false;
		}
		Job castedObj = (Job) o;
		if ((this.jobID == castedObj.jobID) &&
			(this.jobDesc == null ? castedObj.jobDesc == null : this.jobDesc.equals(castedObj.jobDesc)) &&
			(this.jobStatus == castedObj.jobStatus) &&
			(this.enable == castedObj.enable) &&
			(Arrays.equals(this.requestMessage, castedObj.requestMessage)) &&
			(this.responseCode == castedObj.responseCode) &&
			(this.responseMessage == null ? castedObj.responseMessage == null : this.responseMessage.equals(castedObj.responseMessage)) &&
			(this.created == null ? castedObj.created == null : this.created.equals(castedObj.created)) &&
			(this.lastUpdated == null ? castedObj.lastUpdated == null : this.lastUpdated.equals(castedObj.lastUpdated)) &&
			(this.executor == null ? castedObj.executor == null : this.executor.equals(castedObj.executor))) {
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
    public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("[Job:");
		buffer.append(" jobID: ");
		buffer.append(this.jobID);
		buffer.append(" jobDesc: ");
		buffer.append(this.jobDesc);
		buffer.append(" jobStatus: ");
		buffer.append(this.jobStatus);
		buffer.append(" enable: ");
		buffer.append(this.enable);
		buffer.append(" { ");
		// Each byte is appended as a signed decimal number, one entry per index.
		for (int i = 0; (this.requestMessage != null) && (i < this.requestMessage.length); i++) {
			buffer.append(" requestMessage[" + i + "]: ");
			buffer.append(this.requestMessage[i]);
		}
		buffer.append(" } ");
		buffer.append(" responseCode: ");
		buffer.append(this.responseCode);
		buffer.append(" responseMessage: ");
		buffer.append(this.responseMessage);
		buffer.append(" created: ");
		buffer.append(this.created);
		buffer.append(" lastUpdated: ");
		buffer.append(this.lastUpdated);
		buffer.append(" executor: ");
		buffer.append(this.executor);
		buffer.append("]");
		return buffer.toString();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
    public int hashCode() {
		int hashCode = 1;
		hashCode = 31 * hashCode + this.jobID;
		hashCode = 31 * hashCode + (this.jobDesc == null ? 0 : this.jobDesc.hashCode());
		hashCode = 31 * hashCode + this.jobStatus;
		hashCode = 31 * hashCode + this.enable;
		// Hashes each byte in order to match the content-based array comparison in equals. A null
		// array adds nothing.
		for (int i = 0; (this.requestMessage != null) && (i < this.requestMessage.length); i++) {
			hashCode = 31 * hashCode + this.requestMessage[i];
		}
		hashCode = 31 * hashCode + this.responseCode;
		hashCode = 31 * hashCode + (this.responseMessage == null ? 0 : this.responseMessage.hashCode());
		hashCode = 31 * hashCode + (this.created == null ? 0 : this.created.hashCode());
		hashCode = 31 * hashCode + (this.lastUpdated == null ? 0 : this.lastUpdated.hashCode());
		hashCode = 31 * hashCode + (this.executor == null ? 0 : this.executor.hashCode());
		return hashCode;
	}
	
}
