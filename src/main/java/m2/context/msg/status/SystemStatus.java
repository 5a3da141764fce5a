/*
 * Snapshots one server's identity, processor and thread counts, memory and query statistics,
 * per-address external connection counts, queue size and times into a single message for a
 * Transmitable stream. A sender builds it with the full constructor, then calls checkSystemStatus
 * and setExternalNetworkStatus, and may set the queue size, before serialize. A receiver gets an
 * empty instance from getInstance and fills it with deserialize, which allocates fresh
 * MemoryStatus and QueryStatus objects. The field order written by serialize is the wire format,
 * and deserialize reads it back in the same order.
 */
package m2.context.msg.status;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SystemStatus extends Transmitable
{
    private String         serverName;
    private int            serverGroup;
    private int            serverID;
    private String         serverIP;
    
    private int            cpus;
    
    private int            activeThreads;
    private MemoryStatus     memoryStatus;
    private QueryStatus      queryStatus;
    
    private String[]       externalIPs;
    private int[]          externalConnections;
    /**
     * Total connection count passed in separately; it is serialized as its own value and is not
     * computed from externalConnections.
     */
    private int            externalConnectionSize;
    private int            incomingQueueSize;
    
    private long           startTime;
    private long                upTime;
    
    public SystemStatus(String name,int group,int serverID,String ip,MemoryStatus memoryStatus, QueryStatus queryStatus,long startTime,long upTime) 
    {
        this.serverName   = name;
        this.serverGroup  = group;
        this.serverID     = serverID;
        this.serverIP     = ip;
        this.memoryStatus = memoryStatus;
        this.queryStatus  = queryStatus;
        this.startTime    = startTime;
        this.upTime       = upTime;
    }
    
    /**
     * Leaves every reference field null, so toString and serialize fail with NullPointerException
     * until deserialize has filled memoryStatus, queryStatus and externalIPs.
     */
    public SystemStatus()
    {}
    
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        
        // The group number is printed as a character, so a group of 65 shows as A.
        buf.append(new StringBuffer().append("[").append(serverName).append("][").append((char)serverGroup).append(":").append(serverID).append("][").append(serverIP).append("]\n").toString());
        buf.append(new StringBuffer().append("[cpus = ").append(cpus).append("][active threads = ").append(activeThreads).append("]\n").toString());
        buf.append("[Memory Status]\n");
        buf.append(memoryStatus.toString());
        buf.append(new StringBuffer().append("[ExternalConnectionSize = ").append(externalConnectionSize).append("]\n").toString());
        // Pairs each address with the count at the same index, so externalConnections must be at
        // least as long as externalIPs.
        for(int i=0;i<externalIPs.length;i++) {
            buf.append(new StringBuffer().append("[").append(externalIPs[i]).append(" ").append(externalConnections[i]).append("]\n").toString());
        }
        buf.append(new StringBuffer().append("[IncomingQueueSize = ").append(this.incomingQueueSize).append("]\n").toString());
        buf.append("[Query Status]\n");
        buf.append(queryStatus.toString());
        return buf.toString();
    }
    
    /**
     * The arrays are kept by reference and matched by index; totalCons is stored as given.
     */
    public void setExternalNetworkStatus(String[] ips,int[] cons, int totalCons)
    {
        externalIPs = ips;
        externalConnections = cons;
        externalConnectionSize = totalCons;
    }
    
    /**
     * Reads the processor count from the Java runtime and the estimated number of live threads in
     * the calling thread's group. Neither is set by the constructor, so they stay 0 unless this
     * runs before serialize.
     */
    public void checkSystemStatus()
    {
        Runtime runtime = Runtime.getRuntime();
        cpus = runtime.availableProcessors();
        activeThreads = Thread.activeCount();
    }
    
    
    public Transmitable getInstance()
    {
        return new SystemStatus();
    }

    public boolean isNull()
    {
        return false;
    }

    public void serialize(OutputStream out) throws IOException
    {
        ByteUtil.writeString(out, serverName);
        ByteUtil.writeVbInt(out,serverGroup);
        ByteUtil.writeVbInt(out,serverID);
        ByteUtil.writeString(out, serverIP);
        ByteUtil.writeVbInt(out,cpus);
        ByteUtil.writeVbInt(out,activeThreads);
        
        memoryStatus.serialize(out);
        queryStatus.serialize(out);
        
        // The address list is prefixed with its length so deserialize knows how many address and
        // count pairs follow.
        ByteUtil.writeVbInt(out,externalIPs.length);
        for(int i=0;i<externalIPs.length;i++) {
            ByteUtil.writeString(out, externalIPs[i]);
            ByteUtil.writeVbInt(out,externalConnections[i]);
        }
        ByteUtil.writeVbInt(out, externalConnectionSize);
        ByteUtil.writeVbInt(out,incomingQueueSize);
        ByteUtil.writeVbLong(out, startTime);
        ByteUtil.writeVbLong(out, upTime);
    }
    
    public void deserialize(InputStream in) throws IOException
    {
        this.serverName = ByteUtil.readString(in);
        this.serverGroup = ByteUtil.readVbInt(in);
        this.serverID = ByteUtil.readVbInt(in);
        this.serverIP = ByteUtil.readString(in);
        this.cpus = ByteUtil.readVbInt(in);
        this.activeThreads = ByteUtil.readVbInt(in);
        
        // Nested objects are read from the same stream at the point serialize wrote them, between
        // activeThreads and the address list.
        memoryStatus = new MemoryStatus();
        memoryStatus.deserialize(in);
        queryStatus = new QueryStatus();
        queryStatus.deserialize(in);
        
        int externalIPLength = ByteUtil.readVbInt(in);
        // A negative count from a corrupt stream is rejected before any list is built.
        if (externalIPLength < 0) {
            throw new IOException("Invalid external IP count: " + externalIPLength);
        }
        // Pairs are collected in lists and then copied into the arrays, so both arrays end up with
        // exactly the counted length, zero when the count is 0.
        List<String> ipList = new ArrayList<String>();
        List<Integer> conList = new ArrayList<Integer>();
        for(int i=0;i<externalIPLength;i++) {
            ipList.add(ByteUtil.readString(in));
            conList.add(Integer.valueOf(ByteUtil.readVbInt(in))); 
        }
        externalIPs = ipList.toArray(new String[ipList.size()]);
        externalConnections = new int[conList.size()];
        for(int i=0;i<externalConnections.length;i++) {
            externalConnections[i] = conList.get(i).intValue();
        }
        
        this.externalConnectionSize = ByteUtil.readVbInt(in);
        this.incomingQueueSize      = ByteUtil.readVbInt(in);
        this.startTime              = ByteUtil.readVbLong(in);
        this.upTime                 = ByteUtil.readVbLong(in);
        
    }

    public int getActiveThreads()
    {
        return activeThreads;
    }

    public int getCpus()
    {
        return cpus;
    }

    public int[] getExternalConnections()
    {
        return externalConnections;
    }

    public String[] getExternalIPs()
    {
        return externalIPs;
    }

    public int getServerGroup()
    {
        return serverGroup;
    }

    public int getServerID()
    {
        return serverID;
    }

    public String getServerIP()
    {
        return serverIP;
    }

    public String getServerName()
    {
        return serverName;
    }
    
    public int getIncomingQueueSize()
    {
        return incomingQueueSize;
    }

    public void setIncomingQueueSize(int incomingQueueSize)
    {
        this.incomingQueueSize = incomingQueueSize;
    }

    public int getExternalConnectionSize()
    {
        return externalConnectionSize;
    }

    public MemoryStatus getMemoryStatus()
    {
        return memoryStatus;
    }
    
    public QueryStatus getQueryStatus()
    {
        return queryStatus;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public long getUptime()
    {
        return upTime;
    }
    
}
