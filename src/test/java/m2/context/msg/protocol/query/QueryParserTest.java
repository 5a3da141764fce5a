/*
 * Parses query text into Query objects, prints them back with queryToString and reparses,
 * comparing the two by serialized bytes; it also checks select-field defaults, that a reused
 * parser keeps nothing from its last query, and that each malformed text is refused with
 * ContextException.
 */
package m2.context.msg.protocol.query;

import static m2.TestSupport.bytes;
import static m2.TestSupport.roundTrip;
import static org.junit.Assert.*;

import m2.context.common.ContextException;

import org.junit.Test;

public class QueryParserTest {

	/**
	 * Covers every clause; in the text the keyword it\Ss is parsed to "it's".
	 */
	static final String FULL = "@select ID, TITLE(HIGHLIGHT;SUMMARIZE|100), BODY(NONE|)"
			+ " @from news('<b>'|'</b>'|0|9|CACHE;SYNONYM)"
			+ " @where { TITLE(HASALL;SYNONYM|'a b';'c'|100;50) and BODY(HASANY|'x'|1) } or not TITLE(SEMIHASANY|'it\\Ss'|10)"
			+ " @filterby PRICE(RANGE|'1';'9'|-1), CAT(MATCH;CONDITION_ALL|'A'|5) @orderby DATE(DESC|PREWEIGHT)"
			+ " @groupby CAT(COUNT;ORDER_NAME|'10'|'f') @modifier q=qm, r=rm @querylogger log1 @data 'debug'='true', 'k'='v'";

	/** Text -> Query -> text -> Query gives the same Query, and a QuerySet of it survives the wire. */
	@Test
	public void parsesPrintsAndSendsAQuery() throws Exception {
		QueryParser parser = new QueryParser();
		Query q = parser.parseQuery(FULL);
		assertEquals("news", String.valueOf(q.getFromField()));
		assertEquals(3, q.getSearchOption());
		assertEquals(9, q.getResultEnd());
		assertEquals((byte) 0x13, q.getSelectFields()[1].getOption());
		// The where list has eight entries: the opening brace, TITLE, and, BODY, the closing
		// brace, or, not and the last TITLE, so index 7 is the SEMIHASANY field.
		assertEquals("it's", String.valueOf(q.getWhereFields()[7].getKeywords()[0]));
		assertEquals(8, q.getWhereFields().length);
		assertEquals("rm", q.getResultModifier());
		assertEquals("log1", q.getQueryLogger());
		assertEquals("v", q.getValue("k"));
		String text = parser.queryToString(q);
		// The printed text spells out defaults, so ID comes back as ID(NONE|220) and the text
		// differs from FULL; that is why bytes are compared instead of strings.
		assertTrue(text, text.startsWith("@select ID(NONE|220), TITLE(HIGHLIGHT;SUMMARIZE|100)"));
		assertArrayEquals(bytes(q), bytes(parser.parseQuery(text)));

		QuerySet set = new QuerySet(2);
		set.addQuery(q);
		set.addQuery(parser.parseQuery("@select ID @from c(''|''|0|9|0)"));
		roundTrip(set);
	}

	@Test
	public void selectWithoutOptionKeepsTheDefault() throws Exception {
		// An empty option before the bar leaves option 0 with size 50, and a bare name equals a
		// SelectSet built from that name alone.
		Query q = new QueryParser().parseQuery("@select ID, T(|50), U @from c");
		assertEquals(new SelectSet("ID"), q.getSelectFields()[0]);
		assertEquals(new SelectSet("T", (byte) 0, 50), q.getSelectFields()[1]);
		assertEquals(new SelectSet("U"), q.getSelectFields()[2]);
	}

	@Test
	public void reusedParserStartsEachQueryAfresh() throws Exception {
		QueryParser parser = new QueryParser();
		parser.parseQuery("@select A @where T(HASALL|'x'|1) @data 'k'='v'");
		Query q = parser.parseQuery("@select B");
		assertEquals(0, q.getWhereFields().length);
		assertEquals(0, q.getKeys().length);
		assertNull(q.getFromField());
	}

	@Test
	public void whereAndFilterSetsParseAndPrint() throws Exception {
		QueryParser parser = new QueryParser();
		String where = "@where T(HASALL|'a'|1) and U(HASANY;SYNONYM|'b';'c'|2;3)";
		WhereSet[] w = parser.parseWhereSet(where);
		// T, and, U make three entries, and the operator in the middle has operation 51.
		assertEquals(3, w.length);
		assertEquals(51, w[1].getOperation());
		// For these shorter texts printing reproduces the input exactly.
		assertEquals(where, parser.whereSetToString(w));
		String filter = "@filterby F(MATCH|'a'|1), G(WEIGHT_ADJUST;NOT|'b';'c'|7)";
		FilterSet[] f = parser.parseFilterSet(filter);
		assertEquals((byte) 0x12, f[1].getOperation());
		assertEquals(filter, parser.filterSetToString(f));
	}

	@Test
	public void malformedTextsAreRefused() {
		String[] bad = { " ", "select ID", "@foo x", "@select ID @from c(", "@select ID)'",
				"@select ID(FOO|1)", "@select ID(SUMMARIZE|-5)", "@select ID(|1;2)", "@from a b",
				"@from c(''|''|x|9|0)", "@from c(''|''|0|9|FAST)", "@from c('a'|'b'|0)",
				"@where T(HASALL|'a')", "@where T(MOST|'a'|1)", "@where T(HASALL|a|1)", "@where T(HASALL|'a'|1) xor", "@where T(HASALL|'a';'b'|1)",
				"@filterby F(EQUAL|'a'|1)", "@filterby F(MATCH|'a'|x)", "@orderby D(UP|)", "@orderby D(ASC|HEAVY)",
				"@groupby G(SUM|''|'')", "@modifier x=1", "@data k='v'" };
		// A fresh parser per text; any exception other than ContextException, or none at all,
		// fails the test.
		for (int i = 0; i < bad.length; i++) {
			try {
				new QueryParser().parseQuery(bad[i]);
				fail("accepted: " + bad[i]);
			} catch (ContextException expected) {
			}
		}
	}
}
