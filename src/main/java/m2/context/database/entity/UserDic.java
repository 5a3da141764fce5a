/*
 * Holds one user dictionary entry with an integer id, a keyword and a creation date, all set by
 * the constructor and only read through getters. equals and hashCode cover all three fields, and
 * toString prints them in order.
 */
package m2.context.database.entity;

import java.util.Date;

public class UserDic {
	
	private int userdic_id;
	
	private String keyword;
	
	private Date created;

	public UserDic(int userdic_id, String keyword, Date created) {
		super();
		this.userdic_id = userdic_id;
		this.keyword = keyword;
		this.created = created;
	}

	public Date getCreated() {
		return created;
	}

	public String getKeyword() {
		return keyword;
	}

	public int getUserdic_id() {
		return userdic_id;
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("[UserDic:");
		buffer.append(" userdic_id: ");
		buffer.append(userdic_id);
		buffer.append(" keyword: ");
		buffer.append(keyword);
		buffer.append(" created: ");
		buffer.append(created);
		buffer.append("]");

		return buffer.toString();
	}
	
	@Override
	public int hashCode() {
		// Example: id 7 with null keyword and date gives 31*1+7 = 38, then 31*38 = 1178, then
		// 36518.
		int hashCode = 1;
		
		hashCode = 31 * hashCode + userdic_id;
		hashCode = 31 * hashCode + (keyword == null ? 0 : keyword.hashCode());
		hashCode = 31 * hashCode + (created == null ? 0 : created.hashCode());

		return hashCode;
	}

	@Override
	public boolean equals(Object o) {
    	
		if (this == o) return true;
        if (o == null) return false;
        // Only an object of exactly this class can be equal; the keyword and date are compared
        // null-safely.
        if (o.getClass() != getClass()) return false;
        
        UserDic castedObj = (UserDic) o;
        
        if (      userdic_id == castedObj.userdic_id
            && (keyword == null ? castedObj.keyword == null : keyword.equals(castedObj.keyword))
            && (created == null ? castedObj.created == null : created.equals(castedObj.created))
           ) {
        	return true;
        }  
        else {
       	    return false; 
        }
	}

}
