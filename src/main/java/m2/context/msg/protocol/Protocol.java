/*
 * Defines byte codes, grouped into nested classes by area: filters, selection, grouping, where
 * clauses, group results, result counts, ordering and search options.
 */
package m2.context.msg.protocol;

public class Protocol {
  
  /**
   * The nested classes are inner, not static, yet their compile-time constant fields are read as
   * Protocol.FilterSet.OP_MATCH with no instance. Codes repeat across groups: 16 is
   * OP_WEIGHT_ADJUST here, SelectSet.NONE and SearchOption.BANNED, and 32 is also
   * GroupBySet.ORDER_NONE. A byte therefore has meaning only within its known group.
   */
  public class FilterSet {
    public static final byte OP_MATCH = 1;
    public static final byte OP_NOT = 2;
    public static final byte OP_RANGE = 3;
    public static final byte OP_PARTIAL = 4;
    public static final byte OP_PREFIX_MATCH = 5;
    public static final byte OP_SUFFIX_MATCH = 6;
    public static final byte OP_PARTIAL_NOT = 7;
    public static final byte OP_PREFIX_NOT = 8;
    public static final byte OP_SUFFIX_NOT = 9;
    public static final byte OP_SECURE = 10;
    public static final byte OP_WEIGHT_ADJUST = 16;
    public static final byte OP_CONDITION_ALL = 32;
  }
  
  public class SelectSet {
    public static final byte SUMMARIZE = 17;
    public static final byte HIGHLIGHT =18;
    public static final byte SYNONYM_HIGHLIGHT = 20;
    public static final byte NONE = 16;
  }

  public class GroupBySet {
    public static final byte OP_COUNT = 33;
    public static final byte OP_RANGE_COUNT = 34;
    public static final byte ORDER_NAME =36;
    public static final byte ORDER_COUNT =40;
    public static final byte ORDER_NONE =32;
  }
  
  public class WhereSet {
    public static final byte OP_HASALL = 49;
    public static final byte OP_HASANY = 50;
    public static final byte OP_AND = 51;
    public static final byte OP_OR = 52;
    public static final byte OP_NOT = 53;
    public static final byte OP_BRACE_OPEN = 54;
    public static final byte OP_BRACE_CLOSE = 55;
    public static final byte OP_SEMIHASANY = 56;
    public static final byte SYNONYM = 64;
  }
  
  public class GroupResult {
    public static final byte INT_RESULT = 65;
    public static final byte FLOAT_RESULT = 66;
  }
  
  public class Result {
    public static final byte TOTAL_RESULT_COUNT_ACTUAL = 81;
    public static final byte TOTAL_RESULT_COUNT_GUESS = 82;
  }
  
  public class OrderBySet {
    public static final byte OP_PREWEIGHT = 97;
    public static final byte OP_POSTWEIGHT = 98;
    public static final byte OP_NONE = 99;
    public static final byte OP_MERGEWEIGHT = 100;
    public static final byte OP_ADDWEIGHT = 101;
  }
  
  /**
   * Each option is a single bit, so options combine with bitwise OR, e.g. CACHE | STOPWORD is
   * 0x05, and a combined value can be tested with AND.
   */
  public class SearchOption {
    public static final byte CACHE = 0x01;
    public static final byte SYNONYM = 0x02;
    public static final byte STOPWORD = 0x04;
    public static final byte PERCENT = 0x08;
    public static final byte BANNED = 0x10;
  }
}
