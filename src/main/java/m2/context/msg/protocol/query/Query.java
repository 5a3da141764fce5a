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

import m2.context.msg.protocol.StringKeyValueSet;

/**
 * Query message: the search clauses (select, group by, from, where, filter, order by), the result
 * range, highlight tags, modifiers and a key-value store, written to and read from a stream in one
 * fixed field order.
 */
public class Query extends Transmitable implements Cloneable {

	public int getMagicHeader() {
		return Query.typecode;
	}

	/** Type Code */
	protected int typecode() {
		return Query.typecode;
	}

	private int searchOption = 0;

	/** Highlight Tag */
	private char[] highLightStartTag;
	private char[] highLightEndTag;

	/** Select */
	private SelectSet[] selectFields;

	/** Result */
	private int resultStart = -1;
	private int resultEnd = -1;

	/** Group By */
	private GroupBySet[] groupSelectFields;

	/** From */
	private char[] fromField;

	/** Filter */
	private FilterSet[] filterFields;

	/** where */
	private WhereSet[] whereFields;

	/** Order By */
	private OrderBySet[] orderbyFields;

	/** Query Modifier */
	private char[] queryModifier;

	/** Result Modifier */
	private char[] resultModifier;

	/** Key-Value */
	private StringKeyValueSet data;

	private char[] queryLogger;

	static Class queryClass;
	/**
	 * Assigned once when the class loads, from the type registry keyed by this class's name;
	 * getMagicHeader and typecode both return it.
	 */
	protected static final int typecode;

