/*
 * Holds memory readings bucketed per second, per minute and per hour as row-per-metric long
 * arrays, and moves them across a stream through the Transmitable serialize and deserialize pair.
 * Rows are addressed by the static index getters: 0 max, 1 current, 2 used, and 3 max used, which
 * only the minute and hour tables carry. The no-argument constructor, also returned by
 * getInstance, allocates 3x60, 4x60 and 4x24 tables so that deserialize can fill them in place.
 * The other constructor and setStatus adopt the caller's arrays as they are, and the getters hand
 * those same arrays back.
 */
package m2.context.msg.status;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MemoryStatus extends Transmitable   {
    /**
     * Divisor toString uses to report bytes as whole mebibytes; integer division drops the
     * remainder, so 1,572,864 bytes prints as 1 and anything under 1,048,576 prints as 0.
     */
    private long          megaByte = 1024*1024;
    
    private long[][]      sec;     // [0][x] : max,   [1][x] : current, [2][x] : used
    private long[][]      min;     // [0][x] : max,   [1][x] : current, [2][x] : used, [3][x] : max used
    private long[][]      hour;    // [0][x] : max,   [1][x] : current, [2][x] : used, [3][x] : max used
    private long          maxUsed;
    
    /**
     * Stores the given arrays by reference without checking their shapes; serialize and toString
     * later index them up to 3x60, 4x60 and 4x24, so smaller arrays raise
     * ArrayIndexOutOfBoundsException there.
     */
    public MemoryStatus(long[][] mstatsec, long[][] mstatmin, long[][] mstathour, long maxUsed) {
        sec   = mstatsec;
        min   = mstatmin;
        hour  = mstathour;
        this.maxUsed = maxUsed;
    }
    
    public MemoryStatus() {
        sec   = new long[3][60];
        min   = new long[4][60];
        hour  = new long[4][24];
        maxUsed = 0;
    }
    
    public void setStatus(long[][] sec, long[][] min, long[][] hour, long maxUsed) {
        this.sec     = sec;
        this.min     = min;
        this.hour    = hour;
        this.maxUsed = maxUsed;
    }
    
    public Transmitable getInstance() {
        return new MemoryStatus();
    }
    
    /**
     * Prints every row of each table in mebibytes, with 60 columns for seconds and minutes and 24
     * for hours, followed by the maxUsed figure.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        
        buf.append("SEC MAX : \n");
        for(int i=0;i<60;i++) buf.append(new StringBuffer().append(sec[0][i]  / megaByte).append(" ").toString());
        buf.append("\nSEC CUR : \n");
        for(int i=0;i<60;i++) buf.append(new StringBuffer().append(sec[1][i] / megaByte).append(" ").toString());
        buf.append("\nSEC USED : \n");
        for(int i=0;i<60;i++) buf.append(new StringBuffer().append(sec[2][i] / megaByte).append(" ").toString());
        buf.append("------------------------------------------------------------\n");
        buf.append("MIN MAX : \n");
        for(int i=0;i<60;i++) buf.append(new StringBuffer().append(min[0][i] / megaByte).append(" ").toString());
        buf.append("\nMIN CUR : \n");
        for(int i=0;i<60;i++) buf.append(new StringBuffer().append(min[1][i] / megaByte).append(" ").toString());
        buf.append("\nMIN USED : \n");
        for(int i=0;i<60;i++) buf.append(new StringBuffer().append(min[2][i] / megaByte).append(" ").toString());
        buf.append("\nMIN MAX USED : \n");
        for(int i=0;i<60;i++) buf.append(new StringBuffer().append(min[3][i] / megaByte).append(" ").toString());
        buf.append("------------------------------------------------------------\n");
        buf.append("HOUR MAX : \n");
        for(int i=0;i<24;i++) buf.append(new StringBuffer().append(hour[0][i] / megaByte).append(" ").toString());
        buf.append("\nHOUR CUR : \n");
        for(int i=0;i<24;i++) buf.append(new StringBuffer().append(hour[1][i] / megaByte).append(" ").toString());
        buf.append("\nHOUR USED : \n");
        for(int i=0;i<24;i++) buf.append(new StringBuffer().append(hour[2][i] / megaByte).append(" ").toString());
        buf.append("\nHOUR MAX USED : \n");
        for(int i=0;i<24;i++) buf.append(new StringBuffer().append(hour[3][i] / megaByte).append(" ").toString());
        buf.append("------------------------------------------------------------\n");
        buf.append(new StringBuffer().append("MAX USED MEMORY in this process : ").append(maxUsed / (1024 * 1024)).append("\n").toString());
        
        return buf.toString();
    }

    public boolean isNull() { return false; }

    /**
     * Writes 516 values: the three second rows of 60, then for each of the four rows one minute
     * row of 60 immediately followed by the matching hour row of 24. deserialize reads in exactly
     * this interleaved order, so the two loops must change together.
     */
    public void serialize(OutputStream out) throws IOException 
    {
        for(int i=0;i<3;i++) {
            for(int j=0;j<60;j++) {
                ByteUtil.writeVbLong(out, sec[i][j]);
            }
        }
        for(int i=0;i<4;i++) {
            for(int j=0;j<60;j++) {
                ByteUtil.writeVbLong(out, min[i][j]);
            }
            for(int j=0;j<24;j++)
                ByteUtil.writeVbLong(out, hour[i][j]);
        }
    }

    /**
     * Overwrites the existing arrays in place rather than allocating, so the instance must already
     * hold tables of at least the serialized sizes, as the no-argument constructor provides.
     */
    public void deserialize(InputStream in) throws IOException 
    {
        
        for(int i=0;i<3;i++) {
            for(int j=0;j<60;j++) {
                sec[i][j] = ByteUtil.readVbLong(in); 
            }
        }
        for(int i=0;i<4;i++) {
            for(int j=0;j<60;j++) {
                min[i][j] = ByteUtil.readVbLong(in); 
            }
            for(int j=0;j<24;j++)
                hour[i][j]= ByteUtil.readVbLong(in); 
        }
    }

    public long[][] getHour() {
        return hour;
    }

    public long[][] getMin() {
        return min;
    }

    public long[][] getSec() {
        return sec;
    }

    /**
     * Row indices into the tables; getMaxUsedIndex is valid only for the minute and hour tables,
     * since the second table has three rows.
     */
    public static int getMaxIndex() { return 0; }
    public static int getCurrIndex() { return 1; }
    public static int getUsedIndex() { return 2; }
    public static int getMaxUsedIndex() { return 3; }

    public long getMaxUsed()
    {
        return maxUsed;
    }

}
