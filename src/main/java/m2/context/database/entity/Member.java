/*
 * Holds one user account record: an identifier, name, password, a set of permission flags each
 * kept as a single char, a description, creation and update dates, and a connection flag. The
 * constructor sets every value and the class has only getters, so the fields are never reassigned
 * after construction. equals and hashCode both cover every field, so two records are equal only
 * when all values match. toString writes every field in declaration order.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 회원정보 객체
 * 
 */
public class Member implements Serializable {
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	private String userID; 
	private String name;
	private String password;
	/**
	 * Each permission flag is one char whose meaning is left to callers; this class never inspects
	 * the value and only stores, compares, hashes and prints it.
	 */
	private char authCollectionMng;
	private char authIndexDBMng;
	private char authKnowledgeMng;
	private char authServerSetting;
	private char authSysmteMng;
	private char authLogMng;
	private char authErrorTrackingMng;
	private char authAccountMng;
	private char authJoblistMng;			// 수집스케줄링 권한
	private char authDBWatcher;
	private String description;
	/**
	 * Dates are stored as the same objects passed to the constructor, with no copy made, so
	 * mutating such a Date, or one returned by a getter, changes this record and can change its
	 * equals and hashCode results.
	 */
	private Date created;
	private Date updated;
	private char connected;
		
	/**
	 * Arguments are assigned in field order; because ten parameters are char, swapping two
	 * permission arguments still compiles and silently stores each under the other's name.
	 */
	public Member(String userID, String name, String password,
			char authCollectionMng, char authIndexDBMng,
			char authKnowledgeMng, char authServerSetting,
			char authSysmteMng, char authLogMng,
			char authErrorTrackingMng, char authAccountMng,
			char authJoblistMng, char authDBWatcher, String description,
			Date created, Date updated, char connected) {
		super();
		this.userID = userID;
		this.name = name;
		this.password = password;
		this.authCollectionMng = authCollectionMng;
		this.authIndexDBMng = authIndexDBMng;
		this.authKnowledgeMng = authKnowledgeMng;
		this.authServerSetting = authServerSetting;
		this.authSysmteMng = authSysmteMng;
		this.authLogMng = authLogMng;
		this.authErrorTrackingMng = authErrorTrackingMng;
		this.authAccountMng = authAccountMng;
		this.authJoblistMng = authJoblistMng;
		this.authDBWatcher = authDBWatcher;
		this.description = description;
		this.created = created;
		this.updated = updated;
		this.connected = connected;
	}

	public char getAuthAccountMng() {
		return authAccountMng;
	}

	public char getAuthCollectionMng() {
		return authCollectionMng;
	}

	public char getAuthDBWatcher() {
		return authDBWatcher;
	}

	public char getAuthErrorTrackingMng() {
		return authErrorTrackingMng;
	}

	public char getAuthIndexDBMng() {
		return authIndexDBMng;
	}

	public char getAuthJoblistMng() {
		return authJoblistMng;
	}

	public char getAuthKnowledgeMng() {
		return authKnowledgeMng;
	}

	public char getAuthLogMng() {
		return authLogMng;
	}

	public char getAuthServerSetting() {
		return authServerSetting;
	}

	public char getAuthSysmteMng() {
		return authSysmteMng;
	}

	public char getConnected() {
		return connected;
	}

	public Date getCreated() {
		return created;
	}

