/*
 * Loads each sample query maker by reflection and builds a QuerySet for one keyword. It encodes
 * the set, decodes it and encodes it again, then requires identical bytes. Each decoded query is
 * printed as protocol text with QueryParser, and that text must contain the quoted keyword.
 * Parsing the text back must give the same from field and the same number of where fields as the
 * original query.
 */
package integration.m2.earth.command.stress;

import static org.junit.Assert.*;

import aiur.stargate.msg.Transmitable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QueryParser;
import m2.context.msg.protocol.query.QuerySet;

import org.junit.Test;

public class QuerySetMakerTest {

	/**
	 * These are simple class names in the sample package. A name with no class fails the test at
	 * Class.forName.
	 */
	static final String[] MAKERS = { "ClubBbsQueryMaker", "GMarketQueryMaker", "HmallQueryMaker", "InterparkQueryMaker",
			"InterparkQueryMaker2", "JoongangQueryMaker", "JoongangQueryMakerCache", "NateNewsQueryMaker",
			"TotodiskQueryMaker", "TotodiskQueryMaker2" };

	/** Each maker's QuerySet crosses the wire intact and prints as protocol text the parser accepts. */
	@Test
	public void makersBuildQuerySetsTheProtocolAccepts() throws Exception {
		QueryParser parser = new QueryParser();
		for (int m = 0; m < MAKERS.length; m++) {
			// Each maker needs a public no-argument constructor.
			QuerySetMaker maker = (QuerySetMaker) Class.forName("integration.m2.earth.command.stress.sample." + MAKERS[m])
					.getDeclaredConstructor().newInstance();
			QuerySet set = maker.getQuerySet("노트북");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			set.writeTo(out);
			QuerySet back = (QuerySet) Transmitable.readFrom(new ByteArrayInputStream(out.toByteArray()));
			ByteArrayOutputStream again = new ByteArrayOutputStream();
			back.writeTo(again);
			// The second encoding matching the first byte for byte shows that reading back loses
			// nothing the writer emits.
			assertArrayEquals(MAKERS[m], out.toByteArray(), again.toByteArray());
			for (int i = 0; i < set.querySize(); i++) {
				// The text is printed from the decoded copy, so the check covers the decoding as
				// well as the printing.
				String text = parser.queryToString(back.getQuery(i));
				assertTrue(MAKERS[m] + ": " + text, text.contains("'노트북'"));
				Query parsed = parser.parseQuery(text);
				// The parsed query is compared with the query the maker built, not with the
				// decoded copy.
				assertArrayEquals(set.getQuery(i).getFromField(), parsed.getFromField());
				assertEquals(set.getQuery(i).getWhereFields().length, parsed.getWhereFields().length);
			}
		}
	}
}
