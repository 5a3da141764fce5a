/*
 * Holds one permission entry that links a page name and a numeric business id to a one-char level
 * and a text explanation. Values are fixed at construction and read through getters; equals and
 * hashCode cover all four fields, and toString prints them in declaration order.
 */
package m2.context.database.entity;

public class PageAuthority {
	
	private String page_name;
	private int business_id;
	private char auth_level;
	private String explanation;

	/**
	 * Parameter names are camelCase while fields use underscores; arguments are assigned in the
	 * order page, business id, level, explanation.
	 */
	public PageAuthority(String pageName, int businessID, char authLevel,
			String explanation) {
		super();
		this.page_name = pageName;
		this.business_id = businessID;
		this.auth_level = authLevel;
		this.explanation = explanation;
	}
	
	public char getAuthLevel() {
		return auth_level;
	}

	public int getBusinessID() {
		return business_id;
	}

	public String getExplanation() {
		return explanation;
	}
	
	public String getPageName() {
		return page_name;
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("[PageAuthority:");
		buffer.append(" page_name: ");
		buffer.append(page_name);
		buffer.append(" business_id: ");
		buffer.append(business_id);
		buffer.append(" auth_level: ");
		buffer.append(auth_level);
		buffer.append(" explanation: ");
		buffer.append(explanation);
		buffer.append("]");

		return buffer.toString();
	}

	@Override
	public boolean equals(Object o) {
    	
		if (this == o) return true;
        if (o == null) return false;
        // Only an object of exactly this class can be equal; strings are compared null-safely and
        // the id and level by value.
        if (o.getClass() != getClass()) return false;
        
        PageAuthority castedObj = (PageAuthority) o;
        
        if (
	               (page_name == null ? castedObj.page_name == null : page_name.equals(castedObj.page_name))
	            && business_id == castedObj.business_id
	            && auth_level == castedObj.auth_level
	            && (explanation == null ? castedObj.explanation == null : explanation.equals(castedObj.explanation))
	           ) {
	        	return true;
	     }  
	     else {
	    	   return false; 
	     }
	}
	
	@Override
	public int hashCode() {
		// Example: page_name null, business_id 3, auth_level of code 0, explanation null gives
		// 31*1+0 = 31, then 31*31+3 = 964, then 29884, then 926404.
		int hashCode = 1;
		
		hashCode = 31 * hashCode + (page_name == null ? 0 : page_name.hashCode());
		hashCode = 31 * hashCode + business_id;
		hashCode = 31 * hashCode + auth_level;
		hashCode = 31 * hashCode + (explanation == null ? 0 : explanation.hashCode());

		return hashCode;
	}
}
