/*
 * Tracks indexing progress per collection in a shared static map, with one live instance per
 * collection id and an extra entry under a reserved key for whichever instance changed last.
 * Progress moves through the status codes, and set/add adjust the collected, repository and index
 * counters by the rules of each code. A cancel request is a flag read by setAndCheckCancel and
 * addAndCheckCancel, which clear it and throw ContextException. Readers take snapshots through
 * getCopyOf and getRecentStatusCopy, and the fields travel through serialize/deserialize in a
 * fixed order.
 */
package m2.context.msg.status;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import m2.context.common.ContextException;

public class IndexingStatus extends Transmitable implements Comparable {
  private static final String RECENT_STATUS_KEY = "";

	/**
	 * Keys are collection ids plus the recent-status key. The values are the live objects that
	 * callers update, not copies.
	 */
	public static final Map instances = new HashMap();

	/**
	 * Creates an entry on first use, starting at NOTHING with 0 documents and the current time, so
	 * it never returns null.
	 */
	public static synchronized IndexingStatus getInstance(String key)
  {
    Object o = instances.get(key);
    
    if (o == null) {
      o = new IndexingStatus(key, 
                             IndexingStatus.NOTHING, 
                             0, 
                             System.currentTimeMillis());
      instances.put(key, o);
    }
    
    return (IndexingStatus)o;
	}

  public static final int NOTHING = 0;

  public static final int INITIALIZE = 1;

  public static final int COLLECT = 2;

  public static final int REPOSITORY = 3;

  public static final int INDEX = 4;

  public static final int MIRRORING = 5;  
  
   public static final int CHANGE = 6;

  public static final int FINISHED = 7;

  public static final int FAIL = 8;

  /**
   * Indexed by the status codes above, which run from 0 to 8, so the order must follow the
   * constants.
   */
  public static final String[] STATUS = new String[] {
      "NOTHING", 
      "INITIALIZE", 
      "COLLECT", 
      "REPOSITORY", 
      "INDEX", 
      "MIRRORING",
      "CHANGE",
      "FINISHED", 
      "FAIL" };
  
  private char indexType;

	private String currentCollection;

	private int currentStatus = NOTHING;

	private int collectedDocuments;
	
	private int repositoryDocuments;
	
	private int indexDocuments;
	
	private int currentDocuments;

	private long lastUpdateTime;

	/**
	 * Set from outside, then read and cleared during status updates. It is never serialized or
	 * copied.
	 */
	private boolean indexCancel = false;

	public IndexingStatus() {

	}

	public IndexingStatus(String currentCollection,
			int currentStatus,
      int currentDocuments,
			long lastUpdateTime) {
		this.currentCollection = currentCollection;
		this.currentStatus = currentStatus;
    this.currentDocuments = currentDocuments;
		this.lastUpdateTime = lastUpdateTime;
	}

	public String toString() {
	  StringBuffer buf = new StringBuffer();
	  
	  buf.append("[Type = " + indexType + "]\n");
		buf.append("[collectionID = " + currentCollection + "]\n");
		// A status code outside 0..8 makes this throw ArrayIndexOutOfBoundsException.
		buf.append("[currentStatus= " + STATUS[currentStatus] + "]\n");
		buf.append("[collectedDocuments= " + collectedDocuments + "]\n");
		buf.append("[repositoryDocuments= " + repositoryDocuments + "]\n");
		buf.append("[indexDocuments= " + indexDocuments + "]\n");
		buf.append("[currentDocuments= " + currentDocuments + "]\n");
		buf.append("[lastUpdateTime= " + new Date(lastUpdateTime) + "]" + "\n");
		return buf.toString();
	}

	/**
	 * Applies a status change under this object's lock. INITIALIZE zeroes all counters, and
	 * COLLECT sets collected and zeroes the rest. REPOSITORY and INDEX only raise their own
	 * counter: with repositoryDocuments at 100, a REPOSITORY update of 80 keeps 100.
	 */
	public void set(
      int currentStatus,
      int currentDocuments,
      long lastUpdateTime) 
  {
	  synchronized (this) {
	    checkUndoIndexCancel(currentStatus);
	    
	    if (currentStatus == INITIALIZE) {
	      // reset
	      this.collectedDocuments = 0;
	      this.repositoryDocuments = 0;
	      this.indexDocuments = 0;
	    }
	    if (currentStatus == COLLECT) {
	      // reset
	      this.collectedDocuments = currentDocuments;
	      this.repositoryDocuments = 0;
	      this.indexDocuments = 0;
      } 
			else if ((currentStatus == REPOSITORY) && 
					(this.repositoryDocuments < currentDocuments))
				this.repositoryDocuments = currentDocuments;
			else if ((currentStatus == INDEX) && 
					(this.indexDocuments < currentDocuments))
				this.indexDocuments = currentDocuments;
	    
			this.currentStatus = currentStatus;
			this.currentDocuments = currentDocuments;
			this.lastUpdateTime = lastUpdateTime;
			
			// Stores this live instance, not a copy, under the recent key.
			updateRecentStatus(this);
    }
	}
	
