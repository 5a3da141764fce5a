package integration.m2.earth.util;

/**
 * Common setting informantion
 */
public class SettingCommand {
  
  /** Context server ip address  */
  public static final String ADMIN_SERVER_IP = "localhost";
  
  /** Context server user name */
  public static final String USER_NAME = "super";
  
  /** Mariner2-administrator's server port no. */
  public static final int ADMIN_SERVER_PORT = 5000;
  
  /** Search server port no. */
  public static final int SEARCH_SERVER_PORT = 7000;
  
  /** Mariner2-indexer's server port no. */
  public static final int INDEX_SERVER_PORT = 8000;
  
  /** Mariner2-repository's server port no. */
  public static final int REPOSITORY_SERVER_PORT = 9000;
}
