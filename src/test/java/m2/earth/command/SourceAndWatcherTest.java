/*
 * Round trips of data-source, attach-file filter and DB watcher settings through the console
 * commands for user "super". Each test records or knows the starting count and makes changes. It
 * then reads them back through a fresh fetch and removes what it added, so the count ends where it
 * began.
 */
package m2.earth.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import m2.context.setting.dbwatcher.DbWatcherSetting;

import org.junit.Test;

/** Data sources, the attach-file filter list and DB watchers: fetched, edited locally, pushed back, read again. */
public class SourceAndWatcherTest {

	@Test
	public void dataSources() throws Exception {
		AdminServerClient client = StandIn.client();
		CommandDataSourceSetting command = new CommandDataSourceSetting(client, "super");
		// The count before the add; it must match again after the remove.
		int n = command.getAllDataSourceSettings().size();
		assertTrue(command.addDataSourceSetting("orders", "org.postgresql.Driver", "jdbc:postgresql://127.0.0.1:5432/m2test", "postgres", "", "orders db"));
		assertTrue(command.modifyDataSourceSetting("orders", "org.postgresql.Driver", "jdbc:postgresql://127.0.0.1:5432/m2test", "postgres", "", "order rows"));
		// A new command object is used to read the modified description back.
		command = new CommandDataSourceSetting(client, "super");
		assertEquals("order rows", command.getDataSourceSetting("orders").getDesc());
		assertTrue(command.removeDataSourceSetting("orders"));
		assertEquals(n, new CommandDataSourceSetting(client, "super").getAllDataSourceSettings().size());
	}

	@Test
	public void attachFileFilters() throws Exception {
		AdminServerClient client = StandIn.client();
		CommandDBWatcherFilterSetting command = new CommandDBWatcherFilterSetting(client, "super");
		command.addFilterSetting("office", "UTF-8");
		command.createExtension("office", "doc", true, true, false);
		// The longer overload also takes an encoding, EUC-KR, which is read back below.
		command.createExtension("office", "txt", false, false, true, true, "EUC-KR");
		command.updateExtension("office", "doc", false, true, false);
		// The filter changes made above are sent together by applySetting; setFilterSettingManager
		// comes before the reads.
		assertTrue(command.applySetting());
		command.setFilterSettingManager();
		// doc and txt give 2.
		assertEquals(2, command.retrieveExtensionList("office").size());
		assertEquals("EUC-KR", command.retrieveExtension("office", "txt").getEncoding());
		command.deleteExtension("office", "txt");
		command.removeFilterSetting("office");
		assertTrue(command.applySetting());
		// Once "office" is removed and applied, one filter setting remains.
		assertEquals(1, new CommandDBWatcherFilterSetting(client, "super").getFilterSettingList().size());
	}

	@Test
	public void dbWatchers() throws Exception {
		CommandDBWatcher command = new CommandDBWatcher(StandIn.client(), "super");
		assertTrue(command.addDBWatcherSetting("sample", "orders", "order rows", "sampleDB", "default", "INFO"));
		assertTrue(command.addDBWatcherSetting("sample", "items", "item rows", "sampleDB", "default", "INFO", 100));
		// Two added watchers plus the one "sample" already has give 3.
		assertEquals(3, command.getAllDBWatcherSettings("sample").length);
		DbWatcherSetting setting = command.getDBWatcherSetting("sample", "orders");
		assertTrue(command.modifyDBWatcherSetting(setting, "sampleDB", "default", "orders", "DEBUG"));
		// The overload with a fetch size; 50 is read back after a fresh fetch.
		assertTrue(command.modifyDBWatcherSetting(setting, "sampleDB", "default", "orders", "DEBUG", 50));
		setting = command.getDBWatcherSetting("sample", "orders");
		assertEquals(50, setting.getFetchSize());
		command.addFullCollectSqlPre(setting, "DELETE FROM ORDERS_TMP");
		command.setFullCollectSql(setting, "SELECT ID, TITLE FROM ORDERS");
		command.addMapping(setting, "TITLE", "TITLE", false, false, false, false, false);
		// The pre-SQL, full-collect SQL and mapping set on the local copy take effect only through
		// this call, as the re-fetch shows.
		assertTrue(command.modifyDBWatcherSetting(setting));
		setting = command.getDBWatcherSetting("sample", "orders");
		assertEquals("SELECT ID, TITLE FROM ORDERS", command.getFullCollectSql(setting));
		assertEquals(1, command.getFullCollectSqlPre(setting).size());
		assertEquals(1, command.getMappingList("sample", "orders").size());
		assertTrue(command.removeDBWatcherSetting("sample", "items"));
		assertTrue(command.removeDBWatcherSetting("sample", "orders"));
		// Removing both added watchers leaves the original one.
		assertEquals(1, command.getAllDBWatcherSettings("sample").length);
	}
}
