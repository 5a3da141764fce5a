/*
 * Error message with two string slots, a readable message in slot 0 and detail text, usually a
 * stack trace, in slot 1; each filling constructor sets both, and getErrorMessage and
 * printStackTrace read them back.
 */
package m2.context.msg.ext.body.common;

import aiur.forge.util.TraverseException;
import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

/**
 * common error message in context server<br>
 * used when execute command occured exception<br>
 */
public class ErrorMessage extends Message {
    /**
     * Error category codes, negative and spaced by 100.
     */
    public final static int INTERNAL_SERVER_ERROR = -100;
    public final static int EXTERNAL_SERVER_ERROR = -200;
    public final static int WAS_ERROR = -300;
    public final static int CONTEXT_DB_ERROR = -400;
    public final static int CONTEXT_XML_PARSE_ERROR = -500;

    public ErrorMessage(String errorMessage, Exception e) {
        super(2);
        this.setString(0, errorMessage);
        TraverseException te = new TraverseException(e);
        // Slot 0 keeps the caller's message while slot 1 gets the exception chain as rendered by
        // TraverseException.
        this.setString(1, te.chain());
    }

    public ErrorMessage(Exception e) {
        super(2);
        TraverseException te = new TraverseException(e);
        // Slot 0 takes the chained messages; slot 1 is built below as a header line then one
        // tab-indented at line per frame, so two frames give three lines.
        this.setString(0, te.chainMessage());

        StackTraceElement[] stackTrace = e.getStackTrace();
        StringBuffer buf = new StringBuffer();
        buf.append("Exception Stack Trace : ").append(e).append("\n");

        for (int i = 0; i < stackTrace.length; i ++) {
            buf.append("\tat ").append(stackTrace[i].toString()).append('\n');
        }
        this.setString(1, buf.toString());
    }

    /**
     * constructor<br>
     * @param errorMessage error message
     */
    public ErrorMessage(String errorMessage) {
        super(2);
        this.setString(0, errorMessage);
        // An empty string rather than an unset slot, so printStackTrace still returns text.
        this.setString(1, "");
    }

    /**
     * constructor<br>
     */
    public ErrorMessage() {
        super();
    }

    /**
     * get error message<br>
     * @return error message
     */
    public String getErrorMessage() {
        return this.getString(0);
    }

    /**
     * Returns the stored detail text and prints nothing.
     */
    public String printStackTrace() {
        return this.getString(1);
    }

    /**
     * create new instance<br>
     * @return new instance
     * @see aiur.stargate.msg.Transmitable#getInstance()
     */
    public Transmitable getInstance() {
        return new ErrorMessage();
    }
}
