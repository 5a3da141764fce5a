/*
 * Represents one entry of a query's where clause: either a condition made of a field, an operation
 * byte, a keyword list and a weight array, or a bare operation byte. The isOperation flag decides
 * which form an instance has. The accessors, equals, toString and serialize all branch on that
 * flag. In the operation form, field, keywords and weight stay null and their getters return null.
 * serialize and deserialize share a layout that starts with a tag byte, and static predicates
 * classify an operation byte by its bit fields, while the instance versions apply them only to
 * conditions.
 */
package m2.context.msg.protocol.query;

import aiur.forge.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class WhereSet {

	/**
	 * True only for instances built by the single-byte constructor, and never reassigned
	 * afterwards, so an instance keeps its form for its lifetime.
	 */
	private boolean isOperation;
	private char[] field;
	private byte operation;
	private char[][] keywords;
	/**
	 * Parallel to keywords: toString reads weight[i] for every keyword index, so this array must
	 * be at least as long as keywords.
	 */
	private int[] weight;

	public WhereSet(char[] field,byte operation,char[][] keywords,int[] weight) {
		this.field = field;
		this.operation = operation;
		this.keywords = keywords;
		this.weight = weight;
		isOperation = false;
	}

	public WhereSet(char[] field,byte operation,char[][] keywords) {
		// Every keyword gets weight -1. The fill runs after delegation because the new array only
		// reaches the field once this(...) returns.
		this(field,operation,keywords,new int[keywords.length]);
		Arrays.fill(weight,-1);
	}

	public WhereSet(String field,byte operation,String[] keywords,int[] weight) {
		// The keyword array is allocated empty and filled in the loop below, because the
		// delegating call must be the constructor's first statement.
		this(field.toCharArray(),operation,new char[keywords.length][],weight);
		for(int i = 0;i < keywords.length;i++)
			this.keywords[i] = keywords[i].toCharArray();
	}

	public WhereSet(String field,byte operation,String[] keywords) {
		this(field,operation,keywords,new int[keywords.length]);
		Arrays.fill(weight,-1);
	}

	public WhereSet(String field,byte operation,String keyword,int weight) {
		this(field.toCharArray(),operation,new char[1][],new int[1]);
		this.keywords[0] = keyword.toCharArray();
		this.weight[0] = weight;
	}

	public WhereSet(String field,byte operation,String keyword) {
		this(field.toCharArray(),operation,new char[1][],new int[1]);
		this.keywords[0] = keyword.toCharArray();
		this.weight[0] = -1;
	}

	public WhereSet(byte operation) {
		this.operation = operation;
		isOperation = true;
	}
	
	public int size() {

		if (isOperation == false) {
	
			// One unit each for the tag and the operation, one per character of the field and of
			// every keyword, and four per weight. For example, field "ab", keywords "x" and "yz"
			// and two weights give 1+1+2+1+2+8 = 15.
			int size = 1 + 1 + field.length;
	
			for (int i = 0; i < keywords.length; i++)
				size += keywords[i].length;

			size += weight.length * 4;
			
			return size;
		}

		// Operation-only entries count as a single unit.
		return 1;
	}

	public char[] getField() {
		if (isOperation == true)
			return null;
		else
			return field;
	}

	public char[][] getKeywords() {
		if (isOperation == true)
			return null;
		else
			return keywords;
	}

	public int[] getWeight() {
		if (isOperation == true)
			return null;
		else
			return weight;
	}

	public byte getOperation() {
		return operation;
	}

	public boolean isOperation() {
		return isOperation;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || o.getClass() != getClass())
			return false;

		WhereSet castedObj = (WhereSet) o;

		if (isOperation != castedObj.isOperation)
			return false;

		// Keywords are compared row by row because Arrays.equals on a char[][] would compare the
		// inner arrays by reference.
		if (isOperation == false) {

			if (keywords.length != castedObj.keywords.length) {
				return false;
			} else {

				for (int i = 0; i < keywords.length; i++) {
					if(Arrays.equals(keywords[i],castedObj.keywords[i]) == false)
						return false;
				}
			}

			if(Arrays.equals(field,castedObj.field) == false)
				return false;

			if(Arrays.equals(weight,castedObj.weight) == false)
				return false;
		}

		// Reached by both forms, so two operation entries are equal exactly when their operation
		// bytes match.
		if (operation == castedObj.operation)
			return true;
		else
			return false;

	}

	public String toString() {

		String string;

		if (isOperation == false) {

			string = new StringBuffer("[index : ").append(new String(field)).append("]")
					.append("[isOpeartion = ").append(isOperation).append(
							"[operation : ").append(operation).append("]")
					.append("[ keywords :").toString();

			for (int i = 0; i < keywords.length; i++) {
				String x = (keywords[i] == null) ? "null" : new String(
						keywords[i]);
				string = new StringBuffer(string).append("(").append(i).append(" : ").append(
						x).append("[").append(weight[i]).append("])").append(" ").toString();
			}

			return string;

		} else {
			string = new StringBuffer("[operation : ").append(operation).append("]").toString();

			return string;
		}
	}

	public void serialize(OutputStream out) throws IOException {

		// Condition layout: tag byte 1, field, operation byte, keyword count, each keyword, weight
		// count, then each weight as an int. deserialize reads the parts back in this same order.
		if (isOperation == false) {
			ByteUtil.writeByte(out,(byte)1);
			ByteUtil.writeChars(out,field);
			ByteUtil.writeByte(out,operation);
			ByteUtil.writeInt(out,keywords.length);
			
			for (int k = 0; k < keywords.length; k++) {
				ByteUtil.writeChars(out,keywords[k]);
			}

			ByteUtil.writeInt(out,weight.length);

			for (int k = 0; k < weight.length; k++) {
				ByteUtil.writeInt(out,weight[k]);
			}

		} else {
			// Operation layout is only tag byte 0 followed by the operation byte.
			ByteUtil.writeByte(out,(byte)0);
			ByteUtil.writeByte(out,getOperation());
		}
	}

	public static WhereSet deserialize(InputStream in) throws IOException {

		WhereSet whereSet = null;

		// Any tag other than 1 is read as an operation entry, not only 0.
		if (ByteUtil.readByte(in) == 1) {
			
			char[] field = ByteUtil.readChars(in);
			byte operation = ByteUtil.readByte(in);
			int keywordSize = ByteUtil.readInt(in);
			// Negative counts are rejected before the loop runs; a count of zero yields an empty
			// array.
			if (keywordSize < 0)
				throw new IOException("invalid keyword count : " + keywordSize);
			ArrayList keywordList = new ArrayList();
				
			for (int k = 0; k < keywordSize; k++) {
				keywordList.add(ByteUtil.readChars(in));
			}
			char[][] keywordLists = (char[][]) keywordList.toArray(new char[keywordList.size()][]);
	
			int weightSize = ByteUtil.readInt(in);
			if (weightSize < 0)
				throw new IOException("invalid weight count : " + weightSize);
			ArrayList weightList = new ArrayList();
	
			for (int k = 0; k < weightSize; k++) {
				weightList.add(Integer.valueOf(ByteUtil.readInt(in)));
			}
			int[] weightLists = new int[weightList.size()];
			for (int k = 0; k < weightLists.length; k++) {
				weightLists[k] = ((Integer) weightList.get(k)).intValue();
			}
	
			whereSet = new WhereSet(field,operation,keywordLists,weightLists);
		} else {
			byte operation = ByteUtil.readByte(in);
			whereSet = new WhereSet(operation);
		}

		return whereSet;
	}

	public boolean isHasAny() {
		// Operation entries answer false whatever their byte holds; only conditions are
		// classified.
		if (isOperation == false && isHasAny(operation))
			return true;
		else
			return false;
	}

	public boolean isHasAll() {

		if (isOperation == false && isHasAll(operation))
			return true;
		else
			return false;
	}

	public boolean isSemiHasAny() {

		if (isOperation == false && isSemiHasAny(operation))
			return true;
		else
			return false;
	}

	public boolean isSynonymExtend() {

		if (isOperation == false && isSynonymExtend(operation))
			return true;
		else
			return false;
	}

	/**
	 * Only the low six bits take part, so higher flag bits do not change the result. For example,
	 * 0x72 & 0x3f = 50 makes this true, while isSynonymExtend also sees bit 0x40 set in the same
	 * byte.
	 */
	public static boolean isHasAny(byte operation) {

		if ((operation & 0x3f) == 50)
			return true;
		else
			return false;
	}

	public static boolean isHasAll(byte operation) {

		if ((operation & 0x3f) == 49)
			return true;
		else
			return false;
	}

	public static boolean isSemiHasAny(byte operation) {

		if ((operation & 0x3f) == 56)
			return true;
		else
			return false;
	}

	public static boolean isSynonymExtend(byte operation) {

		// Tests a single bit outside the six-bit mask used by the other predicates, so it can be
		// set together with any of them.
		if ((operation & 0x40) == 64)
			return true;
		else
			return false;

	}
}
