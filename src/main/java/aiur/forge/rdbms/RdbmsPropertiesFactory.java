/*
 * Loads JDBC settings once, at class load, from mariner2.rdbms.properties in the rdbms folder
 * under M2SEnv's home, and keeps the result in a static field. Each load overload replaces that
 * field. So load() returns the settings loaded last, or null if loading failed at class load and
 * nothing has been loaded since. The file-based load also loads the driver class named in the
 * file.
 */
package aiur.forge.rdbms;

import aiur.forge.util.M2SEnv;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class RdbmsPropertiesFactory {

    public static final String DEFAULT_PREFIX = "M2";


    static RdbmsProperties properties;

    static {
	File file = null;
	try {
	    // file is assigned before loading is tried, so the failure message can still print the
	    // path.
	    file = new File(new StringBuffer(String.valueOf(M2SEnv.getHome())).append("/rdbms").toString(), "mariner2.rdbms.properties");
	    properties = load(new StringBuffer(String.valueOf(M2SEnv.getHome())).append("/rdbms").toString(), "mariner2.rdbms.properties");
	    System.out.println(new StringBuffer("RdbmsPropertiesFactory loading : [").append(file.getAbsolutePath()).append("] initialized.").toString());
	} catch (Exception e) {
	    System.out.println(new StringBuffer("RdbmsPropertiesFactory loading : Fail to initialize with [").append(file.getAbsolutePath()).append("].").toString());
	    e.printStackTrace();
	}
    }

    public static RdbmsProperties load(String prefix, String filename) throws IOException, ClassNotFoundException {
	File file = new File(prefix, filename);
	// A missing file throws FileNotFoundException here.
	FileInputStream fis = new FileInputStream(file);
	Properties props = new Properties();

	props.load(fis);

	fis.close();

	// Absent keys give null.
	String url = (String) (props.get("mariner2.jdbc.url"));
	String username = (String) (props.get("mariner2.jdbc.username"));
	String password = (String) (props.get("mariner2.jdbc.password"));
	String table_prefix = (String) (props.get("mariner2.table.prefix"));
	String jdbc_class = (String) (props.get("mariner2.jdbc.driver.class"));
	String encoding = (String) (props.get("mariner2.db.encoding"));

	// An unknown driver class throws ClassNotFoundException before any settings are stored.
	Class.forName(jdbc_class);

	// An absent or empty table prefix falls back to DEFAULT_PREFIX; encoding may stay null, and
	// then RdbmsProperties passes strings through unchanged.
	return load(url, username, password, (table_prefix != null && table_prefix.length() != 0) ? table_prefix : DEFAULT_PREFIX, encoding);
    }

    public static RdbmsProperties load(String url, String username, String password, String table_prefix) {
	// Encoding is left null here.
	properties = new RdbmsProperties(url, username, password, table_prefix);
	return properties;
    }
    
    public static RdbmsProperties load(String url, String username, String password, String table_prefix, String encoding) {
        properties = new RdbmsProperties(url, username, password, table_prefix, encoding);
        return properties;
    }

    public static RdbmsProperties load() {
	return properties;
    }

}
