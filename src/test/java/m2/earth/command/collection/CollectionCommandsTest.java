/*
 * Checks the collection admin commands end to end against a server reached through the port of the
 * client that StandIn.client() returns. The first test adds a collection, pushes schema, index,
 * filter, group, sort and advanced settings, and reads them back through fresh command objects. It
 * then removes them and finally removes the collection. The second test checks that modifying a
 * collection with another server name stores that server. Each test removes the collection it
 * created, so the collection ids are free for the next run.
 */
package m2.earth.command.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import m2.context.setting.collection.CollectionSetting;
import m2.context.setting.manager.SingleCollectionSettingManager;
import m2.earth.command.AdminServerClient;
import m2.earth.command.StandIn;

import org.junit.Test;

/** A collection added, its schema, index, filter, group, sort and advanced settings pushed and read back, then removed. */
public class CollectionCommandsTest {

	/**
	 * Runs the whole life of the "books" collection in order. The settings steps need the
	 * collection to exist. The read-back needs every push before it. The removals come last so the
	 * checks before them see every setting.
	 */
	@Test
	public void collectionAndItsSettings() throws Exception {
		AdminServerClient client = StandIn.client();
		CommandCollection collections = new CommandCollection("127.0.0.1", client.getPort(), "super");
		assertTrue(collections.addCollection("books", "book list", "searchServer", false));
		CollectionSetting books = collections.getCollection("books");
		assertEquals("book list", books.getDescription());
		assertTrue(collections.modifyCollection(books, "books on sale", "searchServer", true));
		assertTrue(collections.getCollection("books").isUseDBWatcher());
		// ids() pads each id with spaces, so " books " matches only the whole id "books" and not,
		// for example, "ebooks".
		assertTrue(ids(collections.getAllCollections()).indexOf(" books ") >= 0);

		CommandSchemaSetting schema = new CommandSchemaSetting(client, "super", "books");
		schema.addSchemaSetting("id", "key", false, true, false, false, 0, false, "VARCHAR", "", "", 0);
		schema.addSchemaSetting("title", "title", true, false, false, true, 0, false, "VARCHAR", "", "", 0);
		schema.addSchemaSetting("price", "price", true, false, false, true, 0, false, "INTEGER", "0", "", 0);
		// This only changes the description of "price". The read-back later expects "price in won"
		// under the id "PRICE".
		schema.modifySchemaSetting("price", "price in won", true, false, false, true, 0, false, "INTEGER", "0", "", 0);
		// The earlier schema calls return nothing that is checked; this call is the one whose
		// result is asserted.
		assertTrue(schema.modifyCollectionSetting());

		CommandIndexSetting index = new CommandIndexSetting(client, "super", "books");
		assertTrue(index.addIndex("I_TITLE", "searchServer", "title", "WORD", 1, new String[] {"TITLE"}, false, false, false, 0.5f));
		assertTrue(index.addIndex("I_ID", "searchServer", "id", "WORD", "", false, "", 1, new String[] {"ID"}, false, false, false, 1f));
		// The int after "WORD" goes from 1 to 2. The read-back expects 2 as the weight of "I_ID".
		assertTrue(index.modifyIndex("I_ID", "searchServer", "key", "WORD", 2, new String[] {"ID"}, false, false, false, 1f));
		CommandFilterSetting filter = new CommandFilterSetting(client, "super", "books");
		assertTrue(filter.addFilter("F_PRICE", "searchServer", "price", new String[] {"PRICE"}, false, false, false));
		// The filter grows from one field to two, which the read-back checks as a size of 2.
		assertTrue(filter.modifyFilter("F_PRICE", "searchServer", "price", new String[] {"PRICE", "TITLE"}, false, false, false));
		CommandGroupSetting group = new CommandGroupSetting(client, "super", "books");
		assertTrue(group.addGroup("G_PRICE", "searchServer", "price", new String[] {"PRICE"}, false, false, false));
		assertTrue(group.modifyGroup("G_PRICE", "searchServer", "by price", new String[] {"PRICE"}, false, false, false));
		CommandSortSetting sort = new CommandSortSetting(client, "super", "books");
		assertTrue(sort.addSortSetting("S_PRICE", "searchServer", "price", new String[][] {{"PRICE", "ASC"}}, false, false, false));
		// The sort order goes from "ASC" to "DESC". The read-back expects "DESC" on the first sort
		// field.
		assertTrue(sort.modifySortSetting("S_PRICE", "searchServer", "price", new String[][] {{"PRICE", "DESC"}}, false, false, false));
		CommandAdvancedSetting advanced = new CommandAdvancedSetting(client, "super", "books");
		// No value is passed here. The read-back expects the repository compress type "HIGH" after
		// this call.
		advanced.setDefault();

		// A new CommandSingleCollection reads the stored settings, so the checks below do not rest
		// on the objects that pushed them.
		SingleCollectionSettingManager stored = new CommandSingleCollection(client, "super", "books").getCollectionSettingManager();
		assertEquals("price in won", stored.getSchemaSetting("PRICE").getDescription());
		assertEquals(2, stored.getIndexSetting("I_ID").getWeight());
		assertEquals(1, new CommandIndexSetting(client, "super", "books").getIndex("I_TITLE").getIndexField().size());
		assertEquals(2, stored.getFilterSetting("F_PRICE").getFilterField().size());
		assertEquals("by price", stored.getGroupSetting("G_PRICE").getDescription());
		// The cast is needed because getSortField() is used here as an untyped list.
		assertEquals("DESC", ((m2.context.setting.collection.SortField) stored.getSortSetting("S_PRICE").getSortField().get(0)).getOrder());
		assertEquals("HIGH", stored.getCollectionSetting().getRepositorySetting().getCompressType());

		// Each removal uses a new command object, not the one that added the setting.
		assertTrue(new CommandIndexSetting(client, "super", "books").removeIndex("I_ID"));
		assertTrue(new CommandFilterSetting(client, "super", "books").removeFilter("F_PRICE"));
		assertTrue(new CommandGroupSetting(client, "super", "books").removeGroup("G_PRICE"));
		assertTrue(new CommandSortSetting(client, "super", "books").removeSortSetting("S_PRICE"));
		// The settings are fetched again so that the null checks run on a read made after the
		// removals.
		stored = new CommandSingleCollection(client, "super", "books").getCollectionSettingManager();
		assertNull(stored.getIndexSetting("I_ID"));
		assertNull(stored.getSortSetting("S_PRICE"));

		assertTrue(collections.removeCollection("books"));
		assertTrue(ids(collections.getAllCollections()).indexOf(" books ") < 0);
	}

	/** Modifying a collection with another server moves it to that server. */
	@Test
	public void modifyCollectionChangesTheServer() throws Exception {
		CommandCollection collections = new CommandCollection("127.0.0.1", StandIn.client().getPort(), "super");
		assertTrue(collections.addCollection("moved", "moved", "searchServer", false));
		assertTrue(collections.modifyCollection(collections.getCollection("moved"), "moved", "otherServer", false));
		assertEquals("otherServer", collections.getCollection("moved").getServer());
		assertTrue(collections.removeCollection("moved"));
	}

	/**
	 * Builds one string of all ids, each followed by a space, after a leading space. For example,
	 * ids "a" and "books" give " a books ", and an empty array gives " ".
	 */
	static String ids(CollectionSetting[] all) {
		StringBuffer b = new StringBuffer(" ");
		for (int i = 0; i < all.length; i++) b.append(all[i].getId()).append(' ');
		return b.toString();
	}
}
