/*
 * Records one reported error: which server group, server ID, name and address reported it, when it
 * was reported, a confirm code, the message and two stack texts. The constructor sets every field
 * once, and afterward the fields are only read through getters. toString, hashCode and equals each
 * walk all ten fields in the same order. Two records built from equal values are therefore equal
 * and hash alike.
 */
package m2.context.database.entity;

import java.util.Date;

public class ErrorTracking {

    private int    errorID;
    private int serverGroup;
    private int    serverID;
    private String serverName;
    private String serverIP;
    private Date reportedTime;
    /**
     * A single char code. toString prints it as a character and equals compares it by value.
     */
    private char confirmCode;
    private String errorMessage;
    /**
     * serviceStack and rawStack are kept as two separate strings; nothing here derives one from
     * the other.
     */
    private String serviceStack;
    private String rawStack;

    /**
     * Performs no argument checks. Null strings and a null date are stored as given, and the
     * null-safe branches of hashCode and equals handle them.
     */
    public ErrorTracking(
            int    errorID,
            int serverGroup,
            int    serverID,
            String serverName,
            String serverIP,
            Date reportedTime,
            char confirmCode,
            String errorMessage,
            String serviceStack,
            String rawStack
    ) {
        super();
        this.errorID           = errorID;
        this.serverGroup       = serverGroup;
        this.serverID          = serverID;
        this.serverName        = serverName;
        this.serverIP          = serverIP;
        this.reportedTime      = reportedTime;
        this.confirmCode       = confirmCode;
        this.errorMessage      = errorMessage;
        this.serviceStack      = serviceStack;
        this.rawStack          = rawStack;
    }

    /**
     * @return Returns the confirmCode.
     */
    public char getConfirmCode() {
        return confirmCode;
    }
    /**
     * @return Returns the errorID.
     */
    public int getErrorID() {
        return errorID;
    }
    /**
     * @return Returns the errorMessage.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
    /**
     * @return Returns the rawStack.
     */
    public String getRawStack() {
        return rawStack;
    }
    /**
     * @return Returns the reportedTime.
     */
    public Date getReportedTime() {
        // Returns the held Date reference, not a copy.
        return reportedTime;
    }
    /**
     * @return Returns the serverGroup.
     */
    public int getServerGroup() {
        return serverGroup;
    }
    /**
     * @return Returns the serverID.
     */
    public int getServerID() {
        return serverID;
    }
    /**
     * @return Returns the serverIP.
     */
    public String getServerIP() {
        return serverIP;
    }
    /**
     * @return Returns the serverName.
     */
    public String getServerName() {
        return serverName;
    }
    /**
     * @return Returns the serviceStack.
     */
    public String getServiceStack() {
        return serviceStack;
    }

    /**
     * Prints every field in declaration order; a null reference prints as null.
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("[ErrorTracking:");
        buffer.append(" errorID: ").append(errorID);
        buffer.append(" serverGroup: ").append(serverGroup);
        buffer.append(" serverID: ").append(serverID);
        buffer.append(" serverName: ").append(serverName);
        buffer.append(" serverIP: ").append(serverIP);
        buffer.append(" reportedTime: ").append(reportedTime);
        buffer.append(" confirmCode: ").append(confirmCode);
        buffer.append(" errorMessage: ").append(errorMessage);
        buffer.append(" serviceStack: ").append(serviceStack);
        buffer.append(" rawStack: ").append(rawStack);
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Accumulates from 1 with a multiplier of 31. Ints and the char add their numeric value
     * directly, so a confirmCode of 'Y' adds 89. A null reference adds 0, and int overflow simply
     * wraps. For example, errorID 5 makes the first step 31*1+5 = 36.
     */
    public int hashCode() {
        int hashCode = 1;
        hashCode = 31 * hashCode + errorID;
        hashCode = 31 * hashCode + serverGroup;
        hashCode = 31 * hashCode + serverID;
        hashCode = 31 * hashCode + ((serverName == null) ? 0 : serverName.hashCode());
        hashCode = 31 * hashCode + ((serverIP == null) ? 0 : serverIP.hashCode());
        hashCode = 31 * hashCode + ((reportedTime == null) ? 0 : reportedTime.hashCode());
        hashCode = 31 * hashCode + confirmCode;
        hashCode = 31 * hashCode + ((errorMessage == null) ? 0 : errorMessage.hashCode());
        hashCode = 31 * hashCode + ((serviceStack == null) ? 0 : serviceStack.hashCode());
        hashCode = 31 * hashCode + ((rawStack == null) ? 0 : rawStack.hashCode());
        return hashCode;
    }

    /**
     * Requires an exact runtime-class match. Ints and the char compare with ==. Reference fields
     * compare null-safely, so two nulls match.
     */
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

        ErrorTracking castedObj = (ErrorTracking)o;
        if (this.errorID == castedObj.errorID &&
                this.serverGroup == castedObj.serverGroup &&
                this.serverID == castedObj.serverID &&
                ((this.serverName == null) ? (castedObj.serverName == null) : this.serverName.equals(castedObj.serverName)) &&
                ((this.serverIP == null) ? (castedObj.serverIP == null) : this.serverIP.equals(castedObj.serverIP)) &&
                ((this.reportedTime == null) ? (castedObj.reportedTime == null) : this.reportedTime.equals(castedObj.reportedTime)) &&
                this.confirmCode == castedObj.confirmCode &&
                ((this.errorMessage == null) ? (castedObj.errorMessage == null) : this.errorMessage.equals(castedObj.errorMessage)) &&
                ((this.serviceStack == null) ? (castedObj.serviceStack == null) : this.serviceStack.equals(castedObj.serviceStack)) &&
                ((this.rawStack == null) ? (castedObj.rawStack == null) : this.rawStack.equals(castedObj.rawStack))) {
            return true;
        }
        return false;
    }
}