	static {
		Class c = Query.queryClass;
		if (c == null) {
			try {
				c = Class
						.forName("m2.context.msg.protocol.query.Query");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			Query.queryClass = c;
		}
		typecode = TransmitableKnownFactory.getType(c.getName());
	}

	/**
	 * default constructer
	 */
	public Query() {
		selectFields = new SelectSet[0];
		groupSelectFields = new GroupBySet[0];
		fromField = null;
		filterFields = new FilterSet[0];
		whereFields = new WhereSet[0];
		orderbyFields = new OrderBySet[0];
		highLightStartTag = new char[0];
		highLightEndTag = new char[0];
		highLightStartTag = new char[0];
		highLightEndTag = new char[0];
		queryModifier = new char[0];
		resultModifier = new char[0];
		data = new StringKeyValueSet();
		queryLogger = new char[0];
	}

	/**
	 * constructer
	 * 
	 * @param shtag
	 * @param ehtag
	 */
	public Query(final char[] shtag, final char[] ehtag) {
		this();
		highLightStartTag = shtag;
		highLightEndTag = ehtag;
	}

	/**
	 * constructer
	 * 
	 * @param shtag
	 * @param ehtag
	 */
	public Query(final String shtag, final String ehtag) {
		// Null tag strings throw NullPointerException here, before the char[] constructor runs.
		this(shtag.toCharArray(), ehtag.toCharArray());
	}

	/**
	 * 검색에 대한 옵션을 설정합니다. 동의어 확장, BannedWord, Stopword 등을 설정합니다.
	 * 
	 * @param searchOption
	 */
	public void setSearchOption(final int searchOption) {
		this.searchOption = searchOption;
	}

	/**
	 * 검색어로 들어온 질의에서 실제로 사용하고자 하는 필드 결과를 설정합니다. <br>
	 * ex) SELECT * FROM , * 안의 부분만 설정합니다.
	 * 
	 * @param fields
	 */
	public void setSelect(final SelectSet[] fields) {
		selectFields = fields;
	}

	/**
	 * 질의 결과에서 얻고자 하는 결과 범위를 지정합니다. <br>
	 * mini sql 의 limt 부분과 동일
	 * 
	 * @param startValue
	 * @param endValue
	 */
	public void setResult(final int startValue, final int endValue) {
		// Both values stay -1 until this is called; no range check is made, so start may exceed
		// end.
		resultStart = startValue;
		resultEnd = endValue;
	}

	/**
	 * group 절의 내용을 설정합니다.
	 * 
	 * @param groupBys
	 */
	public void setGroupBy(final GroupBySet[] groupBys) {
		groupSelectFields = groupBys;
	}

	/**
	 * from 절의 내용을 설정합니다.
	 * 
	 * @param froms
	 */
	public void setFrom(final char[] froms) {
		fromField = froms;
	}

	/**
	 * from 절의 내용을 설정합니다.
	 * 
	 * @param froms
	 */
	public void setFrom(final String froms) {
		fromField = froms.toCharArray();
	}

	/**
	 * where 절의 내용을 설정합니다.
	 * 
	 * @param wheres
	 */
	public void setWhere(final WhereSet[] wheres) {
		whereFields = wheres;
	}

	/**
	 * orderby 절의 내용을 설정합니다.
	 * 
	 * @param orderbys
	 */
	public void setOrderby(final OrderBySet[] orderbys) {
		orderbyFields = orderbys;
	}

	/**
	 * filter 절 내용을 설정합니다. 키워드가 없거나 null 키워드를 가진 필터는 제외됩니다.
	 * 
	 * @param filter
	 */
	public void setFilter(final FilterSet[] filter) {
		// A null array leaves the current filters untouched instead of clearing them.
		if (null == filter) {
			return;
		}
		// Good filters are packed to the front in their original order, then trimmed. For example,
		// 4 filters with the 2nd bad give a 3-element array.
		this.filterFields = new FilterSet[filter.length];
		int successCount = 0;
		for (int fIdx = 0; fIdx < filter.length; fIdx++) {
			if (!this.isBadFilter(filter[fIdx])) {
				this.filterFields[successCount++] = filter[fIdx];
			}
		}
		if (successCount != filter.length) {
			FilterSet[] temp = new FilterSet[successCount];
			System
					.arraycopy(this.filterFields, 0, temp, 0,
							successCount);
			this.filterFields = temp;
		}
	}

	/**
	 * A filter is rejected if it is null, if it has no keyword array, or if any keyword in the
	 * array is null. An empty keyword array is accepted.
	 */
	private boolean isBadFilter(FilterSet filter) {
		if (null == filter) {
			return true;
		}
		char[][] keywords = filter.getKeyword();
		if (null == keywords) {
			return true;
		} else {
			for (int i = 0; i < keywords.length; i++) {
				if (null == keywords[i]) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Query Modifier를 설정합니다.
	 * 
	 * @param str
	 */
	public void setQueryModifier(final String str) {
		queryModifier = str.toCharArray();
	}

	/**
	 * Result Modifier를 설정합니다.
	 * 
	 * @param str
	 */
	public void setResultModifier(final String str) {
		resultModifier = str.toCharArray();
	}

	/**
	 * Key-Value 저장소에 데이터를 입력합니다.
	 * 
	 * @param key
	 * @param value
	 */
	public void setValue(final String key, final String value) {
		data.put(key, value);
	}

	/**
	 * query 질의의 Logger를 설정합니다.
	 * 
	 * @param queryLogger
	 */
	public void setQueryLogger(final char[] queryLogger) {
		this.queryLogger = queryLogger;
	}

	/**
	 * query 질의의 Logger를 설정합니다.
	 * 
	 * @param queryLogger
	 */
	public void setQueryLogger(final String queryLogger) {
		this.queryLogger = queryLogger.toCharArray();
	}

	/**
	 * FROM 절의 내용을 반환합니다.
	 * 
	 * @return
	 */
	public char[] getFromField() {
		return fromField;
	}

	/**
	 * GROUPBY 절의 내용을 반환합니다.
	 * 
	 * @return
	 */
	public GroupBySet[] getGroupSelectFields() {
		return groupSelectFields;
	}

	/**
	 * ORDERBY 절의 내용을 반환합니다.
	 * 
	 * @return
	 */
	public OrderBySet[] getOrderbyFields() {
		return orderbyFields;
	}

	/**
	 * 질의 결과 중 Limit 에서 시작을 반환합니다. mini sql limit절의 설정을 얻습니다.
	 * start~end 설정 중 start 부분을 반환합니다.
	 * 
	 * @return
	 */
	public int getResultStart() {
		return resultStart;
	}

	/**
	 * 질의 결과 중 Limit 에서 끝을 반환합니다. mini sql limit절의 설정을 얻습니다.
	 * start~end 설정 중 end 부분을 반환합니다.
	 * 
	 * @return
	 */
	public int getResultEnd() {
		return resultEnd;
	}

	/**
	 * SELCET 절의 내용을 반환합니다.
	 * 
	 * @return
	 */
	public SelectSet[] getSelectFields() {
		return selectFields;
	}

	/**
	 * WHERE 절의 내용을 반환합니다.
	 * 
	 * @return
	 */
	public WhereSet[] getWhereFields() {
		return whereFields;
	}

	/**
	 * FILTER 절의 내용을 반환합니다.
	 * 
	 * @return
	 */
	public FilterSet[] getFilterFields() {
		return filterFields;
	}

	/**
	 * 검색결과 하이라이팅이 끝나는 태그를 반환합니다.
	 * 
	 * @return
	 */
	public char[] getHighLightEndTag() {
		return highLightEndTag;
	}

	/**
	 * 검색결과 하이라이팅이 시작되는 태그를 반환합니다.
	 * 
	 * @return
	 */
	public char[] getHighLightStartTag() {
		return highLightStartTag;
	}

	/**
	 * 쿼리 질의 시 설정된 Search Option을 반환합니다. <br>
	 * 동의어, BannedWord, StopWord 적용 차이를 얻습니다.
	 * 
	 * @return
	 */
	public int getSearchOption() {
		return searchOption;
	}

	/**
	 * query Modifier를 반환합니다. 비어 있으면 null을 반환합니다.
	 * 
	 * @return
	 */
	public String getQueryModifier() {
		// An empty modifier and an unset one both come back as null, so callers cannot tell them
		// apart.
		if (queryModifier == null || queryModifier.length == 0) {
			return null;
		} else {
			return new String(queryModifier);
		}
	}

	/**
	 * Result Modifier를 반환합니다. 비어 있으면 null을 반환합니다.
	 * 
	 * @return
	 */
	public String getResultModifier() {
		if (resultModifier == null || resultModifier.length == 0) {
			return null;
		} else {
			return new String(resultModifier);
		}
	}

	/**
	 * key-value 로 저장된 데이터를 반환합니다.
	 * 
	 * @param key
	 * @return
	 */
	public String getValue(final String key) {
		return data.get(key);
	}

	/**
	 * key 의 내용을 배열로 반환합니다.
	 * 
	 * @return
	 */
	public String[] getKeys() {
		return data.getKeys();
	}

	/**
	 * query의 logger를 반환합니다. 비어 있으면 null을 반환합니다.
	 * 
	 * @return
	 */
	public String getQueryLogger() {
		if (queryLogger == null || queryLogger.length == 0) {
			return null;
		} else {
			return new String(queryLogger);
		}
	}

	/**
	 * object 를 비교합니다.
	 */
	public boolean equals(final Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (o.getClass() != this.getClass()) {
			return false;
		}
		final Query castedObj = (Query) o;
		if (searchOption == castedObj.searchOption
				&& Arrays.equals(highLightStartTag, castedObj.highLightStartTag)
				&& Arrays.equals(highLightEndTag, castedObj.highLightEndTag)
				&& Arrays.equals(whereFields, castedObj.whereFields)
				&& Arrays.equals(selectFields, castedObj.selectFields)
				&& resultStart == castedObj.resultStart
				&& resultEnd == castedObj.resultEnd
				&& Arrays.equals(groupSelectFields,
						castedObj.groupSelectFields)
				&& Arrays.equals(fromField, castedObj.fromField)
				&& Arrays.equals(orderbyFields, castedObj.orderbyFields)
				&& Arrays.equals(filterFields, castedObj.filterFields)
				&& Arrays.equals(queryModifier, castedObj.queryModifier)
				&& Arrays.equals(resultModifier, castedObj.resultModifier)
				&& Arrays.equals(queryLogger, castedObj.queryLogger)
				&& data.equals(castedObj.data)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * java object size 를 반환합니다.
	 */
	public int size() {
		// Estimated payload size: 12 plus the highlight tag lengths, plus the size of each
		// element, plus 4 plus the length for a present from clause. The modifiers, logger and
		// key-value data are not counted. This throws if a highlight tag was set to null.
		int size = highLightStartTag.length + highLightEndTag.length + 12;

		if (selectFields != null) {
			for (int i = 0; i < selectFields.length; i++) {
				size += selectFields[i].size();
			}
		}

		if (groupSelectFields != null) {
			for (int i = 0; i < groupSelectFields.length; i++) {
				size += groupSelectFields[i].size();
			}
		}

		if (fromField != null) {
			size += 4 + fromField.length;
		}

		if (whereFields != null) {
			for (int i = 0; i < whereFields.length; i++) {
				size += whereFields[i].size();
			}
		}

		if (orderbyFields != null) {
			for (int i = 0; i < orderbyFields.length; i++) {
				size += orderbyFields[i].size();
			}
		}

		if (filterFields != null) {
			for (int i = 0; i < filterFields.length; i++) {
				size += filterFields[i].size();
			}
		}
		return size;
	}

	/**
	 * null 체크합니다.
	 */
	public boolean isNull() {
		return false;
	}

	/**
	 * 객체의 내용을 스트림에 씁니다.
	 */
	public void serialize(final OutputStream out) throws IOException {
		// The write order is the wire format; deserialize must read the same fields in exactly
		// this order. A null clause array is written as count 0, so it comes back as an empty
		// array.
		ByteUtil.writeInt(out, searchOption);
		ByteUtil.writeChars(out, highLightStartTag);
		ByteUtil.writeChars(out, highLightEndTag);

		if (selectFields != null) {
			ByteUtil.writeInt(out, selectFields.length);
			for (int j = 0; j < selectFields.length; j++) {
				selectFields[j].serialize(out);
			}
		} else {
			ByteUtil.writeInt(out, 0);
		}

		ByteUtil.writeInt(out, resultStart);
		ByteUtil.writeInt(out, resultEnd);

		if (groupSelectFields != null) {
			ByteUtil.writeInt(out, groupSelectFields.length);
			for (int j = 0; j < groupSelectFields.length; j++) {
				groupSelectFields[j].serialize(out);
			}
		} else {
			ByteUtil.writeInt(out, 0);
		}

		ByteUtil.writeChars(out, fromField);

		if (whereFields != null) {
			ByteUtil.writeInt(out, (short) whereFields.length);
			for (int j = 0; j < whereFields.length; j++) {
				whereFields[j].serialize(out);
			}
		} else {
			ByteUtil.writeInt(out, 0);
		}

		if (orderbyFields != null) {
			ByteUtil.writeInt(out, (short) orderbyFields.length);
			for (int j = 0; j < orderbyFields.length; j++) {
				orderbyFields[j].serialize(out);
			}
		} else {
			ByteUtil.writeInt(out, 0);
		}

		if (filterFields != null) {
			ByteUtil.writeInt(out, (short) filterFields.length);
			for (int j = 0; j < filterFields.length; j++) {
				filterFields[j].serialize(out);
			}
		} else {
			ByteUtil.writeInt(out, 0);
		}
		ByteUtil.writeChars(out, queryModifier);
		ByteUtil.writeChars(out, resultModifier);
		data.serialize(out);
		ByteUtil.writeChars(out, queryLogger);
	}

	/**
	 * 스트림에서 객체의 내용을 읽어옵니다.
	 */
	public void deserialize(final InputStream in) throws IOException {
		// Mirrors serialize field for field. Any reordering on either side shifts every field that
		// follows.
		searchOption = ByteUtil.readInt(in);

		highLightStartTag = ByteUtil.readChars(in);
		highLightEndTag = ByteUtil.readChars(in);

		// Counts are checked for being negative before the loop; a count larger than the stream
		// holds fails inside the element reader instead.
		int selectLength = readCount(in);
		List selects = new ArrayList();
		for (int j = 0; j < selectLength; j++) {
			selects.add(SelectSet.deserialize(in));
		}
		selectFields = (SelectSet[]) selects.toArray(new SelectSet[selects.size()]);

		resultStart = ByteUtil.readInt(in);
		resultEnd = ByteUtil.readInt(in);

		int groupSize = readCount(in);
		List groups = new ArrayList();
		for (int j = 0; j < groupSize; j++) {
			groups.add(GroupBySet.deserialize(in));
		}
		groupSelectFields = (GroupBySet[]) groups.toArray(new GroupBySet[groups.size()]);

		fromField = ByteUtil.readChars(in);

		int whereSize = readCount(in);
		List wheres = new ArrayList();
		for (int j = 0; j < whereSize; j++) {
			wheres.add(WhereSet.deserialize(in));
		}
		whereFields = (WhereSet[]) wheres.toArray(new WhereSet[wheres.size()]);

		int ordersize = readCount(in);
		List orders = new ArrayList();
		for (int j = 0; j < ordersize; j++) {
			orders.add(OrderBySet.deserialize(in));
		}
		orderbyFields = (OrderBySet[]) orders.toArray(new OrderBySet[orders.size()]);

		int filterLength = readCount(in);
		List filters = new ArrayList();
		for (int j = 0; j < filterLength; j++) {
			filters.add(FilterSet.deserialize(in));
		}
		filterFields = (FilterSet[]) filters.toArray(new FilterSet[filters.size()]);

		queryModifier = ByteUtil.readChars(in);
		resultModifier = ByteUtil.readChars(in);
		data.deserialize(in);
		queryLogger = ByteUtil.readChars(in);
	}

	/**
	 * Reads one element count and rejects negative values with IOException.
	 */
	private static int readCount(final InputStream in) throws IOException {
		int count = ByteUtil.readInt(in);
		if (count < 0) {
			throw new IOException("invalid element count: " + count);
		}
		return count;
	}

	/**
	 * new Query 객체를 생성후 반환합니다.
	 */
	public Transmitable getInstance() {
		return new Query();
	}

	/**
	 * StopWord 사용 여부를 검색 옵션 값에서 확인합니다. <br>
	 * 100 이상의 값은 자리수 단위 옵션으로, 그 외에는 비트 플래그로 해석합니다.
	 * 
	 * @param option
	 * @return
	 */
	public static boolean isStopwordExtend(final int option) {
		// Values of 100 and above are read as two-digit decimal fields, and stopword is the field
		// at 1000000. For example, 1010101 gives (1010101 % 100000000) / 1000000 = 1, so true.
		// Below 100 the low byte is tested for bit 4.
		if (option >= 100) {
			return getOption(option, 1000000);
		}
		// The cast keeps only the low 8 bits, so only flags 1 to 16 can be tested.
		byte op = (byte) option;
		if ((op & 4) == 4) {
			return true;
		}
		return false;
	}

	/**
	 * Percentage 사용 여부를 검색 옵션 값에서 확인합니다.
	 * 
	 * @param option
	 * @return
	 */
	public static boolean isUsePercentage(final int option) {
		// Bit flag only; unlike the other extend checks, there is no decimal-field form.
		byte op = (byte) option;
		if ((op & 8) == 8) {
			return true;
		}
		return false;
	}

	/**
	 * 동의어 확장 사용 여부를 검색 옵션 값에서 확인합니다. <br>
	 * 100 이상의 값은 자리수 단위 옵션으로, 그 외에는 비트 플래그로 해석합니다.
	 * 
	 * @param option
	 * @return
	 */
	public static boolean isSynonymExtend(final int option) {
		// The synonym field sits at 10000. For example, 1010101 gives (1010101 % 1000000) / 10000
		// = 1, so true. Below 100, bit 2 is used.
		if (option >= 100) {
			return getOption(option, 10000);
		}
		byte op = (byte) option;
		if ((op & 2) == 2) {
			return true;
		}
		return false;
	}

	/**
	 * query 캐쉬 사용 여부를 검색 옵션 값에서 확인합니다. <br>
	 * 100 이상의 값은 자리수 단위 옵션으로, 그 외에는 비트 플래그로 해석합니다.
	 * 
	 * @param option
	 * @return
	 */
	public static boolean isCacheUse(final int option) {
		// The cache field sits at 100. For example, 1010101 gives (1010101 % 10000) / 100 = 1, so
		// true. Below 100, bit 1 is used.
		if (option >= 100) {
			return getOption(option, 100);
		}
		byte op = (byte) option;
		if ((op & 1) == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Bannedword 사용 여부를 검색 옵션 값에서 확인합니다.
	 * 
	 * @param option
	 * @return
	 */
	public static boolean isBannedWordExtend(final int option) {
		// Bit flag 16 only, with no decimal-field form.
		byte op = (byte) option;
		if ((op & 16) == 16) {
			return true;
		}
		return false;
	}

	// true when the two decimal digits at the given order equal 01
	private static boolean getOption(int option, int order) {
		// Takes the two digits starting at order and checks that they equal exactly 01. For
		// example, option 20300 with order 100 gives (20300 % 10000) / 100 = 3, so false.
		if (((option % (100 * order)) / order) == 1) {
			return true;
		}
		return false;
	}

	/**
	 * query 객체 정보를 얻습니다.
	 */
	public String toString() {
		StringBuffer strbuf = new StringBuffer();
		strbuf.append("[Query]\n");
		strbuf.append(new StringBuffer("[SearchOption = ").append(
				searchOption).append("]\n").toString());

		if (highLightStartTag != null) {
			strbuf
					.append(new StringBuffer("[highlight start tag = ")
							.append(new String(highLightStartTag))
							.append("]").toString());
		}

		if (highLightEndTag != null) {
			strbuf.append(new StringBuffer("[highlight End tag = ").append(
					new String(highLightEndTag)).append("]\n")
					.toString());
		}

		strbuf.append("[SelectSet]\n");
		for (int i = 0; i < selectFields.length; i++) {
			strbuf
					.append(new StringBuffer("[Field = ").append(
							new String(selectFields[i].getField()))
							.append("]").toString());
			strbuf.append(new StringBuffer("[Option = ").append(
					selectFields[i].getOption()).append("]\n").toString());
		}

		strbuf.append(new StringBuffer("[ResultStart = ").append(resultStart)
				.append("][ResultEnd = ").append(resultEnd).append(
						"]\n").toString());

		strbuf.append("[GroupSet]\n");
		for (int i = 0; i < groupSelectFields.length; i++) {
			strbuf.append(new StringBuffer(groupSelectFields[i].toString())
					.append("\n").toString());
		}

		strbuf.append("[FromSet]\n");
		if (fromField != null) {
			strbuf.append(new StringBuffer(new String(fromField)).append("\n")
					.toString());
		}

		strbuf.append("[WhereSet]\n");
		for (int i = 0; i < whereFields.length; i++) {
			strbuf.append(new StringBuffer(whereFields[i].toString()).append(
					"\n").toString());
		}

		strbuf.append("[OrderBySet]\n");
		for (int i = 0; i < orderbyFields.length; i++) {
			strbuf.append(new StringBuffer(orderbyFields[i].toString()).append(
					"\n").toString());
		}

		strbuf.append("[FilterSet]\n");

		for (int i = 0; i < filterFields.length; i++) {
			strbuf.append(new StringBuffer(filterFields[i].toString()).append(
					"\n").toString());
		}
		if (queryModifier != null) {
			strbuf.append(new StringBuffer("[query modifier = ").append(
					new String(queryModifier))
					.append("]\n").toString());
		}
		if (resultModifier != null) {
			strbuf.append(new StringBuffer("[result modifier = ").append(
					new String(resultModifier)).append("]\n")
					.toString());
		}

		strbuf.append(data.toString()).append("\n");
		if ((queryLogger != null) && (queryLogger.length > 0)) {
			strbuf.append(new StringBuffer("[query Logger = ").append(
					new String(queryLogger)).append("\n").toString());
		}

		return strbuf.toString();
	}

	/**
	 * Built only from fields that equals also compares, so queries that are equal produce equal
	 * hashes.
	 */
	public int hashCode() {
		int hashCode = 31;
		if (getFromField() != null) {
			hashCode = 31 + this.charsHashCode(getFromField());
		}
		for (int j = 0; j < getOrderbyFields().length; j++) {
			hashCode = 31
					+ this.charsHashCode(getOrderbyFields()[j].getField());
		}
		for (int j = 0; j < getWhereFields().length; j++) {
			if (!getWhereFields()[j].isOperation()) {
				for (int k = 0; k < getWhereFields()[j].getKeywords().length; k++) {
					hashCode = 31
							+ charsHashCode(getWhereFields()[j].getKeywords()[k]);
				}
			} else {
				hashCode += 31;
			}
		}
		hashCode += 31;
		hashCode += this.getResultStart();
		hashCode += 31;
		hashCode += this.getResultEnd();
		return hashCode;
	}

	/**
	 * Same polynomial as String.hashCode: "ab" gives 31 * 97 + 98 = 3105. Null gives 0.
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

	/**
	 * Uses the inherited clone; no array or set is copied here.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
