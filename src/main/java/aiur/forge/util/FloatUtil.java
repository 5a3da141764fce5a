/*
 * Formats a float to a fixed number of decimals by cutting its decimal string rather than rounding
 * it.
 */
package aiur.forge.util;

import java.math.BigDecimal;

/**
 * FloatUtil
 */
public class FloatUtil {
	
    
    /**
     * With point 1, 123.412094f becomes "123.41209", which is cut to "123.4", and short strings
     * are padded, so 1.5f with point 3 gives "1.500". Exponent forms are expanded through
     * BigDecimal, and point 0 truncates toward zero.
     */
    public static final String formatFloat(float f, int point) {
        
        if (point == 0) return Integer.toString((int)f);
        String st = Float.toString(f);
        if (st.indexOf('E') >= 0) {
            st = new BigDecimal(st).toPlainString();
            if (st.indexOf('.') < 0) st += ".0";
        }
        int idx = st.indexOf('.');
        if (st.length()-idx < point+1) {
            int remain = (point+1) - (st.length() - idx);
            for (int i=0; i<remain; i++) {
                st += '0';
            }
            return st;
        }
        return st.substring(0, idx+point+1);
    }
	
	public static void main(String[] args) {

	    float f = 123.412094f;
	    System.out.println(formatFloat(f, 1));
	}
}
