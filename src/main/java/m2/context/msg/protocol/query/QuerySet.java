/*
 * Holds a fixed-capacity batch of Query objects sent as one message. The capacity constructor
 * allocates the array, and addQuery fills slots in order, adding each query's size() to a running
 * total that starts at 9. serialize writes a version byte, that total, the capacity, then each
 * query through Transmitable.writeTo. deserialize reads the same order back through
 * Transmitable.readFrom, so both methods must keep this layout in step.
 */
package m2.context.msg.protocol.query;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class QuerySet extends Transmitable {
	protected int typecode() {
		return QuerySet.typecode;
	}

	/**
	 * Written first; deserialize replaces it with whatever the sender wrote.
	 */
	private byte version = 1;

	private int size = 0;
	/**
	 * Capacity fixed at construction. serialize writes this many queries, not queryCount, so every
	 * slot up to it must be filled first.
	 */
	private int querySize = 0;
	private int queryCount = 0;
	private Query[] queryList = null;

	static Class querySetClass;
	protected static final int typecode;

	static {
		// Looks the class up once and caches it, then obtains the type code by class name; a
		// missing class becomes NoClassDefFoundError.
		Class c = QuerySet.querySetClass;
		if (c == null) {
			try {
				c = Class
						.forName("m2.context.msg.protocol.query.QuerySet");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			QuerySet.querySetClass = c;
		}
		typecode = TransmitableKnownFactory.getType(c.getName());
	}

	/**
	 * Leaves queryList null and capacity zero; getInstance uses it as an empty target for
	 * deserialize.
	 */
	public QuerySet() {

	}

	public QuerySet(final int querySize) {
		this.querySize = querySize;
		this.queryList = new Query[querySize];
		size = 9;

	}

	public int size() {
		return size;
	}

	public void addQuery(final Query query) {
		// Queries beyond the capacity are dropped without error and leave size unchanged.
		if (queryCount < querySize) {
			queryList[queryCount++] = query;
			size += query.size();
		}
	}

	public Query[] getQueryList() {
		return queryList;
	}

	public int querySize() {
		return queryCount;
	}

	public Query getQuery(final int index) {
		return queryList[index];
	}

	public boolean isNull() {
		return false;
	}

	public void serialize(final OutputStream out) throws IOException {
		ByteUtil.writeByte(out, version);
		ByteUtil.writeInt(out, size);
		ByteUtil.writeInt(out, querySize);
		for (int i = 0; i < querySize; i++) {
			queryList[i].writeTo(out);
		}
	}

	public void deserialize(final InputStream in) throws IOException {
		version = ByteUtil.readByte(in);

		size = ByteUtil.readInt(in);
		int count = ByteUtil.readInt(in);
		// A negative count is rejected before any query is read; otherwise queryCount ends equal
		// to querySize.
		if (count < 0) {
			throw new IOException("invalid query count: " + count);
		}
		querySize = count;

		List queries = new ArrayList();
		queryCount = 0;

		for (int i = 0; i < querySize; i++) {
			queries.add((Query) Transmitable.readFrom(in));
			queryCount++;
		}
		queryList = (Query[]) queries.toArray(new Query[queries.size()]);
	}

	public Transmitable getInstance() {
		return new QuerySet();
	}

	public boolean equals(final Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (o.getClass() != this.getClass()) {
			return false;
		}
		final QuerySet castedObj = (QuerySet) o;
		if (size != castedObj.size) {
			return false;
		}
		if (querySize == castedObj.querySize
				&& queryCount == castedObj.queryCount
				&& Arrays.equals(queryList, castedObj.queryList)) {
			return true;
		} else {
			return false;
		}
	}

	public int hashCode() {
		// With no list, as on a default instance, the result is 31. Otherwise each plain
		// assignment below replaces the running value, so the result rests on the last field or
		// keyword hashed, plus the later additions.
		int hashCode = 31 + querySize;

		if (queryList == null || queryList.length == 0) {
			return hashCode;
		} else {
			for (int i = 0; i < queryCount; i++) {
				Query query = queryList[i];

				if (query.getFromField() != null) {
					hashCode = 31
							+ this.charsHashCode(query.getFromField());
				}

				for (int j = 0; j < query.getSelectFields().length; j++) {
					hashCode = 31
							+ this
									.charsHashCode(query.getSelectFields()[j]
											.getField());
				}

				for (int j = 0; j < query.getOrderbyFields().length; j++) {
					hashCode = 31
							+ this.charsHashCode(query.getOrderbyFields()[j]
									.getField());
				}

				for (int j = 0; j < query.getWhereFields().length; j++) {
					if (!query.getWhereFields()[j].isOperation()) {
						hashCode = 31
								+ this.charsHashCode(query.getWhereFields()[j]
										.getField());
						for (int k = 0; k < query.getWhereFields()[j]
								.getKeywords().length; k++) {
							hashCode = 31
									+ charsHashCode(query.getWhereFields()[j]
											.getKeywords()[k]);
						}
					} else {
						hashCode += 31;
					}
				}
				hashCode += 31;
				hashCode += query.getResultEnd();
				hashCode += 31;
				hashCode += query.getResultEnd();
			}

			return hashCode;
		}

	}

	/**
	 * Same sum as String.hashCode over the chars; null gives 0, and {'a','b'} gives 31*97+98 =
	 * 3105.
	 */
	private int charsHashCode(char[] array) {
		if (array == null) {
			return 0;
		}
		int len = array.length;
		int h = 0;
		int off = 0;

		for (int i = 0; i < len; i++) {
			h = 31 * h + array[off++];
		}
		return h;
	}

	public byte getVersion() {
		return version;
	}
}
