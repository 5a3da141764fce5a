package m2.context.msg.protocol.query;

import m2.context.common.ContextException;
import m2.context.msg.protocol.Protocol;

/**
 * 1. 예약어 선출
 * 2. 예약어 인수체크
 */


public class QueryParser {

    private static final String SELECT = "@select";
    private static final String FROM = "@from";
    private static final String WHERE = "@where";
    private static final String FILTERBY = "@filterby";
    private static final String ORDERBY = "@orderby";
    private static final String GROUPBY = "@groupby";
    private static final String MODIFIER = "@modifier";
    private static final String QUERYLOGGER = "@querylogger";
    private static final String DATA = "@data";
    
    /**
     * Protocol delimiters. The scanners below that track quotes treat these as syntax only outside
     * a pair of single quotes, toggling a flag on each quote; parseModifier is the exception and
     * splits on every comma without looking at quotes.
     */
    private static final char AT_SIGN = '@';
    private static final char LEFT_ROUNDBRACKET = '(';
    private static final char RIGHT_ROUNDBRACKET = ')';
    private static final char SINGLE_QUOTATION = '\'';
    private static final char BLANK = ' ';
    private static final char COMMA = ',';
    private static final char VERTICAL_BAR = '|';
    private static final char SEMICOLON = ';';
    private static final char EQUAL = '=';
    
    private static final char LEFT_BRACKET = '{';
    private static final char RIGHT_BRACKET = '}';
    
    /**
     * Characters that encode escapes and decode restores; a single quote, double quote, percent
     * sign or backslash inside a value travels as a backslash followed by S, Q, P or a second
     * backslash.
     */
    private static final char CHAR_BACK_SLASH = '\\';
    private static final char CHAR_SINGLE_QUOTATION = '\'';
    private static final char CHAR_QUOTATION = '\"';
    private static final char CHAR_PERCENT = '%';
    private static final char CHAR_S = 'S';
    private static final char CHAR_Q = 'Q';
    private static final char CHAR_P = 'P';
    
    /**
     * As Java literals these are a doubled backslash and a backslash followed by S, Q or P, so
     * escaped text never contains a raw single quote, double quote or percent sign.
     */
    private static final String DQ_BACK_SLASH = "\\\\";
    private static final String DQ_SINGLE_QUOTATION = "\\S";
    private static final String DQ_QUOTATION = "\\Q";
    private static final String DQ_PERCENT = "\\P";
    
    /**
     * Trimmed input as characters; every index held in startIndex, endIndex and the part arrays
     * points into this array and is only meaningful for the current input.
     */
    private char[] str;
    /**
     * The position of each word here is the index used in startIndex and endIndex, and both
     * getReservedWord and getReservedWordIndex read this array, so all three stay in step as long
     * as words are only added here.
     */
    private final String[] reservedWords = { SELECT, FROM, WHERE, FILTERBY, 
            ORDERBY, GROUPBY, MODIFIER, QUERYLOGGER, DATA };
    
    /**
     * Inclusive range in str of the text after each reserved word, running up to the character
     * before the next section's '@' or to the end of the input. -1 marks a section that was not
     * found; isExistValue decides whether a recorded range holds anything.
     */
    private int[] startIndex;
    private int[] endIndex;
    
    /**
     * Scratch list of inclusive part ranges. Each splitting helper writes from slot 0, so the
     * previous helper's parts are overwritten by the next call; parsers read the ID in slot 0
     * before calling parseRoundBracket on slot 1. Both arrays start with 10 slots and grow
     * together through ensureCapacity.
     */
    private int[] sPartIndex;
    private int[] ePartIndex;
    
    /**
     * Resets per-parse state and must run before parseReservedWord, which writes only the ranges
     * of sections it finds; without the reset a range from an earlier input would be parsed again
     * against the new str.
     */
    private void init(){
        startIndex = new int[reservedWords.length];
        endIndex = new int[reservedWords.length];
        for(int i=0;i<reservedWords.length;i++){
            startIndex[i] = -1;
            endIndex[i] = -1;
        }
        // The scratch arrays go back to 10 slots each time, dropping any growth from an earlier
        // parse.
        sPartIndex = new int[10]; 
        ePartIndex = new int[10];
    }
    
    
    /**
     * Result being built. parseQuery clears it before parsing, while parseWhereSet and
     * parseFilterSet reuse whatever Query an earlier call left; getWhereSet and getFilterSet read
     * from it.
     */
    private Query query;
    
    public QueryParser() {
    }
    
    /**
     * Parses a full protocol string. The input is trimmed first, so surrounding blanks are
     * allowed, but it must then begin with '@'. Sections may appear in any order in the text; they
     * are parsed in the order below no matter where they appear.
     */
    public Query parseQuery(String str) throws ContextException {
        init();
        // Empty or all-blank input fails here, before any range is recorded.
        if (str.trim().equals("")) {
            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : input string is empty.");
        }
        
        // Indexes recorded from here on refer to the trimmed text, not to the caller's string.
        this.str = str.trim().toCharArray();
        
        // Fills startIndex/endIndex; every later step only reads those ranges, so this must come
        // first.
        parseReservedWord();
        
        // Among the section parsers only parseFrom assigns query, because the highlight tags go
        // into the Query constructor; it therefore runs before the parsers that call setters on
        // query.
        query = null;
        parseFrom();
        // Without a usable @from section parseFrom returns early and leaves query null, so a plain
        // Query is made for the remaining sections.
        if(query == null) {
            query = new Query();
        }
        
        // Each of these returns at once when its section is absent or blank, leaving that part of
        // the Query as the constructor set it.
        parseSelect();  
        parseWhere();
        parseFilterBy();
        parseOrderBy();
        parseGroupBy();
        
        parseModifier();
        
        parseQueryLogger();
        
        parseData();
        
        return query;
    }
    
    /**
     * protocol에 의해 정의된 where 절 검색구문에 관한 정보를 가진 WhereSet[] 얻음
     * 
     * @return where 절 WhereSet[]
     * @throws ContextException
     */
    public WhereSet[] getWhereSet() throws ContextException{
        // Before any parse has run there is no Query, so an empty array is returned rather than
        // null.
        if(query == null){
            return new WhereSet[0]; 
        }
        return query.getWhereFields();
    }

    /**
     * protocol에 의해 정의된 filterby 절 검색구문에 관한 정보를 가진 FilterSet[] 얻음
     * 
     * @return filterby 절 FilterSet[]
     * @throws ContextException
     */
    public FilterSet[] getFilterSet() throws ContextException{
        if(query == null){
            return new FilterSet[0]; 
        }
        return query.getFilterFields();
    }
    
    public WhereSet[] parseWhereSet(String str) throws ContextException{
        init();
        if (str.trim().equals("")) {
            
            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : input string is empty.");
            
         }
         
         this.str = str.trim().toCharArray();
         
         parseReservedWord();
         
         // Unlike parseQuery, query is not cleared first: a Query left by an earlier call is
         // reused and its where fields are set again by parseWhere.
         if(query == null) {
             query = new Query();
         }
         
         parseWhere();
        
         // When the input has no usable @where section parseWhere returns early and this returns
         // the where fields already on the reused Query.
         return query.getWhereFields();

    }
    
    public FilterSet[] parseFilterSet(String str) throws ContextException{
        init();
        if (str.trim().equals("")) {
            
            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : input string is empty.");
            
         }
         
         this.str = str.trim().toCharArray();
         
         parseReservedWord();
         
         // As in parseWhereSet, a Query from an earlier call is reused rather than replaced.
         if(query == null) {
             query = new Query();
         }
         
         parseFilterBy();
         
         return query.getFilterFields();
    }
    
    /**
     * Names the current section in parseReservedWord's error messages.
     */
    private String getReservedWord(int index){
        return reservedWords[index];
    }
    
    /**
     * Returns -1 for any word not in reservedWords, including the empty word parseReservedWord
     * passes after the last section.
     */
    private int getReservedWordIndex(String reservedWord){
        for(int i=0;i<reservedWords.length;i++){
            if(reservedWord.equalsIgnoreCase(reservedWords[i])){
                return i;
            }
        }
        return -1;
    }
    
    private boolean isExistValue(int index){
        if(startIndex[index] == -1 || endIndex[index] == -1 || (startIndex[index]==endIndex[index])){
            return false;
        }
        else {
            boolean empty = true;
            for(int i=startIndex[index];i<=endIndex[index];i++){
                if(!(str[i]==BLANK)){
                    empty = false;
                    break;
                }
            }
            if(empty) {
                return false;
            } else {
                return true;
            }   
        }
    }
    
    /**
     * Doubles both scratch arrays, keeping their contents, so sPartIndex and ePartIndex always
     * have the same length. Callers run it when the next slot index reaches that length, just
     * before writing the slot.
     */
    private void ensureCapacity(){
        int[] new_sIndex = new int[sPartIndex.length * 2];
        System.arraycopy(sPartIndex, 0, new_sIndex, 0, sPartIndex.length);
        sPartIndex = new_sIndex;
        
        int[] new_eIndex = new int[ePartIndex.length * 2];
        System.arraycopy(ePartIndex, 0, new_eIndex, 0, ePartIndex.length);
        ePartIndex = new_eIndex;
    }
    
