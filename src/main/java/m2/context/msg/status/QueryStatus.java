/*
 * Carries query counts per second, per minute and per hour, plus per-minute and per-hour peaks and
 * one overall maximum, and moves them over a stream with a fixed-length serialize and deserialize
 * pair. The no-argument constructor, returned by getInstance, allocates 60, 60, 24, 60 and 24
 * slots so that deserialize can fill them in place. The other constructor and setStatus take the
 * caller's arrays instead.
 */
package m2.context.msg.status;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class QueryStatus extends Transmitable
{
    private int[] sec;
    private int[] min;
    private int[] hour;
    private int[] maxMin;
    private int[] maxHour;
    private int maxQuery;
    
    /**
     * Turns minute and hour totals into per-second averages by dividing each slot by 60 and 3600,
     * so 7200 queries in an hour become 2. The division is done on the passed arrays themselves,
     * so the caller's arrays change too, and sec, maxMin and maxHour are kept as given.
     */
    public QueryStatus(int[] sec, int[] min, int[] maxMin, int[] hour, int[] maxHour, int maxQuery)
    {
        this.sec = sec;
        for(int i=0;i<min.length;i++) min[i] = min[i] / 60; 
        this.min = min;
        for(int i=0;i<hour.length;i++) hour[i] = hour[i] / 3600;
        this.hour = hour;
        
        this.maxMin = maxMin;
        this.maxHour = maxHour;
        this.maxQuery = maxQuery;
        
    }
    
    public QueryStatus()
    {
        sec = new int[60];
        min = new int[60];
        hour = new int[24];
        maxMin = new int[60];
        maxHour = new int[24];
        maxQuery = 0;
        
    }
    
    /**
     * Unlike the constructor, stores min and hour exactly as given without dividing them.
     */
    public void setStatus(int[] sec, int[] min, int[] maxMin, int[] hour, int[] maxHour, int maxQuery) 
    {
        this.sec     = sec;
        this.min     = min;
        this.hour    = hour;
        this.maxMin  = maxMin;
        this.maxHour = maxHour;
        this.maxQuery = maxQuery;
     
    }
    
    public Transmitable getInstance()
    {
        
        return new QueryStatus();
    }
    
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        
        buf.append("SEC : \n");
        for(int i=0;i<60;i++) buf.append(new StringBuffer().append(sec[i]).append(" ").toString());
        buf.append("\n------------------------------------------------------------\n");
        buf.append("MIN : \n");
        for(int i=0;i<60;i++) buf.append(new StringBuffer().append(min[i]).append(" ").toString());
        buf.append("MAX MIN : \n");
        for(int i=0;i<60;i++) buf.append(new StringBuffer().append(maxMin[i]).append(" ").toString());
        buf.append("\n------------------------------------------------------------\n");
        buf.append("HOUR : \n");
        for(int i=0;i<24;i++) buf.append(new StringBuffer().append(hour[i]).append(" ").toString());
        buf.append("MAX HOUR : \n");
        for(int i=0;i<24;i++) buf.append(new StringBuffer().append(maxHour[i]).append(" ").toString());
        
        return buf.toString();
    }
    
    public boolean isNull()
    {
        return false;
    }

    /**
     * Writes the 60 second values, then 60 minute and peak pairs, then 24 hour and peak pairs,
     * then maxQuery, 229 values in all; deserialize must read the same interleaved order.
     */
    public void serialize(OutputStream out) throws IOException
    {
        for(int i=0;i<60;i++) ByteUtil.writeVbInt(out, sec[i]);
        for(int i=0;i<60;i++) {
            ByteUtil.writeVbInt(out, min[i]);
            ByteUtil.writeVbInt(out, maxMin[i]);
        }
        for(int i=0;i<24;i++) { 
            ByteUtil.writeVbInt(out, hour[i]);
            ByteUtil.writeVbInt(out, maxHour[i]);
        }
        ByteUtil.writeVbInt(out, maxQuery);
    }

    /**
     * Fills the existing arrays in place, so they must already have at least 60 and 24 slots.
     */
    public void deserialize(InputStream in) throws IOException
    {
        for(int j=0;j<60;j++) {
            sec[j] = ByteUtil.readVbInt(in); 
        }
        for(int j=0;j<60;j++) {
            min[j] = ByteUtil.readVbInt(in); 
            maxMin[j] = ByteUtil.readVbInt(in);
        }
        for(int j=0;j<24;j++) {
            hour[j] = ByteUtil.readVbInt(in);
            maxHour[j] = ByteUtil.readVbInt(in);
        }
        maxQuery = ByteUtil.readVbInt(in);
    }

    public int[] getHour() {
        return hour;
    }

    public int[] getMin() {
        return min;
    }

    public int[] getSec() {
        return sec;
    }

    public int[] getMaxMin() {
        return maxMin;
    }

    public int[] getMaxHour() {
        return maxHour;
    }

    public int getMaxQuery()
    {
        return maxQuery;
    } 
    
    
}
