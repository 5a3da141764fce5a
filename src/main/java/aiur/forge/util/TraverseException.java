/*
 * Walks a throwable and its cause chain, building either one message line per throwable or each
 * throwable with its stack frames, in one reused StringBuffer.
 */
package aiur.forge.util;

public class TraverseException {
    private Throwable _t = null;
    private StringBuffer _buffer = null;

    public TraverseException(Throwable t) {
        this._t = t;
        _buffer = new StringBuffer();
    }

    /**
     * Return exception message chain
     * @return
     */
    public String chainMessage() {
        refresh();

        for(Throwable temp = _t;temp != null; temp = temp.getCause()) {
            _buffer.append("ERROR Message : ").append(temp.getMessage()).append("\n");
        }
        return _buffer.toString();
    }

    /**
     * Return exception stack trace chain
     * @return exception chain
     */
    public String chain() {
        refresh();

        for(Throwable temp = _t; temp != null; temp = temp.getCause()) {
            _buffer.append("Exception Stack Trace : ").append(temp).append("\n");
            StackTraceElement[] se = temp.getStackTrace();
            for(int i = 0;i < se.length; i++) {
                _buffer.append("\tat ").append(new String(se[i].toString())).append("\n");
            }
        }

        return _buffer.toString();
    }

    /**
     * Clears the shared buffer so each call returns only its own text, not earlier output.
     */
    private void refresh() {
        _buffer.setLength(0);
    }

}
