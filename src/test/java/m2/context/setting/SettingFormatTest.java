/*
 * Loads XML into setting objects with JAXB and writes them out again, picking the package under
 * m2.context.setting by name; the tests check that nothing shown in a file is lost, that a second
 * save gives the same text, and how absent optional attributes read and write.
 */
package m2.context.setting;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;

import m2.context.setting.collection.CollectionSetting;
import m2.context.setting.dbwatcherlist.DbWatcherList;

import org.junit.Test;

/** The format rules every settings file rests on. */
public class SettingFormatTest {

	/**
	 * A new JAXBContext is made per call for the given package, and the XML is fed to it as UTF-8
	 * bytes.
	 */
	static Object read(String pkg, String xml) throws Exception {
		return JAXBContext.newInstance("m2.context.setting." + pkg).createUnmarshaller()
				.unmarshal(new ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

	static String write(String pkg, Object setting) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		JAXBContext.newInstance("m2.context.setting." + pkg).createMarshaller().marshal(setting, out);
		return out.toString("UTF-8");
	}

	/**
	 * A file of each package the managers do not use loads and saves again with every attribute
	 * (id, ip, to, xms, xmx among them) and every text it had.
	 */
	@Test
	public void aFileOfEachUnusedPackageRoundTrips() throws Exception {
		String[][] files = {
			{"broker", "<brokerSetting><network maxPoolSize=\"4\" minPoolSize=\"1\" poolWaitTime=\"100\">"
				+ "<server ip=\"127.0.0.1\" maxPoolSize=\"2\" minPoolSize=\"1\" poolWaitTime=\"50\" port=\"7000\"/></network>"
				+ "<broker id=\"b1\"><collection collectionId=\"sample\" ip=\"127.0.0.2\" port=\"7001\"/></broker></brokerSetting>"},
			{"extensionlist", "<extensionList><extension id=\"e1\"><start javaClass=\"a.B\" method=\"go\"><argument>x</argument>"
				+ "</start><stop javaClass=\"a.B\" method=\"halt\"/></extension></extensionList>"},
			{"mailreporter", "<mailReporterSetting from=\"m2@localhost\" hostname=\"localhost\" password=\"\" to=\"ops@localhost\""
				+ " useMailReport=\"true\" username=\"m2\"/>"},
			{"servermanager", "<serverManagerSetting><network port=\"5005\"/><server active=\"true\" group=\"83\" id=\"3\""
				+ " ip=\"127.0.0.1\" name=\"s3\" port=\"7000\" prefix=\"p3\"><runtime xms=\"64m\" xmx=\"256m\"/></server>"
				+ "</serverManagerSetting>"},
			{"settinglist", "<settingList><setting packageName=\"m2.context.setting.collection\" settingDir=\"setting\"/></settingList>"},
			{"collectionmapping", "<collectionMappingSetting useMapping=\"true\"><srcCollection id=\"a\">"
				+ "<destCollection id=\"b\"/></srcCollection></collectionMappingSetting>"},
		};
		// Matches either an attribute name="value", an empty value such as password="" included,
		// or a leaf element whose closing tag repeats the opening name through \1, such as
		// <argument>x</argument>.
		Pattern item = Pattern.compile("\\w+=\"[^\"]*\"|<(\\w+)>[^<]+</\\1>");
		for (int i = 0; i < files.length; i++) {
			String written = write(files[i][0], read(files[i][0], files[i][1]));
			for (Matcher m = item.matcher(files[i][1]); m.find();) {
				// A plain substring check, so each attribute must come back with the same value
				// and quoting and each leaf text unchanged, though their order is not checked.
				assertTrue(files[i][0] + " lost " + m.group() + ": " + written, written.contains(m.group()));
			}
			// Writing what was written and read again must give identical text, so the output is
			// stable after one pass.
			assertEquals(written, write(files[i][0], read(files[i][0], written)));
		}
	}

	/** Optional attributes may be absent: the getter then gives the schema default, and saving leaves them out. */
	@Test
	public void optionalAttributesMayBeAbsent() throws Exception {
		// The file omits useBackup, useMirror and searchCacheResultSizeLimit, the attributes
		// checked below.
		CollectionSetting c = (CollectionSetting) read("collection", "<collectionSetting alive=\"true\" bTreePageSize=\"8K\""
				+ " baseDirectory=\"c\" description=\"\" id=\"c\" largeFileChunksize=\"1G\" server=\"s\" useDBWatcher=\"false\">"
				+ "<repositorySetting compressType=\"DEFAULT\" documentPerSegment=\"0\"/>"
				+ "<mirrorSetting><mirror hasRepository=\"true\" name=\"m\"/></mirrorSetting>"
				+ "<cacheSetting searchCacheSize=\"5\"/></collectionSetting>");
		// useBackup is absent from the file yet reads true.
		assertTrue(c.isUseBackup());
		assertEquals(1, c.getMirrorSetting().getMirror().size());
		assertEquals(5, c.getCacheSetting().getSearchCacheSize());
		String written = write("collection", c);
		assertFalse(written, written.contains("useMirror") || written.contains("searchCacheResultSizeLimit"));
		DbWatcherList l = (DbWatcherList) read("dbwatcherlist", "<dbWatcherList collectionID=\"c\"/>");
		// A dbWatcherList with only collectionID reads thread as 1.
		assertEquals(1, l.getThread());
	}
}
