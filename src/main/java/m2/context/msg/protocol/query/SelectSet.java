/*
 * Describes one selected field of a query: the field name as chars, an option byte and a summary
 * size. Query writes each entry with serialize and rebuilds it with the static deserialize, which
 * reads field, option and summary size in the order they are written.
 */
package m2.context.msg.protocol.query;

import aiur.forge.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class SelectSet {

	/**
	 * Summary size given by every constructor that takes none.
	 */
	public static final int DEFAULT_SUMMARY_SIZE = 220;
	private char[] field;
	private byte option;
	private int summarySize;

	public SelectSet(final char[] field, final byte option,
			final int summarySize) {
		this.field = field;
		this.option = option;
		this.summarySize = summarySize;
	}

	public SelectSet(final char[] field, final byte option) {
		this(field, option, DEFAULT_SUMMARY_SIZE);
	}

	public SelectSet(final char[] field) {
		// Option 16 is what the constructors without an option argument use.
		this(field, (byte) 16, DEFAULT_SUMMARY_SIZE);
	}

	public SelectSet(final String field, final byte option) {
		this(field.toCharArray(), option, DEFAULT_SUMMARY_SIZE);
	}

	public SelectSet(final String field, final byte option,
			final int summarySize) {
		this(field.toCharArray(), option, summarySize);
	}
	public SelectSet(final String field) {
		this(field.toCharArray(), (byte) 16, DEFAULT_SUMMARY_SIZE);
	}

	public char[] getField() {
		return field;
	}

	public byte getOption() {
		return option;
	}

	/**
	 * summarySize takes part in equality although toString leaves it out.
	 */
	public boolean equals(final Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (o.getClass() != this.getClass()) {
			return false;
		}
		final SelectSet castedObj = (SelectSet) o;
		if ((this.option == castedObj.option)
				&& (Arrays.equals(this.field, castedObj.field))
				&& (this.summarySize == castedObj.summarySize)) {
			return true;
		} else {
			return false;
		}
	}

	public String toString() {
		return new StringBuffer("[SelectSet [field = ").append(
				new String(field)).append("][option = ").append(option).append(
				"]").toString();
	}

	/**
	 * Counts the field's chars, or 1 when the field is null, plus one for the option; summarySize
	 * is not counted, so a 5-char field gives 6. Query.size adds these up.
	 */
	public int size() {
		return (field == null ? 1 : field.length) + 1;
	}

	public void serialize(final OutputStream out) throws IOException {
		ByteUtil.writeChars(out, field);
		ByteUtil.writeByte(out, option);
		ByteUtil.writeInt(out, summarySize);

	}

	public static SelectSet deserialize(final InputStream in)
			throws IOException {
		final char[] field = ByteUtil.readChars(in);
		final byte operation = ByteUtil.readByte(in);
		final int summarySize = ByteUtil.readInt(in);
		return new SelectSet(field, operation, summarySize);
	}

	public int getSummarySize() {
		return summarySize;
	}

}
