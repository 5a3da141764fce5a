package m2.context.common;

import java.io.PrintStream;

/**
 * {@code ContextException} is a Context Module Specific Exception.<br>
 * It provides extra information about exception such as service name and module name.<br><br>
 * 
 * <h3>How to override default exception interface.</h3>
 * This class provides two method {@code getBusinessMessage()} and {@code 
 * printStackTrace(PrintStream)}. You can override this method in order to 
 * modify default interface of message.   
 */
public class ContextException extends Exception {
  
  /**
   * Kept fixed so serialized instances stay readable; changing it makes older serialized forms
   * fail to deserialize.
   */
  private static final long serialVersionUID = 8594588329586131188L;
  
  //Exception information
  
  /** Service name. */
  private final String service;
  
  /** Module name. */
  private final String module;
  
  /**
   * Public constructor.<br>
   * It initialize instance with the given message
   * @param message error message used by internal.
   */
  public ContextException(String service, String module, String message) {
    super(message);
    this.service = service;
    this.module = module;
  }
  
  /**
   * Public constructor.<br>
   * It initialize instance with the given with message and cause.
   * @param message error message.
   * @param cause error cause.
   */
  public ContextException(String service, String module, String message, Throwable cause) {
    super(message, cause);
    this.service = service;
    this.module = module;
  }
  
  //Getter---------------------------------------------------------------
  /**
   * Always {@code null}.
   * @return {@code null}
   */
  public String getBusinessMessage() {
    // The result is discarded; callers always get null unless a subclass overrides this method.
    getLocalizedMessage();
    return null;
  }

  public String getService() {
    return this.service;
  }
  
  public String getModule() {
    return this.module;
  }
  
  /**
   * Print exceptions with related information to the given stream.
   */
  @Override
  public void printStackTrace(PrintStream s) {
    // Locks the stream so lines from other threads do not interleave with this chain of messages.
    synchronized (s) {
      //print ContextException first .
      for (ContextException c = this;;) {
        // Each ContextException in the cause chain prints one line as "[service] module :
        // message"; null service or module prints as "null".
        s.println(new StringBuffer("[").append(c.service).append("] ").append(c.module)
            .append(" : ").append(c.getMessage()).toString());
        //find next cause.
        Throwable cause = c.getCause();
        //if cause exists.
        if(cause != null) {
          //if cause is also ContextException
          if(cause instanceof ContextException) {
            //try to next print.
            c = (ContextException)cause;
            continue;
          } else {
            //cause is normal exception.
            cause.printStackTrace(s);
            // A non-ContextException cause prints its own full trace and ends the walk, so causes
            // below it are not listed again here.
            break;
          }
        } else {
          //nothing.
          break;
        }
      }
    }
    //print default error message.
    super.printStackTrace(s);
  }
}
