/*
 * Sends message bodies through their byte form and reads them back, mostly through
 * TestSupport.roundTrip. The values are picked to reach edge cases: Korean text, a long above the
 * int range, null entries and null optional fields, an exception with a cause chain and bodies
 * built with no arguments. Objects are reused across bodies: the query, result and paging info
 * built first are nested inside the broker and repository bodies later. A few tests also read
 * specific fields back, so they prove the value survived and not only that decoding ran.
 */
package m2.context.msg;

import static m2.TestSupport.bytes;
import static m2.TestSupport.printed;
import static m2.TestSupport.roundTrip;
import static org.junit.Assert.*;

import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.ArrayT;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.StringT;
import aiur.stargate.msg.type.ThrowableT;
import aiur.stargate.msg.type.XmlT;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import m2.context.common.ContextException;
import m2.context.msg.ext.body.collection.ReqGetSingleCollection;
import m2.context.msg.ext.body.common.ErrorMessage;
import m2.context.msg.ext.body.dbwatcher.ResGetAllDBWatcherSettings;
import m2.context.msg.ext.body.index.KeyListReqT;
import m2.context.msg.ext.body.index.df.DFReqT;
import m2.context.msg.ext.body.index.df.DFResT;
import m2.context.msg.ext.body.indexdb.DocumentAddT;
import m2.context.msg.ext.body.indexdb.IndexBuildAllT;
import m2.context.msg.ext.body.job.ReqJobID;
import m2.context.msg.ext.body.setting.ReqAddServerT;
import m2.context.msg.ext.body.setting.ReqModifyServerT;
import m2.context.msg.ext.body.setting.ResAddServerT;
import m2.context.msg.ext.body.setting.WDReqAddServerT;
import m2.context.msg.morph.MorphRequestT;
import m2.context.msg.morph.MorphResultT;
import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.broker.BrokerInfo;
import m2.context.msg.protocol.broker.BrokerPagingInfo;
import m2.context.msg.protocol.broker.BrokerSearchReqT;
import m2.context.msg.protocol.broker.BrokerSearchResT;
import m2.context.msg.protocol.broker.BrokerSearchSubResT;
import m2.context.msg.protocol.log.QueryLogContainer;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QueryParser;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.repository.DocumentReq;
import m2.context.msg.protocol.repository.RepositoryReqT;
import m2.context.msg.protocol.result.GroupResult;
import m2.context.msg.protocol.result.Result;
import m2.context.msg.protocol.result.ResultSet;
import m2.context.msg.status.IndexingStatus;
import m2.context.msg.status.MemoryStatus;
import m2.context.msg.status.QueryStatus;
import m2.context.msg.status.SystemStatus;
import m2.context.setting.broker.Collection;
import m2.context.setting.broker.impl.CollectionImpl;
import m2.context.setting.serverlist.ObjectFactory;

import org.junit.Test;

/** Every body a command or tool sends or reads, written with writeTo and read back with readFrom. */
public class MessageRoundTripTest {