    private void parseReservedWord() throws ContextException {
        int count = 0;
        
        // Quotes are counted over the whole input first: an odd total can never be balanced, so it
        // fails before any range is recorded.
        for(int i=0;i<str.length;i++){
            if(str[i] == SINGLE_QUOTATION) {
                count++;
            }
        }
        
        if(count%2!=0) {
            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : Number of ' is not correct.");
        }
        
        String word = "";
        boolean find = false;
        
        // pos is the reservedWords index of the section being read, -1 until the first word; start
        // is where that section's text begins; the three counters cover only the current section
        // and are reset whenever a new word begins.
        int pos = -1;
        int start = 0;
        int end = 0;
        int lBracketCount = 0;
        int rBracketCount = 0;
        int quotCount = 0;
        
        for(int i=0;i<str.length;i++){
            // The first character must open a section, since text before the first '@' would
            // belong to no reserved word.
            if(i==0) {
                if(str[i] != AT_SIGN){
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Input protocol must be started with '@'");
                }
            }
            
            switch(str[i]){
                case SINGLE_QUOTATION: 
                    quotCount++;
                    break;
                // A '(' outside quotes is allowed only when every earlier '(' in this section is
                // closed, so nested brackets such as '((' fail here.
                case LEFT_ROUNDBRACKET: 
                    if(quotCount%2!=0) {
                        break;
                    }
                    //'(' 가 ')' 앞에 있을 경우 오류.
                    if(lBracketCount!=rBracketCount) {

                        throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : () is not correct in "+ getReservedWord(pos) + ".");

                    }
                    lBracketCount++;
                    break;
                // A ')' is counted first and must bring the two counts level; a ')' with no open
                // '(' leaves rBracketCount above lBracketCount and fails.
                case RIGHT_ROUNDBRACKET: 
                    if(quotCount%2!=0) {
                        break;
                    } 
                    rBracketCount++;
                    // ')' 가 '(' 앞에 있을 경우 오류.
                    if(lBracketCount!=rBracketCount){
                        throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : () is not correct in "+ getReservedWord(pos) + ".");
                    }
                    break;
                // An '@' inside quotes is part of a value; only one outside quotes ends the
                // current section.
                case AT_SIGN:
                    if(quotCount%2!=0) {
                        break;
                    } else {
                        find = true;
                        break;
                    }
            }
            
            // The current section ends either at a new '@' or at the last character of the input.
            if(find || (i == str.length-1)){
                // At the end of the input the last character still belongs to the section and no
                // new word follows, so word stays empty.
                if(i==str.length-1){
                    end = i;
                    word = "";
                } else {
                    // At an '@' the section ends just before it. The new word is read up to the
                    // next blank, then i is stepped back to its last character so the loop's i++
                    // lands on that blank.
                    end = i-1;
                    word = "";
                    while((i < str.length) && !(str[i] == BLANK)) {
                        word = word + str[i++];
                    }
                    i--;
                                
                    // The word must equal a reserved word ignoring case; '@Where' passes,
                    // '@wherex' does not, because only a blank ends the word.
                    if(!(word.equalsIgnoreCase(SELECT) || word.equalsIgnoreCase(FROM) || word.equalsIgnoreCase(WHERE) || 
                            word.equalsIgnoreCase(FILTERBY) || word.equalsIgnoreCase(ORDERBY) || word.equalsIgnoreCase(GROUPBY) ||
                            word.equalsIgnoreCase(MODIFIER) || word.equalsIgnoreCase(QUERYLOGGER) || word.equalsIgnoreCase(DATA))){
                        
                        throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Unknown reserved word : " + word + "."
                                                 + " Reserved Words : " + SELECT + ", " + FROM + ", " + WHERE + ", " + FILTERBY + ", " + ORDERBY + ", " + GROUPBY 
                                                 + ", " + MODIFIER + ", " + QUERYLOGGER + ", " + DATA);
                        
                    }
                }
        
                // The counters still describe the section that just ended, so these checks, and
                // getReservedWord(pos) in their messages, refer to the previous section rather
                // than to the word just read.
                if(quotCount%2!=0){
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : Incorrect number of ' in " + getReservedWord(pos) 
                                        + "(" + SINGLE_QUOTATION + " cannot be placed between " + SINGLE_QUOTATION + SINGLE_QUOTATION + ".");
                } else {
                    if(lBracketCount!=rBracketCount){
                        throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error : () is not correct in " + getReservedWord(pos) + ".");
                        
                    } else{
                        // For the first word there is no earlier section to store. If that word is
                        // also the end of the input, as in '@select', its range is stored as
                        // 0..-1, which isExistValue reports as empty.
                        if(pos==-1){
                            pos = getReservedWordIndex(word);
                            
                            if(i==str.length-1){
                                // start and end still hold their starting values here, 0 and -1,
                                // so the recorded range is inverted and has no value.
                                startIndex[pos] = start;
                                endIndex[pos] = end;
                            }
                            
                            quotCount=0;
                            lBracketCount = 0;
                            rBracketCount =0;
                            start = i+1;
                            find = false;
                            
                        } else {
                            // Stores the finished section under its own index, then moves pos to
                            // the new word. A reserved word given twice overwrites its earlier
                            // range, so only its last occurrence is parsed.
                            startIndex[pos] = start;
                            endIndex[pos] = end;
                            pos = getReservedWordIndex(word);
                            
                            // When the new word runs to the end of the input it has no text, and
                            // endIndex -1 marks it empty. At the ordinary end of a section the
                            // word is empty instead, so pos becomes -1 and the word test below
                            // fails.
                            if(i==str.length-1){
                                if(word.equalsIgnoreCase(SELECT) || word.equalsIgnoreCase(FROM) || word.equalsIgnoreCase(WHERE) || 
                                        word.equalsIgnoreCase(FILTERBY) || word.equalsIgnoreCase(ORDERBY) || word.equalsIgnoreCase(GROUPBY) ||
                                        word.equalsIgnoreCase(MODIFIER) || word.equalsIgnoreCase(QUERYLOGGER) || word.equalsIgnoreCase(DATA)){
                                    startIndex[pos] = start;
                                    endIndex[pos] = -1;
                                }
                                
                            }
                            
                            // Counters restart for the new section, whose text begins right after
                            // the word.
                            quotCount=0;
                            lBracketCount = 0;
                            rBracketCount =0;
                            start = i+1;
                            find = false;
                        }
                    }
                }
            } 
        }
    }
    
    /**
     * Narrows startPos..endPos to its first and last non-blank characters and returns the pair;
     * {-1,-1} means the range was inverted or held only blanks. For the text '  ab ' starting at
     * index 10 the result is {12, 13}.
     */
    private int[] charTrim(int startPos, int endPos){
        int[] result = new int[2];
        
        if(startPos > endPos ) {
            result[0] = -1;
            result[1] = -1;
            
            return result;
        }
        
        
        int start = startPos;
        int end = endPos;
        
        // Forward scan for the first non-blank; if there is none, start stops on end.
        for(int i = startPos; i<= end; i++) {
            if (str[i] != BLANK) {
                start = i;
                break;
            } else if (i == end){
                start = i;
            }
            
        }
        
        // A single remaining character is kept only when it is not a blank, which also catches an
        // all-blank range.
        if(start == end) {
            if(str[start] == BLANK) {
                result[0] = -1;
                result[1] = -1;
                
                return result;
            } else {
                result[0] = start; 
                result[1] = end;
                
                return result;
            }
        }
        
        // By now str[start] is not a blank, so this backward scan always finds a last non-blank at
        // or after start.
        for(int i = end; i >= start; i--) {
            if (str[i] != BLANK) {
                end = i;
                break;
            } else if (i == start){
                end = i;
            }
            
        }
        
        if(start == end) {
            if(str[start] == BLANK) {
                result[0] = -1;
                result[1] = -1;
                
                return result;
            } else {
                result[0] = start; 
                result[1] = end;
                
                return result;
            }
        }
        
        result[0] = start;
        result[1] = end;

        return result;
    }
    
    /**
     * Splits a range at '(' and ')' outside quotes into trimmed, non-empty parts stored from slot
     * 0 and returns how many were stored. A second '(' or a second ')' returns -1, a count every
     * caller rejects. For "docs ('<b>'|'</b>'|0|9|CACHE)" the '(' closes part 0 as docs, the ')'
     * closes part 1 as the text inside the brackets, and the empty tail is dropped, giving 2.
     */
    private int parseCommaToBracket(int startPos, int endPos) {
    	
    	String a = "";
    	for(int k=startPos;k<=endPos;k++) {
    		a += str[k];
    	}
    	
        int start = startPos;
        int end = 0;
        boolean lBracketUse = false;
        boolean rBracketUse = false;
        boolean quotUse = false;
        int count = 0;
        int[] trimResult = null;
        
        boolean create = false;
        
        // Only brackets outside quotes split; a bracket inside a quoted keyword stays part of the
        // text.
        for(int i=startPos;i<=endPos;i++){
            if(str[i]==SINGLE_QUOTATION){
                quotUse = !quotUse;
            }
            //quotation 밖에 있는 괄호만 check.
            else if(str[i]==LEFT_ROUNDBRACKET && !quotUse){
                if(lBracketUse) {
                    return -1;
                } else {
                    create = true;
                    lBracketUse = true;
                }
            }
            else if(str[i]==RIGHT_ROUNDBRACKET && !quotUse){
                if(rBracketUse) {
                    return -1;
                } else{
                    create = true;
                    rBracketUse = true;
                }
            }
            
            // A part closes at each bracket or at the end of the range. The bracket itself is left
            // out of the part, while the last character of the range is included unless it is the
            // bracket that closed the part.
            if(create || (i==endPos)){
                // The slot about to be written is count, so the arrays grow before it would fall
                // off their end.
                if(count>=sPartIndex.length){
                    ensureCapacity();
                }
                if(create || !(i==endPos)){
                    end = i-1;
                    
                } else {
                    end = i;
                }
                trimResult = charTrim(start, end);
                // Empty parts use no slot, so "docs()" gives a count of 1, the same as "docs".
                if(trimResult[0] != -1 && trimResult[1] != -1){
                    sPartIndex[count] = trimResult[0];
                    ePartIndex[count] = trimResult[1];
                    count++;
                }
                // The next part starts after the bracket or, at the end of the range, past it,
                // where no further part is read.
                start = i+1;
                create = false;
            }
        }
        
        return count;
    }
    

    /**
     * Same splitting as parseCommaToBracket but at '=' outside quotes, so "'k'='v'" gives the
     * parts 'k' and 'v' and a count of 2. A second '=' outside quotes returns -1, and an empty
     * side is dropped, so "q=" counts 1.
     */
    private int parseCommaToEqual(int startPos, int endPos){
        int start = startPos;
        int end = 0;
        boolean equalUse = false;
        boolean quotUse = false;
        int count = 0;
        int[] trimResult = null;
        
        boolean create = false;
        
        for(int i=startPos;i<=endPos;i++){
            if(str[i]==SINGLE_QUOTATION){
                quotUse = !quotUse;
            }
            //quotation 밖에 있는 equal만 check.
            else if(str[i]==EQUAL && !quotUse){
                if(equalUse) {
                    return -1;
                } else {
                    create = true;
                    equalUse = true;
                }
            }
            
            if(create || (i==endPos)){
                if(count>=sPartIndex.length){
                    ensureCapacity();
                }
                if(create || !(i==endPos)){
                    end = i-1;
                    
                } else {
                    end = i;
                }
                trimResult = charTrim(start, end);
                if(trimResult[0] != -1 && trimResult[1] != -1){
                    sPartIndex[count] = trimResult[0];
                    ePartIndex[count] = trimResult[1];
                    count++;
                }
                start = i+1;
                create = false;
            }
        }
        
        return count;
    }


    /**
     * Splits the text inside the brackets at ';' and '|' outside quotes and stores every part,
     * empty ones too and untrimmed, from slot 0 in order. The returned array has one entry per
     * '|'-separated group, holding that group's number of ';'-separated parts. For
     * "HASALL|'a';'b'|10;20" the parts are HASALL, 'a', 'b', 10 and 20 and the result is {1, 2,
     * 2}; callers reach group g's first part by adding the counts of the groups before it.
     */
    private int[] parseRoundBracket(int startPos, int endPos){
        // An upper bound on the number of groups: quoted '|' characters are counted too, and the
        // result is cut back to the real count at the end.
        int max = 1;
        
        for(int i=startPos;i<=endPos;i++){
            if(str[i] == VERTICAL_BAR) {
                max++;
            }
        }
        
        int[] result = new int[max];
        
        int start = startPos;
        boolean quotUse = false;
        int aPos = 0;
        int vPos = 0;
        
        int sCount = 1;
        
        
        for(int i=startPos;i<=endPos;i++){
            if(str[i]==SINGLE_QUOTATION){
                quotUse = !quotUse;
            } else if(str[i] == SEMICOLON && !quotUse) {
                if(aPos>=sPartIndex.length) {
                    ensureCapacity();
                }
                sPartIndex[aPos] = start;
                ePartIndex[aPos] = i-1;
                aPos++;
                sCount++;
                start = i+1;
            } else if(str[i] == VERTICAL_BAR && !quotUse){
                if(aPos>=sPartIndex.length) {
                    ensureCapacity();
                }
                sPartIndex[aPos] = start;
                ePartIndex[aPos] = i-1;
                result[vPos] = sCount;
                aPos++;
                vPos++;
                sCount = 1;
                start = i+1;
            }
            
            // The last part runs to the end of the range. If the range ends with ';' or '|', start
            // is already past the end, so this part is the empty range i+1..i and reads as an
            // empty string, which is how "HASALL|'a'|" gets an empty third group.
            if(i==endPos){
                if(aPos>=sPartIndex.length) {
                    ensureCapacity();
                }
                sPartIndex[aPos] = start;
                ePartIndex[aPos] = i;
                result[vPos] = sCount;
            }
        }
       
        // Drops unused tail entries left when some '|' characters were inside quotes.
        if(result.length == vPos+1){
             return result;
        } else {
             int[] new_result = new int[vPos+1];
             System.arraycopy(result, 0, new_result, 0, new_result.length);
             return new_result;
        }

    }

    
    
    private void parseFrom() throws ContextException{
        int index = getReservedWordIndex(FROM);
        
        if(!isExistValue(index)){
            return;
        }
        
        String collectionID = "";
        
        String hStartTag = "";
        String hEndTag = "";
        
        int startValue = -1;
        int endValue = -1;
        int searchOption = 0;
        
        int argumentCount = parseCommaToBracket(startIndex[index], endIndex[index]);

        if(!(argumentCount==1 || argumentCount==2)) {
            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : Incorrect format in " + FROM + ". regular format is \"Collection ID("
                    + SINGLE_QUOTATION + "Highlight start tag" + SINGLE_QUOTATION + VERTICAL_BAR + SINGLE_QUOTATION + "Highlight end tag" + SINGLE_QUOTATION + VERTICAL_BAR
                    + "Result start number" + VERTICAL_BAR + "Result end number" + VERTICAL_BAR + "search option)\"");
        }
        
        // The collection ID is read now because parseRoundBracket below reuses slot 0 for its
        // first argument.
        for(int j=sPartIndex[0];j<=ePartIndex[0];j++) {
            collectionID+=str[j];
        }
        
        collectionID = decode(collectionID);
        
        if(collectionID.equals("")){
            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Collection ID is not defined in " + FROM + ".");
        }
        
        // Part 0 is already trimmed, so a blank found here is one inside the ID, as in 'my
        // docs(...)'.
        if(collectionID.indexOf(BLANK)!=-1) {
            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Collection ID cannot contains empty chractor(space) in " + FROM + ".");
        }
        
        if(!(argumentCount==1)) {
            int[] arguments = parseRoundBracket(sPartIndex[1], ePartIndex[1]);
            
            if(!(arguments.length == 5)){
                throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Incorrect number of arguments in " + FROM + ". Number of arguments is 5 ("
                            + SINGLE_QUOTATION + "Highlight start tag" + SINGLE_QUOTATION + VERTICAL_BAR + SINGLE_QUOTATION + "Highlight end tag" + SINGLE_QUOTATION + VERTICAL_BAR
                            + "Result start number" + VERTICAL_BAR + "Result end number" + VERTICAL_BAR + "search option)");
                
            }
            else {
                // pos is the slot of the current group's first part and moves forward by each
                // earlier group's part count; since groups 0 to 3 must each hold one part, the
                // options group starts at slot 4.
                int pos = 0;
                
                if(!(arguments[0]==1)) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Highlight start tag cannot be multiple in " + FROM + ".");
                } else {
                    for(int k=sPartIndex[pos];k<= ePartIndex[pos];k++){ 
                        hStartTag += str[k];
                    }
                    // Decoded before the quote check, then the wrapping quotes are removed, so
                    // '<b>' becomes <b>; an empty tag is allowed and stays empty, while a
                    // non-empty tag without quotes fails.
                    hStartTag = decode(hStartTag);
                    hStartTag = hStartTag.trim();
                    
                    if(!hStartTag.equals("")){
                        if(hStartTag.charAt(0)==SINGLE_QUOTATION && hStartTag.charAt(hStartTag.length()-1) == SINGLE_QUOTATION) {
                            hStartTag = hStartTag.substring(1, hStartTag.length()-1);
                        } else {
                            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Highlight start tag must be placed between single quotation mark(" + SINGLE_QUOTATION 
                                    + ").");
                        }
                    } 
                }
                
                if(!(arguments[1]==1)) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Highlight end tag cannot be multiple in " + FROM + ".");
                } else {
                    pos+=arguments[0];
                    
                    for(int k=sPartIndex[pos];k<= ePartIndex[pos];k++){
                        hEndTag += str[k];
                    }
                    hEndTag = decode(hEndTag);
                    hEndTag = hEndTag.trim();
                    
                    if(!hEndTag.equals("")) {
                        if(hEndTag.charAt(0) == SINGLE_QUOTATION && hEndTag.charAt(hEndTag.length()-1) == SINGLE_QUOTATION){
                            hEndTag = hEndTag.substring(1, hEndTag.length()-1); 
                        } else {
                            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Highlight end tag must be placed between single quotation mark(" 
                                    + SINGLE_QUOTATION + ").");
                        }
                    } 
                }
                
                if(!(arguments[2]==1)) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Result start number cannot be multiple in " + FROM + ".");
                } else {
                    pos+=arguments[1];
                    
                    String startValueStr ="";
                    for(int k=sPartIndex[pos];k<= ePartIndex[pos];k++){
                        startValueStr += str[k];
                    }
                    // A blank start number leaves startValue at -1, meaning not given. The
                    // exception for a negative number is not a NumberFormatException, so it passes
                    // the catch unchanged.
                    startValueStr = startValueStr.trim();
                    if(!startValueStr.equals("")) {
                        try {
                            startValue = Integer.parseInt(startValueStr);
                            if(startValue<0){
                            
                                throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : Result start number must be greater than or equal 0 in " + FROM + ".");
                            }
                        } catch (NumberFormatException e) {
                            throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error : Result start number must be a number in " + FROM + ".");
                        } 
                    }
                }
                
                if(!(arguments[3]==1)) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : Result end number cannot be multiple in " + FROM + ".");
                } else {
                    pos+=arguments[2];
                    
                    String endValueStr ="";
                    
                    for(int k=sPartIndex[pos];k<= ePartIndex[pos];k++){
                        endValueStr += str[k];
                    }
                    // Same rules as the start number: blank leaves -1, negative or non-numeric
                    // text fails.
                    endValueStr = endValueStr.trim();
                    if(!endValueStr.equals("")) {
                        try {
                            endValue = Integer.parseInt(endValueStr);
                            if(endValue<0){
                                throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : Result end number must be greater than or equal 0 in " + FROM + ".");
                            }
                        } catch (NumberFormatException e) {
                            throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error : Result end number must be a number in " + FROM + ".");
                        } 
                    } 
                }
                
                // The options group may hold several ';'-separated parts; blank ones are skipped,
                // so count can end below the array length.
                String[] searchOptionStr = new String[arguments[4]];
                pos+=arguments[3];
                int count = 0;
                
                for(int j=pos;j<pos+arguments[4];j++) {
                    String option = "";
                    for(int k=sPartIndex[j]; k<= ePartIndex[j]; k++) {
                    	option+=str[k];
                    }
                    option = option.trim();
                    if(!option.equals(""))
                    	searchOptionStr[count++]=option;
                }
                
                if(count>0) {
	                for(int j=0;j<count;j++){
	                    // Names are matched ignoring case and their flags ORed together, so
	                    // CACHE;SYNONYM sets both. Any other entry must parse as an int, whose
	                    // bits are ORed in as given; text that is neither a name nor a number
	                    // fails.
	                    if(searchOptionStr[j].equalsIgnoreCase("CACHE")){
	                        searchOption = searchOption | Protocol.SearchOption.CACHE;
	                    } else if(searchOptionStr[j].equalsIgnoreCase("SYNONYM")){
	                        searchOption = searchOption | Protocol.SearchOption.SYNONYM;
	                    } else if(searchOptionStr[j].equalsIgnoreCase("STOPWORD")){
	                        searchOption = searchOption | Protocol.SearchOption.STOPWORD;
	                    } else if(searchOptionStr[j].equalsIgnoreCase("PERCENT")){
	                        searchOption = searchOption | Protocol.SearchOption.PERCENT;  
	                    } else if(searchOptionStr[j].equalsIgnoreCase("BANNED")){
	                        searchOption = searchOption | Protocol.SearchOption.BANNED;
	                    } else {
	                        try{
	                            searchOption = searchOption | Integer.parseInt(searchOptionStr[j]);    
	                        } catch (Exception e) {
	                            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : Unknown search option "  
	                                    + searchOptionStr[j]  + " in " + FROM + ". (search option : 'CACHE', 'SYNONYM', 'STOPWORD', 'PERCENT', 'BANNED', or number");
	                        }
	                    }
	                }
                }
            }
        }
        // The tag constructor is used only when at least one tag is non-empty. The result range is
        // set only when both numbers were given, and the search option only when some bit is set,
        // so a value of 0 leaves the Query's own default.
        if(hStartTag.equals("") && hEndTag.equals("")){
            query = new Query();
        } else {
            query = new Query(hStartTag, hEndTag);
        }
        
        query.setFrom(collectionID);
        
        if(!(startValue == -1 || endValue == -1)){
            query.setResult(startValue, endValue);
        }
        
        if(!(searchOption == 0)) {
            query.setSearchOption(searchOption);
        }
    }
    
    /**
     * Reads a comma-separated list of 'schema(options|summary size)' items, the bracket part
     * optional, into SelectSet objects. For "title(HIGHLIGHT;SUMMARIZE|200), body" it builds title
     * with the two option flags ORed and a summary size of 200, and body with the one-argument
     * constructor.
     */
    private void parseSelect() throws ContextException{
        int index = getReservedWordIndex(SELECT);
        
        if(!isExistValue(index)){
            return;
        }
            
        
        // Every comma, quoted or not, adds one, so this is an upper bound on the item count; the
        // array is cut to setCount at the end.
        int max = 1;
        
        for(int i=startIndex[index];i<=endIndex[index];i++){
            if(str[i] == COMMA){
                max++;
            }
        }
        
        SelectSet[] selectSet = new SelectSet[max];
        
        String schemaID = "";
        // -1 marks an item without a bracket part, which selects the one-argument SelectSet
        // constructor below; summarySize -1 likewise means not given.
        byte operation = (byte) -1;
        int summarySize = -1;
        
        int start = startIndex[index];
        boolean quotUse = false;
        int setCount = 0;
        
        boolean create = false;

        for(int i=startIndex[index];i<=endIndex[index];i++){
            if(str[i]==SINGLE_QUOTATION){
                quotUse = !quotUse;
            }
            else if(str[i]==COMMA && !quotUse){
                create = true;
            }
            
            // An item ends at a comma outside quotes, which is left out of the item, or at the end
            // of the section, which is included.
            if(create || i == endIndex[index]) {
                int argumentCount = -1;
                
                if(i==endIndex[index]){
                    argumentCount = parseCommaToBracket(start, i);
                } else {
                    argumentCount = parseCommaToBracket(start, i-1);
                }
                
                if(!(argumentCount==1 || argumentCount==2)){
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : Incorrect @select format. Schema ID(option" + SEMICOLON 
                                                        + "option|summary size)");
                }
                
                // The schema ID is copied before parseRoundBracket overwrites slot 0.
                for(int j=sPartIndex[0];j<=ePartIndex[0];j++){
                    schemaID+=str[j];
                }
                schemaID = decode(schemaID);
                if(schemaID.equals("")){
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : Schema ID is not defined in " + SELECT + ".");
                }
                if(schemaID.indexOf(BLANK)!=-1) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : Schema ID cannot contains empty character(space) in " + SELECT + ".");
                }
                
                if(!(argumentCount==1)) {
                    int[] arguments = parseRoundBracket(sPartIndex[1], ePartIndex[1]);
                    if(!(arguments.length==2)){
                    	
                        throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error : Incorrect number of arguments in " + SELECT 
                                            + ". Number of arguments is 2, (option" + SEMICOLON + "option" + SEMICOLON + "summary size)");
                    
                    } else {
                        // Once a bracket part exists the operation starts at 0, so even an empty
                        // options group picks a constructor that takes an operation.
                        operation = 0;
                        String[] operationStr = new String[arguments[0]];
                        int pos = 0;
                        int count = 0;
                        
                        for(int j=pos;j<arguments[0];j++) {
                        	String oper = "";
                        	for(int k=sPartIndex[j]; k<= ePartIndex[j]; k++) {
                        		oper+=str[k];
                        	}
                        	oper = oper.trim();
                        	if(!oper.equals(""))
                        		operationStr[count++]=oper;
                        }
                        
                        if(count>0) {
	                        for(int j=0;j<count;j++){
	                            if(operationStr[j].equalsIgnoreCase("SUMMARIZE")){
	                                operation = (byte) (operation | Protocol.SelectSet.SUMMARIZE);
	                               
	                            } else if(operationStr[j].equalsIgnoreCase("HIGHLIGHT")){
	                                operation = (byte) (operation | Protocol.SelectSet.HIGHLIGHT);
	                                
	                            } else if(operationStr[j].equalsIgnoreCase("SYNONYM_HIGHLIGHT")){
	                                operation = (byte) (operation | Protocol.SelectSet.SYNONYM_HIGHLIGHT);
	                                
	                            } else if(operationStr[j].equalsIgnoreCase("NONE")){
	                            	operation = (byte) (operation | Protocol.SelectSet.NONE);
	                                
	                            } else {
	                                // A number is accepted only when it equals one of the four
	                                // named values. The ContextException thrown for any other
	                                // number is caught by the catch below and replaced by one with
	                                // the same message.
	                                try {
	                                    byte op = Byte.parseByte(operationStr[j]);
	                                    if(op==Protocol.SelectSet.SUMMARIZE || op==Protocol.SelectSet.HIGHLIGHT || op==Protocol.SelectSet.SYNONYM_HIGHLIGHT || op==Protocol.SelectSet.NONE){
	                                        operation = (byte) (operation | op);
	                                    } else {
	                                        throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error : " + operationStr[j] + " is unknown option in " 
	                                                + SELECT + ". (SUMMARIZE, HIGHLIGHT, SYNONYM_HIGHLIGHT, NONE)");
	                                    }
	                                } catch (Exception e) {
	                                    throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error : " + operationStr[j] + " is unknown option in " 
	                                            + SELECT + ". (SUMMARIZE, HIGHLIGHT, SYNONYM_HIGHLIGHT, NONE)");
	                                }
	                            }
	                        }
                        }
                        
                        // The summary size group must be a single part; blank leaves -1, while a
                        // negative or non-numeric value fails.
                        if(!(arguments[1]==1)) {
                            throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: Summary size cannot be multiple in " + SELECT + ".");
                            
                        } else {
                            String summarySizeStr = "";
                            pos+=arguments[0];
                            for(int k=sPartIndex[pos];k<= ePartIndex[pos];k++){
                                summarySizeStr += str[k];
                            }
                            summarySizeStr = summarySizeStr.trim();
                            if(!summarySizeStr.equals("")) {
                                try{
                                    summarySize = Integer.parseInt(summarySizeStr);
                                    if(summarySize<0){
                                        throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: Summary size must be greater than or equal 0 in " + SELECT + ".");
                                    }
                                } catch (NumberFormatException e) {
                                    throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: Summary size must be a number in " + SELECT + ".");  
                                    
                                }
                            } 
                            
                        }
                    }
                }
                
                if(operation == (byte)-1){
                    selectSet[setCount] = new SelectSet(schemaID);
                } else {
                    if(summarySize == -1 ){
                        selectSet[setCount] = new SelectSet(schemaID, operation);
                    } else {
                        selectSet[setCount] = new SelectSet(schemaID, operation, summarySize);
                    }
                }
                
                // Per-item values are reset so the next item starts as not given.
                schemaID = "";
                operation = (byte) -1;
                summarySize = -1;
                start = i+1;
                setCount++;
                create = false;
            }
        }
        
        // Items were stored from index 0, so copying the first setCount entries drops only the
        // unused slots counted from quoted commas.
        if(selectSet.length==setCount){
            query.setSelect(selectSet);
            
        } else{
            SelectSet[] new_SelectSet = new SelectSet[setCount];
            System.arraycopy(selectSet, 0, new_SelectSet, 0, new_SelectSet.length);
            query.setSelect(new_SelectSet);
        }
        
    }
    
    /**
     * Reads blank-separated tokens: index clauses 'field(operations|keywords|weights)', the
     * operators and, or and not or their numeric codes, and the braces { and }. Blanks inside
     * quotes or inside an open bracket do not split, so "title(HASALL|'a b'|) and {
     * body(HASANY|'c'|) }" gives the entries title, and, {, body and } in that order.
     */
    private void parseWhere() throws ContextException{
        int index = getReservedWordIndex(WHERE);
        
        if(!isExistValue(index)){
            return;
        }
            
        int max = 1;

        // Every token ends at a blank or is a brace, so one more than the count of blanks and
        // braces bounds the number of entries.
        for(int i=startIndex[index];i<=endIndex[index];i++){
            if(str[i]==BLANK || str[i]==LEFT_BRACKET || str[i]==RIGHT_BRACKET){
                max++;
            }
        }
        WhereSet[] whereSet = new WhereSet[max];
        
        String indexID = "";
        byte operation = (byte) -1;
        String[] keywords = null;
        int[] weights = null;
        
        int start = startIndex[index];
        int lBracketCount = 0;
        int rBracketCount = 0;
        boolean quotUse = false;
        int setCount = 0;
        
        boolean create = false;
        
        for(int i=startIndex[index];i<=endIndex[index];i++){
            switch(str[i]){
                case SINGLE_QUOTATION: 
                    quotUse = !quotUse;
                    break;
                // Bracket counts only tell whether a blank is inside a clause's brackets; nesting
                // was already rejected by parseReservedWord.
                case LEFT_ROUNDBRACKET: 
                    if(quotUse) {
                        break;
                    } else{
                        lBracketCount++;
                        break;
                    }
                case RIGHT_ROUNDBRACKET: 
                    if(quotUse) {
                        break;
                    } else {
                        rBracketCount++;
                        break;
                    }
                // A brace outside quotes makes its entry at once, and the next token starts right
                // after it.
                case LEFT_BRACKET:
                    
                    if(quotUse) {
                        break;
                    } else {
                        operation = Protocol.WhereSet.OP_BRACE_OPEN;
                        
                        whereSet[setCount] = new WhereSet(operation);
                        operation = (byte) -1;
                        
                        start = i+1;
                        lBracketCount = 0;
                        rBracketCount = 0;
                        setCount++;
                        break;
                    }
                case RIGHT_BRACKET:
                    if(quotUse){
                        break;
                    } else{
                        operation = Protocol.WhereSet.OP_BRACE_CLOSE;
                        whereSet[setCount] = new WhereSet(operation);
                        operation = (byte) -1;
                        
                        start = i+1;
                        lBracketCount = 0;
                        rBracketCount = 0;
                        setCount++;   
                        break;
                    }
                
                // A blank splits only outside quotes and when every '(' of the current token is
                // closed.
                case BLANK: 
                    if(quotUse) {
                        break;
                        
                    } else if(lBracketCount != rBracketCount) {
                        break;
                        
                    } else{
                        create = true;
                        break;
                    }

            }
            
            if(create || (i == endIndex[index])){
                int end = -1;
                
                if(i == endIndex[index]){
                    end = i;
                } else {
                    end = i-1;
                }
                
                String word = "";
                
                for(int j=start;j<=end;j++){   
                    word+=str[j];
                }
                word = word.trim();
                
                // Consecutive blanks give empty tokens, which are skipped without making an entry.
                if(word.equals("")){
                    start = i+1;
                    create = false;
                } else {
                
                    // A token containing a bracket is an index clause; one without any is a single
                    // operator.
                    if(!(lBracketCount==0 && rBracketCount==0)){
                        int argumentCount = parseCommaToBracket(start, end);
                
                        if(!(argumentCount==2)){
                            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Incorrect format in " + WHERE 
                                                + ". SingleOperation/Index ID(search option" + VERTICAL_BAR + "keyword" + SEMICOLON + "keyword" + VERTICAL_BAR 
                                                + "weight" + SEMICOLON + "weight)");
                            
                        }
                        
                        // The index ID is copied before parseRoundBracket overwrites slot 0.
                        for(int j=sPartIndex[0];j<=ePartIndex[0];j++){
                            indexID+=str[j];
                        }
                        indexID = decode(indexID);
                        
                        if(indexID.equals("")){
                            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Index ID is not defined in " + WHERE + ".");
                        }
                        
                        if(indexID.indexOf(BLANK)!=-1) {
                            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Index ID cannot contain empty chractor(space) in " + WHERE + ".");
                        }
                        
                        // Exactly three groups are required: operations, keywords and weights,
                        // even when the weight group is blank.
                        int[] arguments = parseRoundBracket(sPartIndex[1], ePartIndex[1]);
                        
                        if(!(arguments.length == 3)){
                            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Incorrect number of arguments in " + WHERE + ". Number of arguments"
                                                + " must be 3 (search option" + VERTICAL_BAR + "keyword" + SEMICOLON + "keyword" + VERTICAL_BAR 
                                                + "weight" + SEMICOLON + "weight)");
                
                        } else {
                            // The keyword and weight groups must hold the same number of parts, so
                            // each keyword has a weight slot: 'a';'b' with 10 alone fails, while
                            // 'a';'b' with '10;' passes, the blank second weight becoming -1.
                            if(!(arguments[1] == arguments[2]) ){
                                throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Number of arguments and "  
                                                    + " Number of operations must be equal in " + WHERE + ".");
                                
                            } else {
                                int pos = 0;
                                int opIndex = 0;
                                operation = 0;
                                
                                // Every part of the operation group must be non-empty here, unlike
                                // @select and @filterby, which skip blank parts. Names and
                                // accepted numeric codes are ORed, so HASALL;SYNONYM sets both
                                // bits.
                                for(opIndex=pos;opIndex<pos+arguments[0];opIndex++){
                                    String operationStr_newNew = new String(str, sPartIndex[opIndex], ePartIndex[opIndex] - sPartIndex[opIndex] + 1);
                                    operationStr_newNew = operationStr_newNew.trim();
                                    
                                    if ( "".equals(operationStr_newNew) ) {
                                        throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Operation is not defined in " + WHERE + ".");
                                    }
                                    
                                    if(operationStr_newNew.equalsIgnoreCase("HASALL")){
                                        operation = (byte) (operation | Protocol.WhereSet.OP_HASALL);
                                        
                                    } else if(operationStr_newNew.equalsIgnoreCase("HASANY")){
                                        operation = (byte) (operation | Protocol.WhereSet.OP_HASANY);
                                        
                                    } else if(operationStr_newNew.equalsIgnoreCase("SEMIHASANY")){
                                        operation = (byte) (operation | Protocol.WhereSet.OP_SEMIHASANY);
                                        
                                    } else if(operationStr_newNew.equalsIgnoreCase("SYNONYM")){
                                        operation = (byte) (operation | Protocol.WhereSet.SYNONYM);
                                        
                                    } else {
                                        try {
                                            byte op = Byte.parseByte(operationStr_newNew);

                                            // A number is accepted only when it equals one of the
                                            // four named codes; the ContextException for other
                                            // numbers is caught below and rethrown with the same
                                            // message.
                                            if(op==Protocol.WhereSet.OP_HASALL || op==Protocol.WhereSet.OP_HASANY || op==Protocol.WhereSet.OP_SEMIHASANY || op==Protocol.WhereSet.SYNONYM){
                                                operation = (byte) (operation | op);
                                            } else {
                                                throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: " + operationStr_newNew + 
                                                        " is unknown operation in " 
                                                        + WHERE + ". (HASALL, HASANY, SEMIHASANY, SYNONYM)");
                                            }
                                            
                                        } catch (Exception e) {
                                            throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: " + operationStr_newNew 
                                                    + " is unknown operation in " + WHERE + ". (HASALL, HASANY, SEMIHASANY, SYNONYM)");
                                        }
                                    }        
                                }
                                
                                // Keywords are decoded, trimmed and must be wrapped in single
                                // quotes; blank parts are skipped, so the keyword array can end
                                // shorter than the weight array.
                                String[] keywordStr = new String[arguments[1]];
                                pos+=arguments[0];      
                                
                                //공백인 경우, 무시.
                                int keywordCount = 0;
                                
                                for(int j=pos;j<pos+arguments[1];j++){
                                    String keyword = "";
                                    
                                    for(int k=sPartIndex[j];k<= ePartIndex[j];k++){
                                        keyword += str[k];
                                    }
                                    keyword = decode(keyword);
                                    keyword = keyword.trim();
                                    if(!keyword.equals("")) {
                                        if(keyword.charAt(0) == SINGLE_QUOTATION && keyword.charAt(keyword.length()-1)==SINGLE_QUOTATION){
                                            keyword = keyword.substring(1, keyword.length()-1);
                                            keywordStr[keywordCount++] = keyword;
                                        } else {    
                                            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Keyword must be placed between single quotation markes("
                                                    +SINGLE_QUOTATION + ") in " + WHERE + ".");
                                        }
                                    }    
                                }
                                
                                String[] new_keywordStr = new String[keywordCount];
                                System.arraycopy(keywordStr, 0, new_keywordStr, 0, new_keywordStr.length);
                                keywords = new_keywordStr;
                                
                                int[] weightStr = new int[arguments[2]];
                                pos+=arguments[1];
                                String weight;
                                
                                //공백인 경우, -1
                                int weightCount = 0;
                                
                                // The bound uses the keyword group's size, which the check above
                                // made equal to the weight group's size. A blank weight becomes -1
                                // and is kept, so the weight array has one entry per part.
                                for(int j=pos;j<pos+arguments[1];j++){
                                    weight = "";
                                    
                                    for(int k=sPartIndex[j];k<=ePartIndex[j];k++){
                                        weight+=str[k];
                                    }
                                    weight = weight.trim();
                                    
                                    if(weight.equals("")) {
                                        weightStr[weightCount++] = -1;
                                    } else {
                                        try {
                                            weightStr[weightCount++] = Integer.parseInt(weight);
                                        } catch (Exception e) {
                                            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Weight must be a number in " + WHERE + ".");
                                        }
                                    }
                                    
                                }
                                
                                int[] new_weightStr = new int[weightCount];
                                System.arraycopy(weightStr, 0, new_weightStr, 0, new_weightStr.length);
                                weights = new_weightStr;
                                
                                
                                if(weights == null || weights.length == 0) {
                                    whereSet[setCount] = new WhereSet(indexID, operation, keywords);  
                                } else {
                                    whereSet[setCount] = new WhereSet(indexID, operation, keywords, weights);  
                                }
                            }
                        }
                    } else {
                        //and, or, not 단일 연산자
                        if(word.equalsIgnoreCase("and")){
                            operation = Protocol.WhereSet.OP_AND;
                            
                        } else if(word.equalsIgnoreCase("or")){
                            operation = Protocol.WhereSet.OP_OR;
                            
                        } else if(word.equalsIgnoreCase("not")){
                            operation = Protocol.WhereSet.OP_NOT;
                           
                        } else {
                            // A number is accepted only when it equals the code of and, or or not.
                            // Any other token without brackets, such as a bare field name, fails.
                            try {
                                byte op = Byte.parseByte(word);

                                if(op==Protocol.WhereSet.OP_AND || op==Protocol.WhereSet.OP_OR || op==Protocol.WhereSet.OP_NOT){
                                    operation = op;   
                                } else {
                                    throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: " + word 
                                            + " is Unknown single operation in " + WHERE + ". (\'{\', \'}\', \'and\', \'or\', \'not\')");
                                }
                            } catch (Exception e) {
                                throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: " + word 
                                        + " is Unknown single operation in " + WHERE + ". (\'{\', \'}\', \'and\', \'or\', \'not\')");
                            }
                        }
                        whereSet[setCount] = new WhereSet(operation);
                    }
                    // Per-token values are reset and the next token starts after the blank that
                    // closed this one.
                    indexID = "";
                    operation = (byte) -1;
                    keywords = null;
                    weights = null;
                    start= i+1;
                    lBracketCount = 0;
                    rBracketCount = 0;
                    setCount++;
                    create = false;
                }
            }
        }
        
        // Entries were stored from index 0, so copying the first setCount drops only the unused
        // slots of the upper bound.
        if(whereSet.length == setCount) {
            query.setWhere(whereSet);    
        } else {
            WhereSet[] new_WhereSet = new WhereSet[setCount];
            System.arraycopy(whereSet, 0, new_WhereSet, 0, new_WhereSet.length);
            query.setWhere(new_WhereSet);
        } 
    }
    
    private void parseFilterBy() throws ContextException{
        int index = getReservedWordIndex(FILTERBY);
                
        if(!isExistValue(index)){
            return;
        }
        
        int max = 1;
        
        for(int i=startIndex[index];i<=endIndex[index];i++){
            if(str[i] == COMMA){
                max++;
            }
        }
        
        FilterSet[] filterSet = new FilterSet[max];
        
        String filterID = "";
        byte operation = 0;
        String[] keywords = null;
        int weight = -1;
        
        int start = startIndex[index];
        boolean quotUse = false;
        int setCount = 0;
 
        boolean create = false;

        for(int i=startIndex[index];i<=endIndex[index];i++){
            switch(str[i]) {
                case SINGLE_QUOTATION: 
                    quotUse = !quotUse;
                    break;
                case COMMA:
                    if(quotUse) {
                        break;
                        
                    } else {
                        create = true;
                        break;
                        
                    }

            }
            
            if(create || (i == endIndex[index])){
            	int argumentCount = -1;
                
                if(i == endIndex[index]){
                    argumentCount = parseCommaToBracket(start, i);
                } else{
                    argumentCount = parseCommaToBracket(start, i-1);
                }
                
                // A field without brackets gives one part and fails here.
                if(!(argumentCount==2)) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Incorrect format in " + FILTERBY 
                            + ". Filter ID(opeartion"  + VERTICAL_BAR + "keyword" + SEMICOLON + "keyword" 
                            + VERTICAL_BAR + "weight" + VERTICAL_BAR);
                    
                }
                
                // The filter ID is copied before parseRoundBracket overwrites slot 0.
                for(int j=sPartIndex[0];j<=ePartIndex[0];j++) {
                    filterID+=str[j];
                }
                filterID = decode(filterID);
                
                if(filterID.equals("")){
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Filter ID is not defined in " + FILTERBY + ".");
                }
                
                if(filterID.indexOf(BLANK)!=-1) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Filter ID cannot contains empty chractor(space) in " + FILTERBY + ".");
                }
                int[] arguments = parseRoundBracket(sPartIndex[1], ePartIndex[1]);
                if(!(arguments.length == 3)) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error : Incorrect number of arguments in " + FILTERBY 
                            + ". Number of arguments is 3, (operation" + VERTICAL_BAR + "keyword" + SEMICOLON + "keyword" + VERTICAL_BAR + "weight)");
                    
                } else {
                	// Operation
                	operation = 0;
                    String[] operationStr = new String[arguments[0]];
                    
                    int pos = 0;
                    int count = 0;
                    
                    for(int j=pos;j<arguments[0];j++) {
                    	String oper = "";
                    	for(int k=sPartIndex[j]; k<= ePartIndex[j]; k++) {
                    		oper+=str[k];
                    	}
                    	oper = oper.trim();
                    	if(!oper.equals(""))
                    		operationStr[count++]=oper;
                    }
                    
                    // At least one non-blank operation is required; blank parts are skipped when
                    // counting.
                    if(count<=0) {
                        throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Operation is not defined in " + FILTERBY);
                    }
                    
                    for(int j=0;j<count;j++) {
                        if(operationStr[j].equalsIgnoreCase("MATCH")){
                            operation = (byte) (operation | Protocol.FilterSet.OP_MATCH);
                            
                        } else if(operationStr[j].equalsIgnoreCase("NOT")){
                            operation = (byte) (operation | Protocol.FilterSet.OP_NOT);
                            
                        } else if(operationStr[j].equalsIgnoreCase("RANGE")){
                            operation = (byte) (operation | Protocol.FilterSet.OP_RANGE);
                           
                        } else if(operationStr[j].equalsIgnoreCase("PARTIAL")){
                            operation = (byte) (operation | Protocol.FilterSet.OP_PARTIAL);
                           
                        } else if(operationStr[j].equalsIgnoreCase("PREFIX_MATCH")){
                            operation = (byte) (operation | Protocol.FilterSet.OP_PREFIX_MATCH);
                          
                        } else if(operationStr[j].equalsIgnoreCase("SUFFIX_MATCH")){
                            operation = (byte) (operation | Protocol.FilterSet.OP_SUFFIX_MATCH);
                        
                        } else if(operationStr[j].equalsIgnoreCase("PARTIAL_NOT")){
                            operation = (byte) (operation | Protocol.FilterSet.OP_PARTIAL_NOT);
                           
                        } else if(operationStr[j].equalsIgnoreCase("PREFIX_NOT")){
                            operation = (byte) (operation | Protocol.FilterSet.OP_PREFIX_NOT);
                           
                        } else if(operationStr[j].equalsIgnoreCase("SUFFIX_NOT")){
                            operation = (byte) (operation | Protocol.FilterSet.OP_SUFFIX_NOT);
                          
                        } else if(operationStr[j].equalsIgnoreCase("SECURE")){
                            operation = Protocol.FilterSet.OP_SECURE;
                            
                        } else if(operationStr[j].equalsIgnoreCase("CONDITION_ALL")){
                            operation = (byte) (operation | Protocol.FilterSet.OP_CONDITION_ALL);
                            
                        } else if(operationStr[j].equalsIgnoreCase("WEIGHT_ADJUST")){
                            operation = (byte) (operation | Protocol.FilterSet.OP_WEIGHT_ADJUST);
                        
                        } else {
                            try {
                                // A number is accepted only when it equals one of the named codes;
                                // the ContextException for other numbers is caught below and
                                // rethrown with the same message.
                                byte op = Byte.parseByte(operationStr[j]);
                                if( op==Protocol.FilterSet.OP_MATCH || op==Protocol.FilterSet.OP_NOT || op == Protocol.FilterSet.OP_RANGE || op == Protocol.FilterSet.OP_PARTIAL || op == Protocol.FilterSet.OP_PREFIX_MATCH
                                    || op == Protocol.FilterSet.OP_SUFFIX_MATCH || op == Protocol.FilterSet.OP_PARTIAL_NOT || op == Protocol.FilterSet.OP_PREFIX_NOT || op == Protocol.FilterSet.OP_SUFFIX_NOT 
                                    || op == Protocol.FilterSet.OP_SECURE || op == Protocol.FilterSet.OP_CONDITION_ALL || op == Protocol.FilterSet.OP_WEIGHT_ADJUST){
                                	 operation = (byte) (operation | op);
                                } else {
                                    throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: " + operationStr[j] 
                                            + " is unknown operation in " + FILTERBY + ". (MATCH, NOT, RANGE, PARTIAL, PREFIX_MATCH, "
                                            + "SUFFIX_MATCH PARTIAL_NOT, PREFIX_NOT, SUFFIX_NOT, SECURE, CONDITION_ALL, WEIGHT_ADJUST)");
                                }
                            } catch (Exception e) {
                                throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: " + operationStr[j]
                                        + " is unknown operation in " 
                                        + FILTERBY + ". (MATCH, NOT, RANGE, PARTIAL, PREFIX_MATCH, "
                                        + "SUFFIX_MATCH PARTIAL_NOT, PREFIX_NOT, SUFFIX_NOT, SECURE, CONDITION_ALL, WEIGHT_ADJUST)");
                            }
                        }
                    }
                    
                    // Keyword
                    String[] keywordStr = new String[arguments[1]];
                    // pos moves past the operation parts to the first keyword slot, and count is
                    // reused to count kept keywords.
                    pos+=arguments[0];
                    count = 0;
                    
                    for(int j=pos;j<pos+arguments[1];j++){
                        String keyword = "";
                        for(int k=sPartIndex[j];k<= ePartIndex[j];k++){
                            keyword += str[k];
                        }
                        keyword = decode(keyword);
                        keyword = keyword.trim();
                        
                        // Blank keywords are skipped; others must be wrapped in single quotes
                        // after decoding, which are then removed.
                        if(!keyword.equals("")) {
	                        if(keyword.charAt(0) == SINGLE_QUOTATION && keyword.charAt(keyword.length()-1)==SINGLE_QUOTATION){
	                            keyword = keyword.substring(1, keyword.length()-1);
	                            keywordStr[count++] = keyword;
	                        } else {
	                            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: keyword must be placed between single quotation mark("
	                                    + SINGLE_QUOTATION + ") in " + FILTERBY + ".");
	                        }
                        }
                    }
                    
                    String[] new_keywordStr = new String[count];
                    System.arraycopy(keywordStr, 0, new_keywordStr, 0, new_keywordStr.length);
                    keywords = new_keywordStr;
                    
                    
                    // Weight
                    if(!(arguments[2]==1)){
                        throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Weight cannot be multiple in " + FILTERBY + ".");
                    } else {
                        pos += arguments[1];
                        String weightStr = "";
                       
                        for(int k=sPartIndex[pos];k<= ePartIndex[pos];k++){
                            weightStr += str[k];
                        }
                        weightStr = weightStr.trim();
                        if(!weightStr.equals("")) {
                            try {
                                weight = Integer.parseInt(weightStr);
        
                            } catch (Exception e) {
                                throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: weight must be a number in " + FILTERBY + ".");
                            }   
                        }
                    }
                }
                if(keywords==null) keywords = new String[0];
                
                if(weight == -1){
                    filterSet[setCount] = new FilterSet(operation, filterID, keywords);    
                } else {
                    filterSet[setCount] = new FilterSet(operation, filterID, keywords, weight);
                }
                
                filterID = "";
                operation = (byte) -1;
                keywords = null;
                weight = -1;
                start = i+1;
                setCount++;
                create = false;
                
            }
        }
        
        // Items were stored from index 0, so copying the first setCount drops only the unused
        // slots counted from quoted commas.
        if(filterSet.length == setCount){
            query.setFilter(filterSet);
            
        } else{
            FilterSet[] new_FilterSet = new FilterSet[setCount];
            System.arraycopy(filterSet, 0, new_FilterSet, 0, new_FilterSet.length);
            query.setFilter(new_FilterSet);
        }
    }
    
    /**
     * Reads one 'field(ASC or DESC|operation)' item; the section is not split at commas, so it is
     * always a single item and the result is a one-element array. "date(DESC|NONE)" sorts by date
     * descending with the NONE operation, while "date(ASC|)" leaves the operation unset and uses
     * the two-argument constructor.
     */
    private void parseOrderBy() throws ContextException {
        int index = getReservedWordIndex(ORDERBY);
        
        if(!isExistValue(index)){
            return;
        }
        
        String orderID = "";
        boolean order = false;
        byte operation = -1;
        
        int argumentCount = parseCommaToBracket(startIndex[index], endIndex[index]);
        
        // The bracket part is required here: 'date' alone gives one part and fails.
        if(!(argumentCount==2)) {
            throw new ContextException("QueryParser", "[ERROR] parse Query",
            		"Protocol Error: Incorrect format in " + ORDERBY + ". (order option" + VERTICAL_BAR + "operation)");
        }
        
        // The order ID is copied before parseRoundBracket overwrites slot 0.
        for(int j=sPartIndex[0];j<=ePartIndex[0];j++) {
            orderID+=str[j];
        }
        
        orderID = decode(orderID);
        
        if(orderID.equals("")) {
            throw new ContextException("QueryParser", "[ERROR] parse Query",
            		"Protocol Error: Order ID is not defined in " + ORDERBY + ".");
        }
        
        if(orderID.indexOf(BLANK)!=-1) {
            throw new ContextException("QueryParser", "[ERROR] parse Query",
            		"Protocol Error: Order ID cannot contain empty character(space) in " + ORDERBY + ".");
        }
        
        int[] arguments = parseRoundBracket(sPartIndex[1], ePartIndex[1]);    
        
        if(!(arguments.length == 2)){
            throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Incorrect number of arguments in " + ORDERBY + "."
                                + " Number of arguments is 2. (order option" + VERTICAL_BAR + "operation)");
            
        } else {
            if(!(arguments[0]==1)) {
                throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Order option cannot be multiple in " + ORDERBY + ".");
                
            } else {
                String orderStr = "";
                int pos = 0;
                
                for(int k=sPartIndex[pos];k<= ePartIndex[pos];k++){
                    orderStr += str[k];
                }
                orderStr = orderStr.trim();
                
                // The order option is required; ASC maps to true and DESC to false, ignoring case.
                if(orderStr.equals("")){
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Order option is not defined in " + ORDERBY + ".");
                } else if(orderStr.equalsIgnoreCase("ASC")){
                    order = true;
                } else if(orderStr.equalsIgnoreCase("DESC")){
                    order = false;
                } else {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error : " 
                            + orderStr + " is unknown order option in " + ORDERBY + ". (ASC, DESC)");
                }
            
            }
            
            if(!(arguments[1]==1)) {
                throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: operation cannot be multiple in " + ORDERBY + ".");
               
            } else {
                String operationStr = "";
                int pos = 0;
                pos+=arguments[0];
                
                for(int k=sPartIndex[pos];k<= ePartIndex[pos];k++){
                    operationStr += str[k];
                }
                operationStr = operationStr.trim();
                
                // The operation is optional; a blank one leaves -1, which selects the constructor
                // without an operation.
                if(!operationStr.equals("")) {
                    if(operationStr.equalsIgnoreCase("PREWEIGHT")){
                        operation = Protocol.OrderBySet.OP_PREWEIGHT;
                        
                    } else if(operationStr.equalsIgnoreCase("POSTWEIGHT")){
                        operation = Protocol.OrderBySet.OP_POSTWEIGHT;
                        
                    } else if(operationStr.equalsIgnoreCase("ADDWEIGHT")){
                        operation = Protocol.OrderBySet.OP_ADDWEIGHT;
                       
                    } else if(operationStr.equalsIgnoreCase("MERGEWEIGHT")){
                        operation = Protocol.OrderBySet.OP_MERGEWEIGHT;
                       
                    } else if(operationStr.equalsIgnoreCase("NONE")){
                        operation = Protocol.OrderBySet.OP_NONE;
                        
                    } else {
                        try{
                            // A number is accepted only when it equals one of the five named
                            // codes; the ContextException for other numbers is caught below and
                            // rethrown with the same message.
                            byte op = Byte.parseByte(operationStr);
                            
                            if(op==Protocol.OrderBySet.OP_PREWEIGHT || op==Protocol.OrderBySet.OP_POSTWEIGHT || op==Protocol.OrderBySet.OP_ADDWEIGHT || op==Protocol.OrderBySet.OP_MERGEWEIGHT || op==Protocol.OrderBySet.OP_NONE){
                                operation = op;
                                
                            } else {
                                throw new ContextException("QueryParser", "[ERROR] parse Query",
                                    "Protocol Error: " + operationStr + " is unknown operation in " + ORDERBY 
                                    + ". (PREWEIGHT, POSTWEIGHT, ADDWEIGHT, MERGEWEIGHT, NONE)");
                                
                            }
                            
                        } catch (Exception e) {
                            throw new ContextException("QueryParser", "[ERROR] parse Query",
                                "Protocol Error: " + operationStr + " is unknown operation in " + ORDERBY 
                                + ". (PREWEIGHT, POSTWEIGHT, ADDWEIGHT, MERGEWEIGHT, NONE)");
                            
                        }
                    }
                }
            }
        }
        OrderBySet[] orderBySet = new OrderBySet[1];
        if(operation == (byte)-1){
            orderBySet[0] = new OrderBySet(order, orderID);    
        } else {
            orderBySet[0] = new OrderBySet(order, orderID, operation);
        }
        
        query.setOrderby(orderBySet);
    }
    
    /**
     * Reads comma-separated 'group(operations|arguments|filter keyword)' items, the bracket part
     * optional, into GroupBySet objects. For "cat(COUNT;ORDER_NAME|'x'|'')" the two operation
     * codes are ORed into one, 'x' is the argument and the filter keyword is empty.
     */
    private void parseGroupBy() throws ContextException {
        
        int index = getReservedWordIndex(GROUPBY);
        if(!isExistValue(index)){
            return;
        }
       
        int max = 1;
        
        for(int i=startIndex[index];i<=endIndex[index];i++){
            if(str[i] == COMMA){
                max++;
               
            }
        }
        
        GroupBySet[] groupBySet = new GroupBySet[max];
        
        String groupID = "";
        byte[] operation = null;
        String[] operArgument = null;
        String filterKeyword = "";
        
        int start = startIndex[index];
        boolean quotUse = false;
        int setCount = 0;
        
        boolean create = false;
        
        for(int i=startIndex[index];i<=endIndex[index];i++){
            switch(str[i]) {
                case SINGLE_QUOTATION: 
                    quotUse = !quotUse;
                    break;
                case COMMA:
                    if(quotUse) {
                        break;
                        
                    } else {
                        create = true;
                        break;
                        
                    }
            }
           
            if(create || (i == endIndex[index])){
            	int argumentCount = -1;
                
                if(i == endIndex[index]){
                    argumentCount = parseCommaToBracket(start, i);
                } else{
                    argumentCount = parseCommaToBracket(start, i-1);
                }
                
                if(!(argumentCount==1 || argumentCount==2)) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: "
                            + "Incorrect format in" + GROUPBY + ". Group ID(opeartion" + SEMICOLON + "operation" 
                            + VERTICAL_BAR + "opeartion argument" + SEMICOLON + "operation argument"
                            + VERTICAL_BAR + "group filter keyword)");
                }
                
                // The group ID is copied before parseRoundBracket overwrites slot 0.
                for(int j=sPartIndex[0];j<=ePartIndex[0];j++){
                    groupID+=str[j];
                }
                groupID = decode(groupID);
                
                if(groupID.equals("")) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Group ID is not defined in" + GROUPBY + ".");
                }
                
                if(groupID.indexOf(BLANK)!=-1) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Group ID cannot contain empty character(space)in" + GROUPBY + ".");
                }
                
                if(!(argumentCount==1)) {
                    int[] arguments = parseRoundBracket(sPartIndex[1], ePartIndex[1]);
                    
                    if(!(arguments.length == 3)){
                        throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: Incorrect number or arguments in" 
                                + GROUPBY + ". Number of arguments must be 3. (operation" + SEMICOLON + "operation" + VERTICAL_BAR 
                                + "operation argument" + SEMICOLON + "operation argument" 
                                + VERTICAL_BAR + "group filter keyword)");
                    }
                    
                    // Rejects more argument parts than operation parts; fewer arguments are
                    // accepted.
                    if(arguments[1]<0 || arguments[0] < arguments[1] ) {
                        throw new ContextException("QueryParser", "[ERROR] parse Query", 
                                "Protocol Error: Number of operation and  Number of operation argument must be equal in " + GROUPBY + ".");
                    }
                    
                    String[] operationStr = new String[arguments[0]];
                    
                    int pos = 0;
                    int count = 0;
                    
                    // Blank operation parts are skipped, so the byte array holds only the named or
                    // numeric codes, in their written order.
                    for(int j=0;j<arguments[0];j++){
                        String oper = "";
                        for(int k=sPartIndex[j];k<= ePartIndex[j];k++){
                            oper += str[k];
                        } 
                        oper = oper.trim();
                        if(!oper.equals("")) {
                            operationStr[count++] = oper;
                        }
                    }
                    
                    operation = new byte[count];
                    
                    for(int j=0;j<count;j++){
                        operationStr[j] = operationStr[j].trim();
                        if(operationStr[j].equalsIgnoreCase("COUNT")){
                            operation[j] = Protocol.GroupBySet.OP_COUNT;
                            
                        } else if(operationStr[j].equalsIgnoreCase("RANGE_COUNT")){
                            operation[j] = Protocol.GroupBySet.OP_RANGE_COUNT;
                            
                        } else if(operationStr[j].equalsIgnoreCase("ORDER_COUNT")){
                            operation[j] = Protocol.GroupBySet.ORDER_COUNT;
                           
                        } else if(operationStr[j].equalsIgnoreCase("ORDER_NAME")){
                            operation[j] = Protocol.GroupBySet.ORDER_NAME;
                            
                        } else if(operationStr[j].equalsIgnoreCase("ORDER_NONE")){
                            operation[j] = Protocol.GroupBySet.ORDER_NONE;
                            
                        } else {
                            try {
                                // A number is accepted only when it equals one of the five named
                                // codes; the ContextException for other numbers is caught below
                                // and rethrown with the same message.
                                byte op = Byte.parseByte(operationStr[j]);
    
                                if(op==Protocol.GroupBySet.OP_COUNT || op==Protocol.GroupBySet.OP_RANGE_COUNT || op==Protocol.GroupBySet.ORDER_COUNT 
                                        || op==Protocol.GroupBySet.ORDER_NAME || op==Protocol.GroupBySet.ORDER_NONE ){
                                    operation[j] = op;
    
                                } else {  
                                    throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: " 
                                            + operationStr[j] + " is unknown operation in " + GROUPBY + ". (COUNT, RANGE_COUNT, ORDER_COUNT, ORDER_NAME, ORDER_NONE)");
                                }
                                
                            } catch (Exception e) {
                                throw new ContextException("QueryParser", "[ERROR] parse Query", "Protocol Error: " 
                                        + operationStr[j] + " is unknown operation in " + GROUPBY + ". (COUNT, RANGE_COUNT, ORDER_COUNT, ORDER_NAME, ORDER_NONE)");
                                        
                            }
                        } 
                    }
                    
                    String[] operArgumentStr = new String[arguments[1]];
                    
                    pos+=arguments[0];
                    
                    count = 0;
                    
                    for(int j=pos;j<pos+arguments[1];j++){
                        String operArgu = "";
                        for(int k=sPartIndex[j];k<= ePartIndex[j];k++){
                            operArgu += str[k];
                        }
                        operArgu = decode(operArgu);
                        operArgu = operArgu.trim();
                        
                        // A blank argument is kept as an empty string, so the argument array has
                        // one entry per part and at least one entry; other arguments must be
                        // quoted.
                        if(operArgu.equals("")) {
                            operArgumentStr[count++] = operArgu;    
                        } else if(operArgu.charAt(0) == SINGLE_QUOTATION && operArgu.charAt(operArgu.length()-1)==SINGLE_QUOTATION){
                            
                            operArgu = operArgu.substring(1, operArgu.length()-1);
                            operArgumentStr[count++] = operArgu;
                        } else {
                            throw new ContextException("QueryParser", "[ERROR] parse Query"  , "Protocol Error: " 
                                    + "Operation argument must be placed between single quotation marks(" + SINGLE_QUOTATION + ") in " + GROUPBY + ".");
                        }
                        
                    }
                    
                    String[] new_operArgumentStr = new String[count];
                    System.arraycopy(operArgumentStr, 0, new_operArgumentStr, 0, new_operArgumentStr.length);
                    operArgument = new_operArgumentStr;
                    
                    if(!(arguments[2]==1)) {
                        throw new ContextException("QueryParser", "[ERROR] parse Query"  , "Protocol Error: " 
                                + "Group filter keyword cannot be multiple in " + GROUPBY + ".");
                    } else {
                        pos+=arguments[1];
                        String filterKeywordStr = "";
                        
                        for(int k=sPartIndex[pos];k<= ePartIndex[pos];k++){
                            filterKeywordStr += str[k];
                        }
                        // The filter keyword is decoded and trimmed and must be wrapped in single
                        // quotes, which are removed; '' gives an empty filter.
                        filterKeywordStr = decode(filterKeywordStr);
                        filterKeywordStr = filterKeywordStr.trim();
                        if(filterKeywordStr.charAt(0) ==SINGLE_QUOTATION && filterKeywordStr.charAt(filterKeywordStr.length()-1)==SINGLE_QUOTATION) {
                            filterKeyword = filterKeywordStr.substring(1, filterKeywordStr.length()-1);
                        } else {
                            throw new ContextException("QueryParser", "[ERROR] parse Query"  , "Protocol Error: " 
                                    + "Group filter keyword must be placed between single quotation marks(" + SINGLE_QUOTATION + ") in " + GROUPBY + ".");
                        }
                    }
                }
                
                // With no operation the two-argument constructor is used. Otherwise all codes are
                // ORed into one byte and passed with the first argument only; operArgument always
                // has that entry because blank arguments are kept.
                if(operation == null || operation.length == 0) {
                    groupBySet[setCount] = new GroupBySet(filterKeyword, groupID);
                } else {
                    groupBySet[setCount] = new GroupBySet(1,1,filterKeyword);
                    groupBySet[setCount].addCategory(groupID);
                    //모든 GroupBySet 은 하나의 category 안에 operation 이 하나, operation count 가 하나인 상태로 만들어 지기 때문에.
                    
                    byte operationOred = 0;
                    
                    for(int j=0;j<operation.length;j++) {
                        operationOred = (byte) (operationOred | operation[j]);
                    }
                    
                    groupBySet[setCount].addOperation((byte)operationOred, operArgument[0]);
                }
                groupID = "";
                operation = null;
                operArgument = null;
                filterKeyword = "";
                start = i+1;
                setCount++;
                create = false;
            }
        }
        
        // Items were stored from index 0, so copying the first setCount drops only the unused
        // slots counted from quoted commas.
        if(groupBySet.length == setCount){
            query.setGroupBy(groupBySet);
            
        } else{
            GroupBySet[] new_GroupBySet = new GroupBySet[setCount];
            System.arraycopy(groupBySet, 0, new_GroupBySet, 0, new_GroupBySet.length);
            query.setGroupBy(new_GroupBySet);
        }
    }
    
    /**
     * Reads 'q=name' and 'r=name' pairs separated by commas and sets the query and result modifier
     * class names. The comma split here ignores quotes, so any comma ends a pair. For
     * "q=MyQueryModifier, r=MyResultModifier" both names are set.
     */
    private void parseModifier() throws ContextException{
        int index = getReservedWordIndex(MODIFIER);
        
        if(!isExistValue(index)){
            return;
        }
        
        String queryModifier = "";
        String resultModifier = "";
        
        int start = startIndex[index];
        
        boolean create = false;
        
        for(int i=startIndex[index];i<=endIndex[index];i++){
            switch(str[i]){
                case COMMA:
                    create=true;
                    break;
            }
            
            if(create||i==endIndex[index]){
            	int argumentCount = -1;
                
                if(i==endIndex[index])
                	argumentCount = parseCommaToEqual(start, i);
                else
                	argumentCount = parseCommaToEqual(start, i-1);
                
                // A count of 2 needs both sides of '=' non-empty, since parseCommaToEqual drops an
                // empty side.
                if(!(argumentCount==2)) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: "
                            + "Incorrect format in " + MODIFIER + ". (q=QueryModifier class name / r=ResultModifier class name)");
                    
                } else {
                    String key = "";
                    for(int j=sPartIndex[0];j<=ePartIndex[0];j++) {
                        key+=str[j];
                    }
                    
                    // The key is the trimmed left side, not decoded, and must be the single letter
                    // q or r in either case.
                    if(key.length() !=1 || !(key.equalsIgnoreCase("q") || key.equalsIgnoreCase("r"))){
                        throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: "
                                + "Unknown key (" + key + ") in "  + MODIFIER + ". (Key is 'q' or 'r')");
                    
                    } else {
                        if(key.equalsIgnoreCase("q")){
                            // A second q fails only when the first gave a non-blank name; a blank
                            // first value leaves queryModifier empty and lets another q through.
                            if(!queryModifier.equals("")){
                                throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: "
                                        +"QueryModifier must be one and only in " + MODIFIER + ".");
                            
                            }  else {
                                for(int j=sPartIndex[1];j<=ePartIndex[1];j++){
                                    queryModifier+=str[j];
                                }
                                // The name is decoded and trimmed; a blank result sets nothing,
                                // and a name with an inner blank fails.
                                queryModifier = decode(queryModifier);
                                queryModifier = queryModifier.trim();
                                if(!queryModifier.equals("")) {
                                    if(queryModifier.indexOf(BLANK)!=-1) {
                                        throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: "
                                                +"QueryModifier cannot contain empty character(space) in " + MODIFIER + ".");
                                    }
                                    query.setQueryModifier(queryModifier);
                                }   
                            }      
                        } else if(key.equalsIgnoreCase("r")) {
                            if(!resultModifier.equals("")){
                                throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: "
                                    + "ResultModifier must be one and only" 
                                    + " in " + MODIFIER + "."); 
                            }  else {
                                for(int j=sPartIndex[1];j<=ePartIndex[1];j++){
                                    resultModifier+=str[j];
                                }
                                resultModifier = decode(resultModifier);
                                resultModifier = resultModifier.trim();
                                if(!resultModifier.equals("")) {
                                    if(resultModifier.indexOf(BLANK)!=-1) {
                                        throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: "
                                                +"ResultModifier cannot contain empty character(space) in " + MODIFIER + ".");
                                    }
                                    query.setResultModifier(resultModifier);
                                }
                            }  
                        }
                        // start moves only after a valid pair; an invalid one has already thrown.
                        start = i+1;
                        create = false;
                    }
                }
            }
        }
    }
    
    /**
     * The whole section, decoded and trimmed, is the logger name; a blank name sets nothing and a
     * name with an inner blank fails.
     */
    private void parseQueryLogger() throws ContextException{
        int index = getReservedWordIndex(QUERYLOGGER);        
        
        if(!isExistValue(index)){
            return;
        }
        
        String queryLogger = "";
        
        for(int i=startIndex[index];i<=endIndex[index];i++){
            queryLogger+=str[i];
        }
        
        queryLogger = decode(queryLogger);
        queryLogger = queryLogger.trim();
        if(!queryLogger.equals("")) {
            if(queryLogger.indexOf(BLANK)!=-1) {
                throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: Logger name cannot contain empty character(space) in " 
                        + QUERYLOGGER + ". (" + queryLogger + ")");
            }
            query.setQueryLogger(queryLogger);
        }
    }
    
    /**
     * Reads comma-separated 'key'='value' pairs, both sides quoted, into the Query's values. For
     * "'lang'='ko', 'mode'='a,b'" the comma inside quotes does not split, giving lang = ko and
     * mode = a,b.
     */
    private void parseData() throws ContextException{
        int index = getReservedWordIndex(DATA);
        
        if(!isExistValue(index)){
            return;
        }
        
        String key = "";
        String value = "";
        
        int start = startIndex[index];
        boolean quotUse = false;
        
        boolean create = false; 
        
        for(int i=startIndex[index];i<=endIndex[index];i++){
            switch(str[i]){
                case SINGLE_QUOTATION:
                    quotUse=!quotUse;
                    break;
                case COMMA:
                    if(quotUse) {
                        break;
                        
                    } else {
                        create=true;
                        break;
                    } 
            }
            if(create || (i == endIndex[index])){
            	int argumentCount = -1;
                if(i == endIndex[index]){
                    argumentCount = parseCommaToEqual(start, i);
                } else {
                    argumentCount = parseCommaToEqual(start, i-1);
                }
                
                // Both sides must be non-empty, since parseCommaToEqual drops an empty side; a
                // second '=' outside quotes also fails here.
                if(!(argumentCount==2)) {
                    throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: "
                            + "Incorrect format in " + DATA + ". (" + SINGLE_QUOTATION + "key" + SINGLE_QUOTATION + "=" + SINGLE_QUOTATION 
                            + "value" + SINGLE_QUOTATION + ")");
                    
                } else {
                    key = "";
                    for(int j=sPartIndex[0];j<=ePartIndex[0];j++){
                        key+=str[j];
                    }
                    // Decoded before the quote check, so an escape becomes a literal character
                    // inside the value: "'it\Ss'" decodes to 'it's' and then loses its wrapping
                    // quotes, giving it's.
                    key = decode(key);
                    key = key.trim();
                    if((key.charAt(0)==SINGLE_QUOTATION)&&(key.charAt(key.length()-1)==SINGLE_QUOTATION)) {
                        key = key.substring(1, key.length()-1);    
                    } else {
                        throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: "
                                + "Key must be placed in single quotation marks(" + SINGLE_QUOTATION + ") in " + DATA + ".");
                    }
                    value = "";
                    
                    for(int j=sPartIndex[1];j<=ePartIndex[1];j++){
                        value+=str[j];
                    }
                    value = decode(value);
                    value = value.trim();
                    if((value.charAt(0)==SINGLE_QUOTATION)&&(value.charAt(value.length()-1)==SINGLE_QUOTATION)) {
                        value = value.substring(1, value.length()-1);    
                    } else {
                        throw new ContextException("QueryParser", "[ERROR] parse Query","Protocol Error: "
                                + "Value must be placed in single quotation marks(" + SINGLE_QUOTATION 
                                + ") in " + DATA + ".");
                        
                    }
        
                    // Pairs are handed to setValue in the order written.
                    query.setValue(key, value);
                    start = i+1;
                    create = false;
                }
            }
        }
    }
    
    /**
     * Writes a Query back in the protocol form parseQuery reads, section by section in a fixed
     * order, escaping IDs and values with encode. Each written section starts with a blank and its
     * marker, and the final trim removes the leading blank, so a non-empty result begins with '@'
     * as parseQuery requires; if no section is written the result is empty, which parseQuery
     * rejects.
     */
    public String queryToString(Query query) {
        StringBuffer sb = new StringBuffer();
            SelectSet[] selectSets = query.getSelectFields();
            for(int i = 0 ; i < selectSets.length ; i++ ) {
                if(i==0) sb.append(" " + QueryParser.SELECT + " ");
                
                // schema name
                sb.append(encode(String.valueOf(selectSets[i].getField())));
                
                // Option names are collected with a trailing ';' that is cut off when appended;
                // with none of the three flags set the item is written with NONE. HIGHLIGHT with
                // size 200 gives title(HIGHLIGHT|200).
                String operStr = "";
                if((selectSets[i].getOption() & Protocol.SelectSet.HIGHLIGHT) == Protocol.SelectSet.HIGHLIGHT ){
                    operStr += "HIGHLIGHT" + SEMICOLON;
                }
                if((selectSets[i].getOption() & Protocol.SelectSet.SUMMARIZE) == Protocol.SelectSet.SUMMARIZE ){
                    operStr += "SUMMARIZE" + SEMICOLON;
                }
                if((selectSets[i].getOption() & Protocol.SelectSet.SYNONYM_HIGHLIGHT) == Protocol.SelectSet.SYNONYM_HIGHLIGHT ){
                    operStr += "SYNONYM_HIGHLIGHT" + SEMICOLON;
                }
                
                if(operStr.equals("")){
                    sb.append(LEFT_ROUNDBRACKET + "NONE" + VERTICAL_BAR);
                } else {
                    sb.append(LEFT_ROUNDBRACKET + operStr.substring(0, operStr.length()-1) + VERTICAL_BAR);
                }
                
                // The size is written only when it was set. A negative size is left blank, which
                // parseSelect reads back as "not set".
                sb.append((selectSets[i].getSummarySize() < 0 ? "" : String.valueOf(selectSets[i].getSummarySize())) + RIGHT_ROUNDBRACKET);
                
                if(i!=selectSets.length-1) {
                    sb.append(", ");
                }
            }
            
            // Written whenever a collection is set, always with all five arguments and with the
            // search option as a number, which parseFrom accepts because it ORs numeric options in
            // as given.
            if(query.getFromField() != null) {
                sb.append(" " + QueryParser.FROM + " ");
                sb.append(encode(String.valueOf(query.getFromField())));
                // Tags are wrapped in quotes as parseFrom requires; encode turns a quote inside a
                // tag into \S so it cannot end the quoted value early.
                sb.append(String.valueOf(LEFT_ROUNDBRACKET) + SINGLE_QUOTATION + encode(String.valueOf(query.getHighLightStartTag())) + SINGLE_QUOTATION + VERTICAL_BAR);
                sb.append(SINGLE_QUOTATION + encode(String.valueOf(query.getHighLightEndTag())) + SINGLE_QUOTATION + VERTICAL_BAR);
                sb.append(String.valueOf(query.getResultStart()) + VERTICAL_BAR);
                sb.append(String.valueOf(query.getResultEnd()) + VERTICAL_BAR);
                sb.append(String.valueOf(query.getSearchOption()) + RIGHT_ROUNDBRACKET);            
            }
            
            WhereSet[] whereSets = query.getWhereFields();
            for(int i = 0 ; i < whereSets.length ; i++ ){
                if(i==0) sb.append(" " + QueryParser.WHERE + " ");
                
                // Clause entries are written as field(operation|keywords|weights). Only the first
                // of HASALL, HASANY and SEMIHASANY that matches is named, followed by SYNONYM when
                // that bit is set.
                if( !whereSets[i].isOperation() ) {
                    sb.append(encode(String.valueOf(whereSets[i].getField())));
                    sb.append(LEFT_ROUNDBRACKET);
                    if(WhereSet.isHasAll(whereSets[i].getOperation())) {
                        sb.append("HASALL" + SEMICOLON);
                    } else if(WhereSet.isHasAny(whereSets[i].getOperation())) {
                        sb.append("HASANY" + SEMICOLON);
                    } else if(WhereSet.isSemiHasAny(whereSets[i].getOperation())) {
                        sb.append("SEMIHASANY" + SEMICOLON);
                    } 
                    if(WhereSet.isSynonymExtend(whereSets[i].getOperation())) {
                        sb.append("SYNONYM" + SEMICOLON);
                    } 
                    // Removes the ';' after the last operation name; when no name was written the
                    // last character is '(' and nothing is removed.
                    if(sb.charAt(sb.length()-1)==SEMICOLON){
                        sb.setLength(sb.length()-1);
                    }
                    sb.append(VERTICAL_BAR);
                    // Keywords are quoted and joined by ';' with a '|' after the last, and weights
                    // joined by ';' with ')' after the last: keywords a and b with weights 10 and
                    // -1 give 'a';'b'|10;-1).
                    char[][] keywords = whereSets[i].getKeywords();
                    for(int j=0;j<keywords.length;j++) {
                        sb.append(SINGLE_QUOTATION + encode(String.valueOf(keywords[j])) + SINGLE_QUOTATION);
                        if(j!=keywords.length-1){
                            sb.append(SEMICOLON);
                        } else {
                            sb.append(VERTICAL_BAR);
                        }
                    }
                    int[] weights = whereSets[i].getWeight();
                    for(int j=0;j<weights.length;j++) {
                        sb.append(weights[j]);
                        if(j!=weights.length-1){
                            sb.append(SEMICOLON);
                        } else {
                            sb.append(RIGHT_ROUNDBRACKET);
                        }
                    }
                } else {
                    // Operator entries are written as and, or, not or a bare brace, and entries
                    // are separated by one blank, which parseWhere needs to split them.
                    switch(whereSets[i].getOperation()){
                    case Protocol.WhereSet.OP_AND : sb.append("and");
                    break;
                    case Protocol.WhereSet.OP_OR :sb.append("or");
                    break;
                    case Protocol.WhereSet.OP_NOT : sb.append("not");
                    break;
                    case Protocol.WhereSet.OP_BRACE_OPEN : sb.append("{");
                    break;
                    case Protocol.WhereSet.OP_BRACE_CLOSE : sb.append("}");
                    }
                }
                if(i!=whereSets.length-1) {
                    sb.append(" ");
                }
            }
            
            FilterSet[] filterSets = query.getFilterFields();
            for(int i = 0 ; i < filterSets.length ; i++ ) {
                if(i==0) sb.append(" " + QueryParser.FILTERBY + " ");
                sb.append(encode(String.valueOf(filterSets[i].getField())));
                String operStr = "";
                byte operation = filterSets[i].getOperation();

                // CONDITION_ALL and WEIGHT_ADJUST are named first and subtracted from the value,
                // so that what remains can match one base operation in the switch below.
                if ( (operation & Protocol.FilterSet.OP_CONDITION_ALL) == Protocol.FilterSet.OP_CONDITION_ALL ) {
                    operStr += "CONDITION_ALL" + SEMICOLON;
                    operation -= Protocol.FilterSet.OP_CONDITION_ALL;
                }
                if ( (operation & Protocol.FilterSet.OP_WEIGHT_ADJUST) != 0 ) {
                    operStr += "WEIGHT_ADJUST" + SEMICOLON;
                    operation -= Protocol.FilterSet.OP_WEIGHT_ADJUST;
                }
                // A remaining value that matches no case adds no name.
                switch ( operation ) {
                case Protocol.FilterSet.OP_MATCH :  
                    operStr += "MATCH" + SEMICOLON;
                    break;
                case Protocol.FilterSet.OP_NOT : 
                    operStr += "NOT" + SEMICOLON;
                    break;
                case Protocol.FilterSet.OP_RANGE :
                    operStr += "RANGE" + SEMICOLON;
                    break;
                case Protocol.FilterSet.OP_PARTIAL :
                    operStr += "PARTIAL" + SEMICOLON;
                    break;
                case Protocol.FilterSet.OP_PREFIX_MATCH :
                    operStr += "PREFIX_MATCH" + SEMICOLON;
                    break;
                case Protocol.FilterSet.OP_SUFFIX_MATCH :
                    operStr += "SUFFIX_MATCH" + SEMICOLON;
                    break;
                case Protocol.FilterSet.OP_PARTIAL_NOT :
                    operStr += "PARTIAL_NOT" + SEMICOLON;
                    break;
                case Protocol.FilterSet.OP_PREFIX_NOT :
                    operStr += "PREFIX_NOT" + SEMICOLON;
                    break;
                case Protocol.FilterSet.OP_SUFFIX_NOT :
                    operStr += "SUFFIX_NOT" + SEMICOLON;
                    break;
                case Protocol.FilterSet.OP_SECURE :
                    operStr += "SECURE" + SEMICOLON;
                    break;
                }
                // With no names the item gets an empty operation group, which parseFilterBy
                // rejects on reading, since it needs at least one operation.
                if (operStr.equals("")) {
                    sb.append(String.valueOf(LEFT_ROUNDBRACKET) + VERTICAL_BAR);
                } else {
                    sb.append(LEFT_ROUNDBRACKET + operStr.substring(0, operStr.length()-1) + VERTICAL_BAR);
                }
                
                char[][] keywords = filterSets[i].getKeyword();
                for (int j=0; j < keywords.length; j++ ) {
                    sb.append(SINGLE_QUOTATION + encode(String.valueOf(keywords[j])) + SINGLE_QUOTATION);
                    if (j != keywords.length -1 ) {
                        sb.append(SEMICOLON);
                    } else {
                        sb.append(VERTICAL_BAR);
                    }
                }

                // The weight is written as its number; parseFilterBy reads -1 back as no weight.
                sb.append(filterSets[i].getWeight());

                if (i == filterSets.length -1 ) {
                    sb.append(RIGHT_ROUNDBRACKET);                                        
                } else {
                    sb.append(RIGHT_ROUNDBRACKET + ", ");
                }
            }
            
    
            OrderBySet[] orderBySets = query.getOrderbyFields();
            for(int i = 0 ; i < orderBySets.length ; i++ ) {
                if(i==0) sb.append(" " + QueryParser.ORDERBY + " ");
    
                sb.append(encode(String.valueOf(orderBySets[i].getField())));
                // The boolean order maps back to ASC for true and DESC for false, as parseOrderBy
                // reads it.
                if(orderBySets[i].getOrder()) {
                    sb.append(LEFT_ROUNDBRACKET + "ASC" + VERTICAL_BAR);
                } else {
                    sb.append(LEFT_ROUNDBRACKET + "DESC" + VERTICAL_BAR);
                }
                switch(orderBySets[i].getOperation()) {
                case Protocol.OrderBySet.OP_PREWEIGHT : sb.append("PREWEIGHT" + RIGHT_ROUNDBRACKET);
                break;
                case Protocol.OrderBySet.OP_POSTWEIGHT : sb.append("POSTWEIGHT" + RIGHT_ROUNDBRACKET);
                break;
                case Protocol.OrderBySet.OP_NONE : sb.append("NONE" + RIGHT_ROUNDBRACKET);
                break;
                case Protocol.OrderBySet.OP_MERGEWEIGHT : sb.append("MERGEWEIGHT" + RIGHT_ROUNDBRACKET);
                break;
                case Protocol.OrderBySet.OP_ADDWEIGHT : sb.append("ADDWEIGHT" + RIGHT_ROUNDBRACKET);
                break;
                }
            } 
            
            // Only the first category and first argument are written and the codes are ORed back
            // into one byte, matching how parseGroupBy builds each GroupBySet. At most one of
            // COUNT and RANGE_COUNT and at most one ORDER name is written, COUNT and ORDER_COUNT
            // taking precedence.
            GroupBySet[] groupBySets = query.getGroupSelectFields();
            for(int i = 0 ; i < groupBySets.length ; i++ ) {
                if(i==0) sb.append(" " + QueryParser.GROUPBY + " ");
    
                sb.append(encode(String.valueOf(groupBySets[i].getCategories()[0])));
                String operStr = "";
                byte[] operations = groupBySets[i].getOperations();
                byte operation = 0;
                for(int j=0; j<operations.length; j++)
                    operation |= operations[j];
                
                if((operation & Protocol.GroupBySet.OP_COUNT) == Protocol.GroupBySet.OP_COUNT){
                    operStr += "COUNT" + SEMICOLON;
                } else if((operation & Protocol.GroupBySet.OP_RANGE_COUNT) == Protocol.GroupBySet.OP_RANGE_COUNT){
                    operStr += "RANGE_COUNT" + SEMICOLON;
                }
                if((operation & Protocol.GroupBySet.ORDER_COUNT) == Protocol.GroupBySet.ORDER_COUNT){
                    operStr += "ORDER_COUNT" + SEMICOLON;
                } else if((operation & Protocol.GroupBySet.ORDER_NAME) == Protocol.GroupBySet.ORDER_NAME){
                    operStr += "ORDER_NAME" + SEMICOLON;
                } else if((operation & Protocol.GroupBySet.ORDER_NONE) == Protocol.GroupBySet.ORDER_NONE){
                    operStr += "ORDER_NONE" + SEMICOLON;
                }
                
                if(operStr.equals("")){
                    sb.append(String.valueOf(LEFT_ROUNDBRACKET) + VERTICAL_BAR);
                } else {
                    sb.append(LEFT_ROUNDBRACKET + operStr.substring(0, operStr.length()-1) + VERTICAL_BAR);
                }
                
                String arguStr = "";
                char[][] arguments = groupBySets[i].getArguments();
                
                // An item with no argument gets an empty argument group, which parseGroupBy reads
                // back as one empty argument.
                if(arguments.length > 0) {
                    arguStr += SINGLE_QUOTATION + encode(String.valueOf(arguments[0])) + SINGLE_QUOTATION + SEMICOLON;
                }
                
                if(arguStr.equals("")){
                    sb.append(VERTICAL_BAR);
                } else {
                    sb.append(arguStr.substring(0, arguStr.length()-1) + VERTICAL_BAR);
                }
                
                // The filter keyword is always quoted, even when empty, because parseGroupBy
                // requires the quotes.
                sb.append(SINGLE_QUOTATION);
                sb.append(encode(String.valueOf(groupBySets[i].getGroupFilter())));
                sb.append(SINGLE_QUOTATION);
                
                if(i == groupBySets.length-1) {
                    sb.append(RIGHT_ROUNDBRACKET);
                } else {
                    sb.append(RIGHT_ROUNDBRACKET + ", ");
                }
            }
            
            // q is written before r, joined by ', ', each only when non-empty; parseModifier
            // decodes the escaped names.
            String queryModifier = query.getQueryModifier();
            String resultModifier = query.getResultModifier();
            if( queryModifier != null && !queryModifier.equals("")) {
                sb.append(" " + QueryParser.MODIFIER + " ");
                sb.append("q=" + encode(queryModifier));
                if(resultModifier != null && !resultModifier.equals("")) {
                    sb.append(", r=" + encode(resultModifier));
                }
            } else if (resultModifier != null && !resultModifier.equals("")){
                sb.append(" " + QueryParser.MODIFIER + " ");
                sb.append("r=" + encode(resultModifier));
            }
            
            String queryLogger = query.getQueryLogger();
            // The logger name is written only when non-empty, unquoted, as parseQueryLogger reads
            // the whole section.
            if(query.getQueryLogger() != null && !query.getQueryLogger().equals("")) {
                sb.append(" " + QueryParser.QUERYLOGGER + " ");
                sb.append(encode(queryLogger));
            }

            
            // Keys and values are quoted and escaped, so a comma inside them stays within quotes
            // and a quote inside them becomes \S, both surviving the split in parseData.
            String[] keys = query.getKeys();
            for(int i=0; i<keys.length; i++) {
                if(i==0) sb.append(" " + QueryParser.DATA + " ");
                sb.append(SINGLE_QUOTATION + encode(keys[i]) + SINGLE_QUOTATION + "=");
                sb.append(SINGLE_QUOTATION + encode(query.getValue(keys[i])) + SINGLE_QUOTATION);
                if( i != keys.length - 1) {
                    sb.append(", ");
                }
            }
    
        // The trim removes the blank written before the first section.
        return sb.toString().trim();
    }
    
    public String whereSetToString(WhereSet[] whereSets) {
        StringBuffer sb = new StringBuffer();
        for(int i = 0 ; i < whereSets.length ; i++ ){
            if(i==0) sb.append(" " + QueryParser.WHERE + " ");
            
            if( !whereSets[i].isOperation() ) {
                sb.append(encode(String.valueOf(whereSets[i].getField())));
                sb.append(LEFT_ROUNDBRACKET);
                if(WhereSet.isHasAll(whereSets[i].getOperation())) {
                    sb.append("HASALL" + SEMICOLON);
                } else if(WhereSet.isHasAny(whereSets[i].getOperation())) {
                    sb.append("HASANY" + SEMICOLON);
                } else if(WhereSet.isSemiHasAny(whereSets[i].getOperation())) {
                    sb.append("SEMIHASANY" + SEMICOLON);
                } 
                if(WhereSet.isSynonymExtend(whereSets[i].getOperation())) {
                    sb.append("SYNONYM" + SEMICOLON);
                } 
                if(sb.charAt(sb.length()-1)==SEMICOLON){
                    sb.setLength(sb.length()-1);
                }
                sb.append(VERTICAL_BAR);
                char[][] keywords = whereSets[i].getKeywords();
                for(int j=0;j<keywords.length;j++) {
                    sb.append(SINGLE_QUOTATION + encode(String.valueOf(keywords[j])) + SINGLE_QUOTATION);
                    if(j!=keywords.length-1){
                        sb.append(SEMICOLON);
                    } else {
                        sb.append(VERTICAL_BAR);
                    }
                }
                int[] weights = whereSets[i].getWeight();
                for(int j=0;j<weights.length;j++) {
                    sb.append(weights[j]);
                    if(j!=weights.length-1){
                        sb.append(SEMICOLON);
                    } else {
                        sb.append(RIGHT_ROUNDBRACKET);
                    }
                }
            } else {
                switch(whereSets[i].getOperation()){
                case Protocol.WhereSet.OP_AND : sb.append("and");
                break;
                case Protocol.WhereSet.OP_OR :sb.append("or");
                break;
                case Protocol.WhereSet.OP_NOT : sb.append("not");
                break;
                case Protocol.WhereSet.OP_BRACE_OPEN : sb.append("{");
                break;
                case Protocol.WhereSet.OP_BRACE_CLOSE : sb.append("}");
                }
            }
            if(i!=whereSets.length-1) {
                sb.append(" ");
            }
        }
        return sb.toString().trim();
    }
    
    public String filterSetToString(FilterSet[] filterSets) {
        StringBuffer sb = new StringBuffer();
        for(int i = 0 ; i < filterSets.length ; i++ ) {
            if(i==0) sb.append(" " + QueryParser.FILTERBY + " ");
            
            sb.append(encode(String.valueOf(filterSets[i].getField())));
            String operStr = "";
            byte operation = filterSets[i].getOperation();

            if ( (operation & Protocol.FilterSet.OP_CONDITION_ALL) == Protocol.FilterSet.OP_CONDITION_ALL ) {
                operStr += "CONDITION_ALL" + SEMICOLON;
                operation -= Protocol.FilterSet.OP_CONDITION_ALL;
            }
            if ( (operation & Protocol.FilterSet.OP_WEIGHT_ADJUST) != 0 ) {
                operStr += "WEIGHT_ADJUST" + SEMICOLON;
                operation -= Protocol.FilterSet.OP_WEIGHT_ADJUST;
            }
            switch ( operation ) {
            case Protocol.FilterSet.OP_MATCH :  
                operStr += "MATCH" + SEMICOLON;
                break;
            case Protocol.FilterSet.OP_NOT : 
                operStr += "NOT" + SEMICOLON;
                break;
            case Protocol.FilterSet.OP_RANGE :
                operStr += "RANGE" + SEMICOLON;
                break;
            case Protocol.FilterSet.OP_PARTIAL :
                operStr += "PARTIAL" + SEMICOLON;
                break;
            case Protocol.FilterSet.OP_PREFIX_MATCH :
                operStr += "PREFIX_MATCH" + SEMICOLON;
                break;
            case Protocol.FilterSet.OP_SUFFIX_MATCH :
                operStr += "SUFFIX_MATCH" + SEMICOLON;
                break;
            case Protocol.FilterSet.OP_PARTIAL_NOT :
                operStr += "PARTIAL_NOT" + SEMICOLON;
                break;
            case Protocol.FilterSet.OP_PREFIX_NOT :
                operStr += "PREFIX_NOT" + SEMICOLON;
                break;
            case Protocol.FilterSet.OP_SUFFIX_NOT :
                operStr += "SUFFIX_NOT" + SEMICOLON;
                break;
            case Protocol.FilterSet.OP_SECURE :
                operStr += "SECURE" + SEMICOLON;
                break;
            }
            if (operStr.equals("")) {
                sb.append(String.valueOf(LEFT_ROUNDBRACKET) + VERTICAL_BAR);
            } else {
                sb.append(LEFT_ROUNDBRACKET + operStr.substring(0, operStr.length()-1) + VERTICAL_BAR);
            }
            
            char[][] keywords = filterSets[i].getKeyword();
            for (int j=0; j < keywords.length; j++ ) {
                sb.append(SINGLE_QUOTATION + encode(String.valueOf(keywords[j])) + SINGLE_QUOTATION);
                if (j != keywords.length -1 ) {
                    sb.append(SEMICOLON);
                } else {
                    sb.append(VERTICAL_BAR);
                }
            }

            sb.append(filterSets[i].getWeight());

            if (i == filterSets.length -1 ) {
                sb.append(RIGHT_ROUNDBRACKET);                                        
            } else {
                sb.append(RIGHT_ROUNDBRACKET + ", ");
            }
        }
        return sb.toString().trim();
    }
    
    
    
    /**
     * Escapes the characters the protocol gives a meaning to, so that decode returns the same
     * text. For example, it's 50% becomes it\Ss 50\P.
     */
    private String encode(String str) {
        char[] strs = str.toCharArray();
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<strs.length;i++){
            switch(strs[i]){
                case CHAR_SINGLE_QUOTATION : sb.append(DQ_SINGLE_QUOTATION);
                    break;
                case CHAR_QUOTATION : sb.append(DQ_QUOTATION);
                    break;
                case CHAR_PERCENT : sb.append(DQ_PERCENT);
                    break;
                // The backslash is escaped too, so a literal backslash followed by S is not read
                // back as a quote.
                case CHAR_BACK_SLASH : sb.append(DQ_BACK_SLASH);
                    break;
                default :
                    sb.append(strs[i]);
            }
        }
        return sb.toString();
    }
    
    /**
     * Reverses encode: a backslash followed by a backslash, S, Q or P becomes the original
     * character, a backslash followed by anything else is dropped together with that character,
     * and a backslash at the very end is kept. 'it\Ss 50\P' gives it's 50%, while 'a\xb' gives ab.
     */
    private String decode(String str) {
        char[] strs = str.toCharArray();
        StringBuffer sb = new StringBuffer();
        
        for(int i=0;i<strs.length;i++){
            // The i < length-1 test keeps a lone trailing backslash as a plain character instead
            // of reading past the end.
            if(strs[i] == CHAR_BACK_SLASH && i < strs.length-1){
                i++;
                if(strs[i]==CHAR_BACK_SLASH){
                    sb.append(CHAR_BACK_SLASH);
                } else if(strs[i]==CHAR_S) {
                    sb.append(CHAR_SINGLE_QUOTATION);
                } else if(strs[i]==CHAR_Q) {
                    sb.append(CHAR_QUOTATION);
                } else if(strs[i]==CHAR_P) {
                    sb.append(CHAR_PERCENT);
                } 
            } else {
                sb.append(strs[i]);
            }
        }
        return sb.toString();
    }
}