	public Date getUpdated() {
		return updated;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public String getUserID() {
		return userID;
	}
	
	/**
	 * The exact-class check means an instance of a subclass is never equal to a plain Member, and
	 * the reverse.
	 */
	@Override
	public boolean equals(Object o) {
    	
		if (this == o) return true;
        if (o == null) return false;
        if (o.getClass() != getClass()) return false;
        
        Member castedObj = (Member) o;
        
        // String and Date fields are compared null-safely, so two nulls match and a null against a
        // non-null does not; Date.equals compares millisecond values, so two distinct Date objects
        // for the same instant match.
        if (
               (userID == null ? castedObj.userID == null : userID.equals(castedObj.userID))
            && (name == null ? castedObj.name == null : name.equals(castedObj.name))
            && (password == null ? castedObj.password == null : password.equals(castedObj.password))
            && authCollectionMng == castedObj.authCollectionMng
            && authIndexDBMng == castedObj.authIndexDBMng
            && authKnowledgeMng == castedObj.authKnowledgeMng
            && authServerSetting == castedObj.authServerSetting
            && authSysmteMng == castedObj.authSysmteMng
            && authLogMng == castedObj.authLogMng
            && authErrorTrackingMng == castedObj.authErrorTrackingMng
            && authAccountMng == castedObj.authAccountMng
            && authJoblistMng == castedObj.authJoblistMng
            && authDBWatcher == castedObj.authDBWatcher
            && (description == null ? castedObj.description == null : description.equals(castedObj.description))
            && (created == null ? castedObj.created == null : created.equals(castedObj.created))
            && (updated == null ? castedObj.updated == null : updated.equals(castedObj.updated))
            && connected == castedObj.connected
           ) {
        	return true;
        }  
        else {
       	    return false; 
        }
	}

	@Override
	public String toString() {
		// Null strings and dates are written as the text null, and dates use Date.toString, which
		// formats in the default time zone.
		StringBuffer buffer = new StringBuffer();

		buffer.append("[Member:");
		buffer.append(" userID: ");
		buffer.append(userID);
		buffer.append(" name: ");
		buffer.append(name);
		buffer.append(" password: ");
		buffer.append(password);
		buffer.append(" authCollectionMng: ");
		buffer.append(authCollectionMng);
		buffer.append(" authIndexDBMng: ");
		buffer.append(authIndexDBMng);
		buffer.append(" authKnowledgeMng: ");
		buffer.append(authKnowledgeMng);
		buffer.append(" authServerSetting: ");
		buffer.append(authServerSetting);
		buffer.append(" authSysmteMng: ");
		buffer.append(authSysmteMng);
		buffer.append(" authLogMng: ");
		buffer.append(authLogMng);
		buffer.append(" authErrorTrackingMng: ");
		buffer.append(authErrorTrackingMng);
		buffer.append(" authAccountMng: ");
		buffer.append(authAccountMng);
		buffer.append(" authJoblistMng: ");
		buffer.append(authJoblistMng);
		buffer.append(" authDBWatcher: ");
		buffer.append(authDBWatcher);
		buffer.append(" description: ");
		buffer.append(description);
		buffer.append(" created: ");
		buffer.append(created);
		buffer.append(" updated: ");
		buffer.append(updated);
		buffer.append(" connected: ");
		buffer.append(connected);
		buffer.append("]");

		return buffer.toString();
	}

	@Override
	public int hashCode() {

		// Mixes exactly the fields equals compares, each step multiplying the running value by 31,
		// so records that are equal always get the same hash.
		int hashCode = 1;
		
		// Adds the same constant for every instance, moving the running value from 1 to 31*1+1 =
		// 32 before any field is mixed in; it shifts all hashes alike and does not affect
		// agreement with equals.
		hashCode = 31 * hashCode + 1;
		hashCode = 31 * hashCode + (userID == null ? 0 : userID.hashCode());
		hashCode = 31 * hashCode + (name == null ? 0 : name.hashCode());
		hashCode = 31 * hashCode + (password == null ? 0 : password.hashCode());
		// A char contributes its numeric code, and int overflow during the chain simply wraps
		// around.
		hashCode = 31 * hashCode + authCollectionMng;
		hashCode = 31 * hashCode + authIndexDBMng;
		hashCode = 31 * hashCode + authKnowledgeMng;
		hashCode = 31 * hashCode + authServerSetting;
		hashCode = 31 * hashCode + authSysmteMng;
		hashCode = 31 * hashCode + authLogMng;
		hashCode = 31 * hashCode + authErrorTrackingMng;
		hashCode = 31 * hashCode + authAccountMng;
		hashCode = 31 * hashCode + authJoblistMng;
		hashCode = 31 * hashCode + authDBWatcher;
		hashCode = 31 * hashCode + (description == null ? 0 : description.hashCode());
		hashCode = 31 * hashCode + (created == null ? 0 : created.hashCode());
		hashCode = 31 * hashCode + (updated == null ? 0 : updated.hashCode());
		hashCode = 31 * hashCode + connected;
		
		return hashCode;
	}
	
}
