/*
 * Most tests take a manager over a settings file, new in a temporary folder or read from a copy of
 * the shipped setting folder, edit it through the manager's methods, save, then read the file back
 * with a fresh manager and check the edits. Lookups by id here ignore case: a field added as
 * "title" is modified as "TITLE", and "body" and "g2" remove BODY and G2.
 */
package m2.context.setting.manager;

import static org.junit.Assert.*;

import m2.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import m2.context.common.ContextException;
import m2.context.msg.ext.body.common.ServerKey;
import m2.context.setting.collection.CollectionSetting;
import m2.context.setting.collection.SortField;
import m2.context.setting.datasource.DataSourceSetting;
import m2.context.setting.dbwatcher.DbWatcherSetting;
import m2.context.setting.dbwatcher.Mapping;
import m2.context.setting.nexussetting.NexusSetting;
import m2.context.setting.startupsetting.StartupSetting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** One test a job: each manager changes a setting through its own methods, saves it and reads it back. */
public class SettingManagersTest {

	/**
	 * A new empty folder per test, deleted afterwards, so files written by one test never reach
	 * another.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A copy of the shipped setting folder (servers/adminServer/setting). */
	String settingCopy() throws Exception {
		// Tests that need existing content, such as server group 83 or the sample collection, read
		// and save this copy, so the shipped folder is left as it is.
		return TestSupport.copy("m2home/servers/adminServer/setting").getPath();
	}

	@Test
	public void collectionSettings() throws Exception {
		String dir = tmp.getRoot().getPath();
		SingleCollectionSettingManager m = SingleCollectionSettingManager.create(dir, "collectionSetting.xml");
		m.frame("news", "news", "searchServer", false);
		m.addSchemaSetting("id", "", false, true, false, false, 32, true, "VARCHAR", "", null, 0);
		m.addSchemaSetting("title", "", true, false, false, true, 256, false, "VARCHAR", "", null, 0);
		// Looked up as "TITLE" though added as "title"; the description "headline" and the last
		// argument 4 are what the reload shows as description and multiple-value size.
		m.modifySchemaSetting("TITLE", "headline", true, false, true, true, 512, false, "VARCHAR", "-", ",", 4);
		// Removal returns true when the id was present.
		assertTrue(m.removeSchemaSetting("id"));
		m.addIndexSetting("TITLE", null, "t", "KOR", 1, new String[] {"TITLE"}, true, true, true, 1.0f);
		m.addIndexSetting("BODY", null, "b", "KOR", 1, new String[] {"BODY"}, true, true, true, 1.0f);
		// The weight 3 and the two index fields given here are what getWeight and getIndexField
		// show after the reload.
		m.modifyIndexSetting("TITLE", null, "t2", "ENG", 3, new String[] {"TITLE", "BODY"}, false, true, true, 0.5f);
		// "body" removes the index added as "BODY", leaving only TITLE.
		assertTrue(m.removeIndexSetting("body"));
		m.addFilterSetting("F1", null, "f", new String[] {"TITLE"}, true, true, true);
		m.addFilterSetting("F2", null, "f", new String[] {"TITLE"}, true, true, true);
		m.modifyFilterSetting("F1", null, "f1", new String[] {"TITLE", "BODY"}, false, false, false);
		assertTrue(m.removeFilterSetting("F2"));
		m.addSortSetting("S1", null, "s", new String[][] {{"TITLE", "ASC"}}, true, true, true);
		m.modifySortSetting("S1", null, "s1", new String[][] {{"TITLE", "DESC"}}, true, true, true);
		m.addGroupSetting("G1", null, "g", new String[] {"TITLE"}, true, true, true);
		m.addGroupSetting("G2", null, "g", new String[] {"TITLE"}, true, true, true);
		m.modifyGroupSetting("G1", null, "g1", new String[] {"BODY"}, true, false, true);
		// G1 stays, so getAllGroupSetting has one entry after the reload.
		assertTrue(m.removeGroupSetting("g2"));
		// "16K" comes back as the B-tree page size and 100 as documents per segment.
		m.setAdvancedSetting("16K", "2G", 100, "ZIP");
		// The mirror setting is set up before useMirror is set and mirrors are added.
		m.initMirrorSetting();
		m.setUseMirror(true);
		m.addMirror("m1", true);
		m.addMirror("m2", true);
		// Only hasRepository changes, to false; m2 is then removed, so getMirror gives null for it
		// after reading.
		m.modifyMirror("m1", false);
		assertTrue(m.removeMirror("m2"));
		m.save();

		// A fresh manager over the saved file, so every check below sees what save wrote.
		m = SingleCollectionSettingManager.readFromFile(dir, "collectionSetting.xml");
		assertNull(m.getSchemaSetting("ID"));
		assertEquals("headline", m.getSchemaSetting("title").getDescription());
		assertEquals(4, m.getSchemaSetting("title").getMultipleValueSize());
		assertEquals(3, m.getIndexSetting("TITLE").getWeight());
		assertEquals(2, m.getIndexSetting("TITLE").getIndexField().size());
		assertNull(m.getIndexSetting("BODY"));
		assertEquals("f1", m.getFilterSetting("F1").getDescription());
		assertNull(m.getFilterSetting("F2"));
		// getSortField hands back untyped elements, so each is cast to SortField.
		assertEquals("DESC", ((SortField) m.getSortSetting("S1").getSortField().get(0)).getOrder());
		assertEquals(1, m.getAllGroupSetting().size());
		assertFalse(m.getGroupSetting("G1").isUseHanjaMap());
		CollectionSetting c = m.getCollectionSetting();
		assertEquals("16K", c.getBTreePageSize());
		assertEquals(100, c.getRepositorySetting().getDocumentPerSegment());
		assertTrue(c.getMirrorSetting().isUseMirror());
		assertFalse(m.getMirror("m1").isHasRepository());
		assertNull(m.getMirror("m2"));
	}

