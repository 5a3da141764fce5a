/*
 * Number helpers: a lenient int parser that falls back to rounding a decimal, a radix digit test,
 * an overflow-checked int parser over a slice of a char array, and English ordinal suffixes. The
 * methods are independent and keep no state.
 */
package aiur.forge.util;

public class NumberUtil {
    
    /**
     * Text that Integer.parseInt rejects is parsed as a double, rounded and clamped to the int
     * range, so "3.6" gives 4 and "1e12" gives Integer.MAX_VALUE. Text that is not a number at all
     * still throws NumberFormatException, from Double.parseDouble.
     */
    public static int safeParseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch(NumberFormatException e) {
            return (int)Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(Double.parseDouble(s))));
        }
    }
    
    /**
     * A radix outside 2 to 36 always gives false. For radix 10 or below, only '0' up to radix-1
     * pass. Above 10, every decimal digit passes and letters are accepted case-insensitively up to
     * the radix, so radix 16 takes 'f' and 'F' but not 'g'.
     */
    public static boolean isDigit(char c, int radix) {
        
        if (2<=radix && radix<=36) {
            boolean result;
            if (radix <= 10) {
                result = '0'<=c && c<(radix+'0') ? true : false;
            }
            else {
                if (c <= '9') {
                    result = '0'<=c && c<(radix+'0') ? true : false;
                }
                else {
                    result = ('A'<=c && c<(radix-10+'A')) || ('a'<=c && c<(radix-10+'a')) ? true : false;  
                }
            }
            return result; 
        }
        else {
            return false;
        }
    }

    /**
     * Parses number[offset, offset+length) like Integer.parseInt, allowing a leading '-' but not
     * '+'. The multmin and limit+digit checks before each multiply and subtract catch overflow
     * rather than letting it wrap. For example, "2147483648" reaches -2147483640 before its last
     * digit, and -2147483640 < -2147483647 + 8, so it throws. "-2147483648" uses limit MIN_VALUE
     * and returns it.
     */
    public static int parseInt(char[] number, int offset, int length, int radix) throws NumberFormatException {

        int result = 0;
        boolean negative = false;
        int i = offset;
        int limit;
        int multmin;
        int digit;

        int max = offset + length;
        
        if (max > 0) {
            if (number[offset] =='-') {
                negative = true;
                limit = Integer.MIN_VALUE;
                i++;
            }
            else {
                limit = -Integer.MAX_VALUE;
            }
            multmin = limit / radix;
            if(i < max) {
                digit = Character.digit(number[i++], radix);
                if (digit < 0) {
                    throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
                }
                else {
                    result = -digit;
                }
            }
        }
        else{
            throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
        }
        while (i < max) {
            // Accumulating negatively avoids surprises near MAX_VALUE
            digit = Character.digit(number[i++], radix);
            if (digit < 0) {
                throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
            }
            if (result < multmin) {
                throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
            }
            result *= radix;
            if (result < limit + digit) {
                throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
            }
            result -= digit;
        }
        // A lone "-" leaves i at offset+1 with no digit read, so it is rejected here.
        if (negative) {
            if (i > offset + 1) {
                return result;
            }
            else {
                throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
            }
        }
        else {
            return -result;
        }
    }
    
    /**
     * The sign is dropped, and numbers whose last two digits are 11, 12 or 13 take "th": 21 gives
     * "st", 112 gives "th" and -3 gives "rd".
     */
    public static String getOrdinalSuffix(int number) {
        
        int positive = number < 0 ? -number : number;
        
        String suffix = "th";
        int lastDigit = positive % 10;
        int tenThDigit = (positive % 100) / 10;     
        
        if (!(lastDigit <= 3 && lastDigit >= 1 && tenThDigit != 1) ) {
            return suffix;
        }
        
        if (lastDigit == 1) {
            suffix = "st";
        }
        else if (lastDigit == 2) {
            suffix = "nd";
        }
        else if (lastDigit == 3) {
            suffix = "rd";
        }
        
        return suffix;
    }
    
    /**
     * Prints isDigit results for sample characters in every radix from 2 to 36.
     */
    public static void main(String[] args) {
        
        for (int r=2; r<=36; r++) {
            System.out.println("0 " + r + "\t" + isDigit('0', r));
            System.out.println("3 " + r + "\t" + isDigit('3', r));
            System.out.println("9 " + r + "\t" + isDigit('9', r));
            System.out.println("a " + r + "\t" + isDigit('a', r));
            System.out.println("A " + r + "\t" + isDigit('A', r));
            System.out.println("f " + r + "\t" + isDigit('f', r));
            System.out.println("F " + r + "\t" + isDigit('F', r));
            System.out.println("Z " + r + "\t" + isDigit('Z', r));
            System.out.println("z " + r + "\t" + isDigit('z', r));
            System.out.println("* " + r + "\t" + isDigit('*', r));
        }
    }
}
