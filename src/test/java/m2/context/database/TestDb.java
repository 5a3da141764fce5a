package m2.context.database;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.util.M2SEnv;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collection;

import org.junit.AfterClass;
import org.junit.runners.Parameterized.Parameters;

import m2.context.common.SchemaExporter;

/**
 * The two databases the tests use (database m2test on each, made by .ci/run) and a fresh M2
 * schema on one of them, built by SchemaExporter.main from an M2 home pointing at it. As the base
 * of a Parameterized test it runs the test on each database, with conn made fresh once for each.
 */
public class TestDb {

	/** driver class, url, user: MariaDB through MySQL Connector/J, then PostgreSQL. */
	public static final String[][] DATABASES = {
		{ "com.mysql.cj.jdbc.Driver", "jdbc:mysql://127.0.0.1:3306/m2test", "root" },
		{ "org.postgresql.Driver", "jdbc:postgresql://127.0.0.1:5432/m2test?stringtype=unspecified&autosave=always", "postgres" } };

	static {
		// getHome throws when no home is set, and then ./m2home is used.
		try {
			M2SEnv.getHome();
		} catch (RuntimeException e) {
			M2SEnv.fill(new File("m2home").getAbsolutePath());
		}
		// When no properties are loaded yet, the handlers use the first database.
		if (RdbmsPropertiesFactory.load() == null) {
			RdbmsPropertiesFactory.load(DATABASES[0][1], DATABASES[0][2], "", "M2");
		}
	}

	static Connection conn;
	static String[] connected;

	public TestDb(String driver, String url, String user) throws Exception {
		// JUnit makes an instance for each test, so the schema is rebuilt only when the run moves
		// to the other database.
		if (connected == null || !connected[1].equals(url)) {
			if (conn != null) conn.close();
			connected = new String[] { driver, url, user };
			conn = fresh(connected);
		}
	}

	@Parameters
	public static Collection databases() {
		// MariaDB first, then PostgreSQL, matching the order of DATABASES.
		return Arrays.asList(new Object[][] { DATABASES[0], DATABASES[1] });
	}

	@AfterClass
	public static void close() throws Exception {
		conn.close();
		// Cleared so the next test class starts from a fresh schema.
		connected = null;
	}

	/**
	 * Empty password, prefix M2.
	 */
	public static RdbmsProperties properties(String[] db) {
		return new RdbmsProperties(db[1], db[2], "", "M2");
	}

	/** Loads the database properties a test changed back as they were. */
	public static void restore(RdbmsProperties loaded) {
		RdbmsPropertiesFactory.load(loaded.getUrl(), loaded.getUser(), loaded.getPassword(), loaded.getPrefix(), loaded.getEncoding());
	}

	/** An M2 home in a temp folder whose rdbms properties point at db. */
	public static File home(String[] db) throws Exception {
		File home = Files.createTempDirectory("m2home").toFile();
		File rdbms = new File(home, "rdbms");
		rdbms.mkdirs();
		String[] scripts = { "mysql.schema.export.sql", "postgres.schema.export.sql" };
		for (int i = 0; i < scripts.length; i++) {
			Files.copy(new File("m2home/rdbms", scripts[i]).toPath(), new File(rdbms, scripts[i]).toPath());
		}
		FileWriter w = new FileWriter(new File(rdbms, "mariner2.rdbms.properties"));
		// The table prefix is written as "prefix=M2", which StatusHandlersTest rewrites.
		w.write("mariner2.jdbc.driver.class=" + db[0] + "\nmariner2.jdbc.url=" + db[1] + "\nmariner2.jdbc.username=" + db[2]
				+ "\nmariner2.jdbc.password=\nmariner2.table.prefix=M2\n");
		w.close();
		return home;
	}

	/**
	 * Drops the 27 tables, runs SchemaExporter.main against db and returns a connection to it. The
	 * M2 home and the loaded properties are put back afterwards.
	 */
	public static Connection fresh(String[] db) throws Exception {
		Connection conn = ConnectionFactory.create(properties(db));
		Statement stmt = conn.createStatement();
		// The table names come from the MySQL script for both databases. IF EXISTS lets the first
		// run work on an empty database.
		BufferedReader r = new BufferedReader(new FileReader("m2home/rdbms/mysql.schema.export.sql"));
		for (String line = r.readLine(); line != null; line = r.readLine()) {
			stmt.execute("DROP TABLE IF EXISTS " + line.split(" ")[2]);
		}
		r.close();
		stmt.close();
		// SchemaExporter reads the global home, so it is pointed at a temp home for db and then
		// put back.
		String home = M2SEnv.getHome();
		RdbmsProperties loaded = RdbmsPropertiesFactory.load();
		try {
			M2SEnv.fill(home(db).getPath());
			SchemaExporter.main(new String[0]);
		} finally {
			M2SEnv.fill(home);
			restore(loaded);
		}
		return conn;
	}
}