	@Test
	public void collectionAndDBWatcherLists() throws Exception {
		String dir = tmp.getRoot().getPath();
		CollectionListSettingManager c = CollectionListSettingManager.create(dir, "collectionList.xml");
		c.add("a");
		c.add("b");
		try {
			// A second add of the same id throws ContextException instead of listing it twice.
			c.add("a");
			fail("duplicate collection accepted");
		} catch (ContextException expected) {
		}
		assertTrue(c.remove("a"));
		c.save();
		assertEquals(Arrays.asList("b"), CollectionListSettingManager.readFromFile(dir, "collectionList.xml").getCollectionIDList());

		// create takes folder, file and collection, while readFromFile below takes folder,
		// collection and file.
		DBWatcherListSettingManager w = DBWatcherListSettingManager.create(dir, "list.xml", "b");
		w.add("w1");
		w.add("w2");
		w.remove("w1");
		w.save();
		w = DBWatcherListSettingManager.readFromFile(dir, "b", "list.xml");
		assertEquals(Arrays.asList("w2"), w.getDBWatcherIDList());
		assertEquals("b", w.getDbWatcherListSetting().getCollectionID());
		// isNull is true for the removed watcher.
		assertTrue(w.isNull("w1"));
	}

	@Test
	public void dbWatcherSetting() throws Exception {
		String dir = tmp.getRoot().getPath();
		SingleDBWatcherSettingManager m = SingleDBWatcherSettingManager.create(dir, "w1.xml");
		// The last argument, 500, is what getFetchSize returns after the reload.
		m.frame("news", "w1", "watcher", "ds", "INFO", "default", 500);
		m.addFullCollectSqlPre("delete from a");
		m.addFullCollectSqlPre("delete from b");
		// Positions count from 1: the statements sit at 1 and 2, 2 is replaced, then 1 is removed;
		// the one left is still fetched with position 2, so removal does not renumber what
		// follows.
		assertTrue(m.modifyFullCollectSqlPre(2, "delete from c"));
		assertTrue(m.removeFullCollectSqlPre(1));
		m.addFieldUpdateCollectSqlPost("update d");
		m.setFullCollectSql("select * from news");
		m.setIdSeletSql("select id from news_log");
		m.setIncCollectSql("select * from news where id = ?");
		// After this call useAutoInc reads true and useManualInc false.
		m.setUseAutoInc(true);
		m.setUseFieldUpdate(true);
		m.setMappingList(true, "file");
		m.addMapping("TITLE", "title_col", false, true, false, true, false);
		m.setMetaField("TITLE", "meta", true);
		// With this three-argument mapping added beside TITLE, getFilteredMappingList holds just
		// one mapping.
		m.addMapping("attach_col", true, true);
		m.save();

		m = SingleDBWatcherSettingManager.readFromFile(dir, "w1.xml");
		DbWatcherSetting s = m.getDbWatcherSetting();
		assertEquals("w1", m.getID());
		assertEquals(500, s.getFetchSize());
		assertEquals(1, m.getFullCollectSqlPre().size());
		assertEquals("delete from c", m.getFullCollectSqlPre(2).getBody());
		assertEquals("update d", m.getFieldUpdateCollectSqlPost(1).getBody());
		assertEquals("select id from news_log", m.getIdSelectSql());
		assertTrue(s.useAutoInc());
		assertFalse(s.useManualInc());
		Mapping title = m.getMapping("TITLE");
		assertEquals("title_col", title.getDbField());
		assertTrue(title.useFilterMetaField());
		assertEquals(1, m.getFilteredMappingList().size());
	}