	/**
	 * Drops a pending cancel when the run reaches a start or end state, so a cancel request can
	 * only stop a run from a middle status.
	 */
	private void checkUndoIndexCancel(int status)
  {
    if ((status == IndexingStatus.FINISHED
        || status == IndexingStatus.FAIL
        || status == IndexingStatus.INITIALIZE
        || status == IndexingStatus.NOTHING)
        && indexCancel) {
        System.out.println("[CANCEL] Previous index cancel command was ignored.");
        indexCancel = false; // reset
    } 
	}
	
	/**
	 * Unlike set, a COLLECT update adds to the count: with 50 collected, a change of 20 gives 70,
	 * and currentDocuments also becomes 70. Any other status only updates the timestamp.
	 */
	public void add(
	    int currentStatus,
	    int changedDocuments,
      long lastUpdateTime) 
  {
	  synchronized (this) {
	    checkUndoIndexCancel(currentStatus);
	    
	    if (currentStatus == COLLECT && changedDocuments != 0) {
	      // change
	      if (this.collectedDocuments <= 0) {
	        this.collectedDocuments = changedDocuments;
	      }
	      else {
	        this.collectedDocuments += changedDocuments;
	      }
	      
	      // reset
	      this.repositoryDocuments = 0;
	      this.indexDocuments = 0;
	      this.currentDocuments = this.collectedDocuments;
	    } 
	    
	    this.lastUpdateTime = lastUpdateTime;
	    
      updateRecentStatus(this);
    }
	}
	
  private void updateRecentStatus(IndexingStatus copy) {
    // Locks the class, the same lock the static accessors hold, so map writes do not overlap their
    // reads.
    synchronized (IndexingStatus.class) {
      instances.put(RECENT_STATUS_KEY, copy);
    }
  }

  /**
   * Takes no lock, skips the cancel check and does not update the recent entry, unlike the
   * three-argument set. A COLLECT of 0 resets counters only when collectedDocuments is negative,
   * so a zero report keeps the earlier counts.
   */
  public void set(
			String currentCollection,
			int currentStatus,
			int currentDocuments,
			long lastUpdateTime) {
		if (currentStatus == INITIALIZE) {
			// reset
			this.collectedDocuments = 0;
			this.repositoryDocuments = 0;
			this.indexDocuments = 0;
		}
		
    if (currentStatus == COLLECT 
        && 
            (this.collectedDocuments < currentDocuments || currentDocuments != 0))
    {
			// reset
			this.collectedDocuments = currentDocuments;
			this.repositoryDocuments = 0;
			this.indexDocuments = 0;
    } 
		else if ((currentStatus == REPOSITORY) && 
				(this.repositoryDocuments < currentDocuments))
			this.repositoryDocuments = currentDocuments;
		else if ((currentStatus == INDEX) && 
				(this.indexDocuments < currentDocuments))
			this.indexDocuments = currentDocuments;
		
		this.currentCollection = currentCollection;
		this.currentStatus = currentStatus;
		this.currentDocuments = currentDocuments;
		this.lastUpdateTime = lastUpdateTime;
	}

	public Transmitable getInstance() { return new IndexingStatus(); }
	
	public boolean isNull() { return false; }