	@Test
	public void bodiesComeBackEqual() throws Exception {
		// The query uses options in all three clauses: a highlight length on a select field, tags
		// with paging and CACHE on the collection, and a weight of 100 on the HASALL condition.
		Query q = new QueryParser().parseQuery("@select ID, T(HIGHLIGHT|50) @from c('<b>'|'</b>'|0|9|CACHE) @where T(HASALL|'a'|100)");
		Result r = new Result();
		// A field size of two matches the two columns of the single document row set next.
		r.setResultFieldSize(2);
		r.setResultDocument(new char[][][] { { "1".toCharArray(), "가".toCharArray() } });
		r.setTotalResultSize(5);
		// One integer group with two entries and one float group with one entry, so both value
		// kinds are written.
		GroupResult counts = new GroupResult(GroupResult.GROUP_RESULT_INTEGER, 2);
		counts.addResult("x".toCharArray(), 3);
		counts.addResult("y".toCharArray(), 4);
		GroupResult scores = new GroupResult(GroupResult.GROUP_RESULT_FLOAT, 1);
		scores.addResult("z".toCharArray(), 1.5f);
		r.setGroupResult(new GroupResult[] { counts, scores });
		r.setValue("k", "v");
		ResultSet rs = new ResultSet(1);
		rs.addResult(r);
		Result rBack = ((ResultSet) roundTrip(rs)).getResultList()[0];
		// The second integer count, 4 for "y", and the Korean second column must survive the trip.
		assertEquals(4, rBack.getGroupResults()[0].getIntValues()[1]);
		assertEquals("가", String.valueOf(rBack.getResult(0, 1)));

		MemoryStatus memory = new MemoryStatus();
		// 1L << 40 is beyond int range, so a value cut to 32 bits would fail the check below.
		memory.getHour()[3][23] = 1L << 40;
		QueryStatus queries = new QueryStatus();
		queries.getMaxHour()[2] = 4;
		SystemStatus system = new SystemStatus("n", 'A', 1, "127.0.0.1", memory, queries, 1000L, 2000L);
		system.setExternalNetworkStatus(new String[] { "127.0.0.1" }, new int[] { 3 }, 3);
		SystemStatus sBack = (SystemStatus) roundTrip(system);
		assertEquals(1L << 40, sBack.getMemoryStatus().getHour()[3][23]);
		assertEquals(4, sBack.getQueryStatus().getMaxHour()[2]);
		IndexingStatus indexing = new IndexingStatus("c", 1, 10, 12345L);
		indexing.setIndexType('F');
		roundTrip(indexing);

		MorphResultT morph = new MorphResultT();
		// Count 2 with four arrays of length two and two tags; the arrays' sizes must match the
		// count.
		morph.init(2, new int[] { 1, 2 }, new int[] { 0, 3 }, new int[] { 2, 5 }, new String[] { "N", "V" });
		DataT props = new DataT();
		props.put("p", new StringT("v"));
		// The last two arrays are per-server start and end numbers (compare getStartNum and
		// getEndNum below); here start 0 and end -1.
		BrokerPagingInfo paging = new BrokerPagingInfo(0, 9, new String[] { "127.0.0.1" }, new int[] { 5555 }, new int[] { 0 }, new int[] { -1 });
		DocumentReq doc = new DocumentReq(new SelectSet[] { new SelectSet("T") }, new int[] { 1, 2 }, new char[][][] { { "k".toCharArray() } },
				new char[][][] { { "e".toCharArray() } }, true, false, true, false, new boolean[][] { { true } });
		doc.addKeywords(0, "k2".toCharArray());
		QueryLogContainer log = new QueryLogContainer(16);
		log.addTerm("abc", 5L);
		// The same term is added twice with 5 and 7; the read-back total below is 5 + 7 = 12, so
		// times add up per term.
		log.addTerm("abc", 7L);
		Collection served = new CollectionImpl();
		served.setCollectionId("news");
		served.setIp("127.0.0.1");
		served.setPort(7000);
		// An empty server list wrapped in XmlT with its context path, reused by the server setting
		// bodies.
		XmlT xml = new XmlT(new ObjectFactory().createServerList(), "m2.context.setting.serverlist");
		// Both forms of ReqAddServerT appear, with and without the XML part, as well as an ArrayT
		// holding a null, an empty BrokerSearchSubResT and a nested exception chain.
		Transmitable[] bodies = { q, r, morph, new MorphRequestT("cls", props, "문장"), new DFReqT("c", "f", new String[] { "a", "b" }),
				new DFResT(new String[] { "a", "b" }, new int[] { 1, 2 }), new ErrorMessage("boom"), new ErrorMessage(new Exception("x")),
				new KeyListReqT("c", "i", "k", 0, 10), new DocumentAddT("c", new String[] { "1" }), new IndexBuildAllT("c", "e"),
				new ReqJobID(3), new ResAddServerT(1, true), new ReqAddServerT(65, "127.0.0.1", 5555, "n", "p", "d", xml),
				new ReqModifyServerT(65, 1, "127.0.0.1", 5555, "n", "p", "d", xml), new ResGetAllDBWatcherSettings(new XmlT[] { xml }), new WDReqAddServerT("127.0.0.1", 1, 2, 3, "p", "n"),
				new ReqGetSingleCollection("c"), new BrokerInfo("b", new Collection[] { served }), paging, new BrokerSearchReqT(q, paging), new BrokerSearchResT(r, paging),
				new BrokerSearchSubResT(new int[] { 1, 2 }, new int[] { 3 }, new byte[][] { { 1, 2 } }, 0, 5, r), new BrokerSearchSubResT(),
				new RepositoryReqT(q, 5, Protocol.Result.TOTAL_RESULT_COUNT_ACTUAL, doc, new GroupResult[] { counts }, new int[] { 7 }), log,
				new ReqAddServerT(65, "127.0.0.1", 5555, "n", "p", "d", null), new ArrayT(new Transmitable[] { null, new StringT("a") }),
				new ThrowableT(new IOException("x", new ContextException("s", "m", "y"))) };
		// Each body makes its own round trip, so a failure points at a single body.
		for (int i = 0; i < bodies.length; i++) {
			roundTrip(bodies[i]);
		}
		assertEquals(12L, ((QueryLogContainer) roundTrip(log)).getTermResponseTime("abc"));
		assertEquals(9, ((BrokerPagingInfo) roundTrip(paging)).getEnd());
		// Growing the query count to two leaves the new slot null rather than filled.
		r.setQuerySize(2);
		assertNull(r.getQuery(1));
	}

	/** BrokerPagingInfo.main encodes with convertString and decodes with getObject. */
	@Test
	public void brokerPagingInfoMainRoundTrips() throws Exception {
		// main prints three servers, one "ip port start end" line each.
		assertEquals("127.0.0.1 5555 1 11\n127.0.0.2 5555 2 22\n127.0.0.3 6666 3 33\n", printed(() -> BrokerPagingInfo.main(new String[0])));
		// Start -1 and end 9 come back unchanged through the string form, so the negative value is
		// not lost or clamped.
		BrokerPagingInfo info = BrokerPagingInfo.getObject(new BrokerPagingInfo(3, 4, new String[] { "127.0.0.9" },
				new int[] { 80 }, new int[] { -1 }, new int[] { 9 }).convertString());
		assertEquals(-1, info.getStartNum("127.0.0.9", 80));
		assertEquals(9, info.getEndNum("127.0.0.9", 80));
	}

	/** A search answer whose first query got no result keeps each result in its query's slot. */
	@Test
	public void resultSetKeepsItsSlots() throws Exception {
		ResultSet set = new ResultSet(2);
		Result second = new Result();
		second.setTotalResultSize(7);
		// Adding to slot 1 twice still counts one result, and slot 0 is never filled.
		set.addResult(1, second);
		set.addResult(1, second);
		assertEquals(1, set.resultSize());
		// Read with Transmitable.readFrom directly, so the empty slot 0 must come back as null and
		// the result must stay in slot 1.
		ResultSet back = (ResultSet) Transmitable.readFrom(new ByteArrayInputStream(bytes(set)));
		assertNull(back.getResult(0));
		assertEquals(7, back.getResult(1).getTotalSize());
	}
}