	/** A settings file that cannot be parsed is reported and left as it is, not saved over with an empty list. */
	@Test
	public void unreadableFileIsKept() throws Exception {
		String dir = tmp.getRoot().getPath();
		File bad = new File(dir, "bad.xml");
		// "<list>" alone is not well-formed XML, so every reader below must fail on it.
		Files.write(bad.toPath(), "<list>".getBytes());
		assertThrows(ContextException.class, () -> DataSourceSettingManager.readFromFile(dir, "bad.xml"));
		assertThrows(ContextException.class, () -> CollectionListSettingManager.readFromFile(dir, "bad.xml"));
		assertThrows(ContextException.class, () -> DBWatcherListSettingManager.readFromFile(dir, "b", "bad.xml"));
		assertThrows(ContextException.class, () -> AttachFileFilterSettingManager.readFromFile(dir, "bad.xml"));
		assertEquals("<list>", new String(Files.readAllBytes(bad.toPath())));
	}

	@Test
	public void dataSourcesAndAttachFileFilters() throws Exception {
		String dir = tmp.getRoot().getPath();
		DataSourceSettingManager d = DataSourceSettingManager.create(dir, "dataSourceList.xml");
		d.add("a", "A", "org.postgresql.Driver", "jdbc:postgresql://127.0.0.1:5432/m2test", "postgres", "");
		d.add("b", "B", "org.postgresql.Driver", "jdbc:postgresql://127.0.0.1:5432/m2test", "postgres", "");
		// modify replaces every field of "a", password included, which the reload shows.
		d.modify("a", "A2", "com.mysql.cj.jdbc.Driver", "jdbc:mysql://127.0.0.1:3306/m2test", "root", "pw");
		d.delete("b");
		d.save();
		d = DataSourceSettingManager.readFromFile(dir, "dataSourceList.xml");
		assertEquals(1, d.getDataSourceSettingList().size());
		DataSourceSetting a = d.get("a");
		assertEquals("jdbc:mysql://127.0.0.1:3306/m2test", a.getUrl());
		assertEquals("pw", a.getPassword());

		AttachFileFilterSettingManager f = AttachFileFilterSettingManager.create(dir, "filter.xml");
		f.addFilterSetting("x", "UTF-8");
		f.addFilterSetting("y", "EUC-KR");
		f.createExtension("x", "doc", true, true, false, false, null);
		f.createExtension("x", "pdf", true, true, false, false, null);
		// Changes doc's flags and sets encoding "MS949"; the reload shows that encoding and the
		// text filter on.
		f.updateExtension("x", "doc", false, true, true, true, "MS949");
		assertTrue(f.deleteExtension("x", "pdf"));
		assertTrue(f.removeFilterSetting("y"));
		f.save();
		f = AttachFileFilterSettingManager.readFromFile(dir, "filter.xml");
		// y was removed, so one filter setting remains; pdf was deleted, so only doc is listed
		// under x.
		assertEquals(1, f.getFilterSettingList().size());
		assertEquals(1, f.retrieveExtensionList("x").size());
		assertEquals("MS949", f.retrieveExtension("x", "doc").getEncoding());
		assertTrue(f.retrieveExtension("x", "doc").useTextFilter());
	}

	@Test
	public void serverList() throws Exception {
		String dir = settingCopy();
		ServerListSettingManager m = ServerListSettingManager.readFromFile(dir, "serverList.xml");
		// addServer returns the id given within the group: 1 for the first server added here, 2
		// for the next.
		assertEquals(1, m.addServer(83, "127.0.0.1", "indexServer", 8000, "s1"));
		assertEquals(2, m.addServer(83, "127.0.0.1", "spare", 9000, "s2"));
		m.modifyServer(83, 1, "localhost", 8001);
		assertTrue(m.removeServer(83, 2));
		try {
			// Group 84 is unknown to the file, so adding to it throws ContextException.
			m.addServer(84, "127.0.0.1", "x", 1, "x");
			fail("unknown group accepted");
		} catch (ContextException expected) {
		}
		m.save();
		m = ServerListSettingManager.readFromFile(dir, "serverList.xml");
		// The names list keeps the shipped searchServer ahead of indexServer; spare was removed
		// and no longer appears.
		assertEquals(Arrays.asList("searchServer", "indexServer"), m.getServerNameList());
		assertEquals("localhost", m.getServer(83, 1).getIp());
		assertEquals(8001, m.getServer(83, 1).getPort());
		// The prefix is found by a ServerKey of group and id.
		assertEquals("s1", m.getPrefix(new ServerKey(83, 1)));
		assertEquals(0, m.removeGroup(83));
		assertNull(m.getGroup(83));
	}

