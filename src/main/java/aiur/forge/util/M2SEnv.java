/*
 * Holds process-wide environment settings in static fields: the installation home, repository
 * paths built from it, the broker and standalone flags, the Windows check and the default text
 * encoding. The static initializer fixes the OS flag and both encoding constants once. The home is
 * resolved lazily on the first getHome call unless fill has already set it, and every repository
 * path is derived from that home.
 */
package aiur.forge.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

/**
 * M2SEnv
 */
public class M2SEnv {
	
	static String MARINER2_HOME = null;
	
	public static boolean USE_DB = true;
	public static final boolean IS_WINDOWS;
	/**
	 * Only the first setBroker call takes effect; brokerSet records that call so later ones are
	 * ignored.
	 */
	private static boolean BROKER = false;
	private static boolean brokerSet = false;
	private static boolean standalone;
	public static final String ENCODING;
	public static final String IANA_ENCODING;
	
	static {
   		IS_WINDOWS = isWindows();
   		ENCODING = determineEncoding();
   		// Runs the encoding search again, this time requiring IANA registration, and stores
   		// Charset's canonical name. This can differ from ENCODING when the platform default is not
   		// registered.
   		IANA_ENCODING = Charset.forName(determineEncoding(true)).name();
	}
	

	public static boolean isBroker() {
		return BROKER;
	}
	
	public static void setBroker(boolean broker) {
		
		if (brokerSet) return;
    	
		brokerSet = true;
		BROKER = broker;
	}
	
	public static void fill(String mariner2Home) {
		MARINER2_HOME = mariner2Home;
	}
	
	/**
	 * A non-blank MARINER2_HOME system property wins over the environment variable of the same
	 * name. The result is cached, so later changes to either are not seen. The method throws only
	 * when the property is blank or absent and the variable is unset.
	 */
	public static String getHome() {
		
		if(MARINER2_HOME == null) 
		{
			String propHome = System.getProperty("MARINER2_HOME");	
			if( (propHome == null) || propHome.trim().length() == 0 ) {
				String envHome = System.getenv("MARINER2_HOME");
				if( envHome == null ) throw new RuntimeException("Cannot read property : MARINER2_HOME");		
				MARINER2_HOME = envHome;
			} else {
				MARINER2_HOME = propHome;
			}
		}
		return MARINER2_HOME;
	}
	
	public static String getDBWatcherExtensionHome() {
		
		return getHome()+"/lib/dbwatcher";
	}
	
	/**
	 * With a home of /opt/m this yields /opt/m/servers/adminServer/setting. The collection and
	 * dbwatcher helpers then append /collectionID and /dbwatcher to it.
	 */
	public static String getSettingRepository() {
		
		return (new File(getAdminServerRepository() + "/setting")).getAbsolutePath();
	}
	
	public static String getAdminServerRepository() {
		
		return (new File(getHome() + "/servers/adminServer")).getAbsolutePath();
	}
	
	public static String getCollectionRepository(String collectionID) {
		
		return (new File(new File(getAdminServerRepository() + "/collections"), collectionID)).getAbsolutePath();
	}
	
	public static String getCollectionSettingRepository(String collectionID) {
		
		return (new File(getSettingRepository() + "/" + collectionID)).getAbsolutePath();
	}

	public static String getDBWatcherSettingRepository(String collectionID) {
		
        return (new File(getCollectionSettingRepository(collectionID) + "/dbwatcher")).getAbsolutePath();
    }

	
	public static boolean isWindows()
	{
		String	os;
		os = System.getProperty("os.name");
		if (os.toLowerCase().startsWith("windows"))
			return true;
		return false;
	}
	
    public static boolean isStandalone() {
    	return standalone;
    }
    
    public static void setStandalone(boolean standalone) {
    	M2SEnv.standalone = standalone;
    }
    
    private static final String UTF_8 = "UTF-8";
	private static final String DEFAULT_ENCODING = UTF_8;

	/**
	 * Tries, in order, the file.encoding property, the default encoding of an OutputStreamWriter
	 * and UTF-8, and returns the first that availableEncoding accepts. If even UTF-8 is rejected,
	 * a RuntimeException is thrown.
	 */
	private static String determineEncoding(boolean checkIanaRegistered)
	{
		String fileEncoding = System.getProperty("file.encoding");
		if (fileEncoding != null && availableEncoding(fileEncoding, checkIanaRegistered)) {
			return fileEncoding;
		}

		OutputStreamWriter writer = null;
		try {
			// The writer over a byte buffer exists only to read the JVM's default charset name,
			// and it is closed in finally.
			writer = new OutputStreamWriter(new ByteArrayOutputStream());
			String defaultEncoding = writer.getEncoding();
			if (availableEncoding(defaultEncoding, checkIanaRegistered)) {
				return defaultEncoding;
			}
		}
		finally
		{
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) { /*ignore*/
				}
			}
		}
		if (availableEncoding(DEFAULT_ENCODING, checkIanaRegistered)) {
			return DEFAULT_ENCODING;
		} else {
			throw new RuntimeException(DEFAULT_ENCODING.toUpperCase() + " cannot be used anymore.");
		}
	}

	private static String determineEncoding()
	{
		return determineEncoding(false);
	}

	/**
	 * Accepts a name only if it is non-empty, supported and able to encode, and, when
	 * checkIanaRegistered is true, also IANA-registered.
	 */
	private static boolean availableEncoding(String fileEncoding, boolean checkIanaRegistered)
	{
		if (fileEncoding == null || fileEncoding.length() == 0)
			return false;

		if (Charset.isSupported(fileEncoding)) {
			Charset charset = null;
			try {
				charset = Charset.forName(fileEncoding);
			} catch (UnsupportedCharsetException e) {
				return false;
			}
			boolean canEncode = charset.canEncode();
			boolean registered = charset.isRegistered();
			return (canEncode && (checkIanaRegistered ? registered : true));
		} else {
			return false;
		}
	}

}