	/**
	 * The field order here must match deserialize exactly.
	 */
	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeChar(out, indexType);
		ByteUtil.writeString(out, currentCollection);
		ByteUtil.writeInt(out, currentStatus);
		ByteUtil.writeInt(out, collectedDocuments);
		ByteUtil.writeInt(out, repositoryDocuments);
		ByteUtil.writeInt(out, indexDocuments);
		ByteUtil.writeInt(out, currentDocuments);
		ByteUtil.writeVbLong(out, lastUpdateTime);
	}

	public void deserialize(InputStream in) throws IOException {
		indexType = ByteUtil.readChar(in);
		currentCollection = ByteUtil.readString(in);
		currentStatus = ByteUtil.readInt(in);
		collectedDocuments = ByteUtil.readInt(in);
		repositoryDocuments = ByteUtil.readInt(in);
		indexDocuments = ByteUtil.readInt(in);
		currentDocuments = ByteUtil.readInt(in);
		lastUpdateTime = ByteUtil.readVbLong(in);
	}

	public String getCurrentCollection() {
		return currentCollection;
	}

	public int getCurrentDocuments() {
		return currentDocuments;
	}

	public int getCurrentStatus() {
		return currentStatus;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}
	
	/**
	 * Orders newer updates first. Equal times return 1, never 0, so two statuses are never treated
	 * as equal.
	 */
	public int compareTo(Object o) {
		long tp = lastUpdateTime - ((IndexingStatus)o).lastUpdateTime;
		if (tp > 0) return -1;
		return 1;
	}

	public char getIndexType() {
		return indexType;
	}

	public void setIndexType(char indexType) {
		this.indexType = indexType;
	}
	
	public int getCollectedDocuments() {
    return collectedDocuments;
  }
	
	public int getIndexDocuments() {
    return indexDocuments;
  }
	
	public int getRepositoryDocuments() {
    return repositoryDocuments;
  }
	
	public void setCollectedDocuments(int docs) {
    collectedDocuments = docs;
  }
	
	public void setIndexDocuments(int docs) {
    indexDocuments = docs;
  }

	public void setRepositoryDocuments(int docs) {
		repositoryDocuments = docs;
	}
	
	/**
	 * Builds a detached snapshot that leaves out indexCancel, so a copy always starts with no
	 * cancel pending.
	 */
	public IndexingStatus getCopy()
  {
    IndexingStatus copy = new IndexingStatus();
    copy.collectedDocuments = collectedDocuments;
    copy.currentCollection = currentCollection;
    copy.currentDocuments = currentDocuments;
    copy.currentStatus = currentStatus;
    copy.indexDocuments = indexDocuments;
    copy.indexType = indexType;
    copy.lastUpdateTime = lastUpdateTime;
    copy.repositoryDocuments = repositoryDocuments;
    return copy;
  }
	
	public static synchronized IndexingStatus getCopyOf(String collId)
  {
    IndexingStatus status;

    status = IndexingStatus.getInstance(collId);

    return status.getCopy();
  }
	
	/**
	 * If nothing has been updated yet, this creates a fresh NOTHING entry under the recent key.
	 */
	public static synchronized IndexingStatus getRecentStatusCopy()
  {
    IndexingStatus status = IndexingStatus.getInstance(RECENT_STATUS_KEY);

    return status.getCopy();
  }

  public synchronized void setIndexCancel(boolean bool) {
    this.indexCancel = bool;
  }
  
  /**
   * Runs the update and then, while still holding the same lock, checks the flag. This way a
   * cancel raised for a middle status is reported exactly once, because it is cleared before the
   * throw.
   */
  public void setAndCheckCancel(
      int currentStatus,
      int currentDocuments,
      long lastUpdateTime) 
      throws ContextException 
  {
    synchronized (this) {
      set(currentStatus, currentDocuments, lastUpdateTime);
      
      if (indexCancel) {
        indexCancel = false; // reset
        throw new ContextException("IndexingStatus", "[CANCEL] Cancel Indexing", 
            "Cancel Indexing");
      }
    }
  }
  
  public void addAndCheckCancel(
      int status,
      int changedDocuments,
      long lastUpdateTime) 
      throws ContextException 
  {
    synchronized (this) {
      add(status, changedDocuments, lastUpdateTime);
      
      if (indexCancel) {
        indexCancel = false; // reset 
        throw new ContextException("IndexingStatus", "[CANCEL] Cancel Indexing", 
            "Cancel Indexing");
      }
    }
  }
  
  /**
   * collIds 에 없으면 삭제한다. recent 키("")는 삭제하지 않는다.
   */
  public static synchronized void reload(Collection collIds) {
    // The set is sized at twice the count of ids to leave room before it grows.
    Set all = new HashSet(collIds.size() << 1);
    all.addAll(collIds);
    all.add(RECENT_STATUS_KEY); // recent
    
    // Removes map entries whose keys are missing from the set, so entries for ids not passed in
    // are discarded while the recent entry survives.
    instances.keySet().retainAll(all);
  }
}