	@Test
	public void startupSetting() throws Exception {
		String dir = tmp.getRoot().getPath();
		// create takes only the folder; the file it saves is read back as startupSetting.xml.
		StartupSettingHandler h = StartupSettingHandler.create(dir);
		h.addServerName("admin");
		h.addAdminServer("127.0.0.1", 5555);
		h.addSetting("collection");
		h.addSetting("dbwatcher");
		h.save();
		// getSettingObject returns the parsed root, cast to StartupSetting.
		StartupSetting s = (StartupSetting) StartupSettingHandler.readFromFile(dir, "startupSetting.xml").getSettingObject();
		assertEquals("admin", s.getServerName().getValue());
		assertEquals("127.0.0.1", s.getAdminServer().getIp());
		assertEquals(5555, s.getAdminServer().getPort());
		assertEquals(2, s.getSettingList().getSetting().size());
	}

	@Test
	public void nexusSetting() throws Exception {
		String dir = settingCopy();
		// The constructor reads the file itself; the copy's network setting names group 83.
		NexusSettingManager m = new NexusSettingManager(dir, "nexusSetting.xml");
		assertEquals(83, ((NexusSetting) m.getSettingObject()).getNetworkSetting().getMyServerGroup());
		// The factory takes every value by position; only a few are checked after saving: server
		// id 4, connection pool true, receiver timeout 7, query log to DB true and to file false,
		// and cache result limit 17.
		m.modifySetting(SettingObjectFactory.NexusSettingFactory.create(83, 4, "index", 1, 2, "INFO", "INFO",
				"INFO", "INFO", "INFO", "INFO", "INFO", "INFO", "DEBUG", "log", 3, 4, 5, 6, true, 7, 8, 9L, 10L, 11,
				12, 13L, "repository", "1M", "2M", true, false, 14, 15, 16, 17));
		m.save();
		// A second manager rereads the saved file instead of reusing m.
		NexusSetting n = (NexusSetting) new NexusSettingManager(dir, "nexusSetting.xml").getSettingObject();
		assertEquals(4, n.getNetworkSetting().getMyServerId());
		assertTrue(n.getNetworkSetting().isUseConnectionPool());
		assertEquals(7L, n.getNetworkSetting().getExternalReceiverTimeout());
		assertTrue(n.getBusinessSetting().isQueryLogDB());
		assertFalse(n.getBusinessSetting().isQueryLogFile());
		assertEquals(17, n.getBusinessSetting().getSearchCacheResultSizeLimit());
	}

	/** The main prints each mapping of testdata/documentExporter.xml. */
	@Test
	public void documentExporterMain() throws Exception {
		// Each mapping prints as three lines, and the expected text holds two mappings.
		assertEquals("ID\nDOC_ID\nVARCHAR\nTITLE\nTITLE\nVARCHAR\n", TestSupport.printed(() -> DocumentExporterSettingManager.main(new String[0])));
	}

	@Test
	public void settingTreeReadsTheShippedFolder() throws Exception {
		String dir = settingCopy();
		// Starts from collectionList.xml of the copy and finds collection sample's setting and its
		// watcher sampleWatcher.
		SettingTree t = new SettingTree(dir, "collectionList.xml");
		assertEquals("searchServer", t.getCollectionSetting("sample").getServer());
		assertEquals("sampleDB", t.getDBWatcherSetting("sample", "sampleWatcher").getDbWatcherSetting().getDataSourceID());
		t.addCollectionSetting("news", "news", "1G", "8K", "searchServer", 0, "DEFAULT", true);
		t.addDBWatcherSetting("news", "w1", "watcher", "sampleDB", "INFO", "default");
		t.addDBWatcherSetting("news", "w2", "watcher", "sampleDB", "INFO", "default");
		// The shipped sample plus the added news make two collections.
		assertEquals(2, t.getAllCollectionSetting().size());
		t.removeDBWatcherSetting("news", "w1");
		assertEquals("w2", t.getDBWatcherSetting("news", "w2").getID());
		try {
			// Looking up a removed watcher throws ContextException rather than returning null.
			t.getDBWatcherSetting("news", "w1");
			fail("removed dbwatcher still listed");
		} catch (ContextException expected) {
		}
	}
}
