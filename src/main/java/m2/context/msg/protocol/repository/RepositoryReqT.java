/*
 * Carries one repository request over a byte stream: the collection id and highlight tags taken
 * from a Query, a total result count with its count-method byte, an array of GroupResult, a
 * DocumentReq, and optional integer weights. serialize writes these in one fixed order and
 * deserialize reads them back in that same order, so the two methods together define the wire
 * format and must change in step. A sender builds the object with the full constructor. A receiver
 * gets a blank object from getInstance and fills it with deserialize. Every variable-length part
 * is written as an int count followed by its elements.
 */
package m2.context.msg.protocol.repository;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.result.GroupResult;

public class RepositoryReqT extends Transmitable{
	
	private char [] collectionID;
	private char [] startTag;
	private char [] endTag;
	private int totalResultCount;
	private byte resultCountMethod;
	private DocumentReq documentReq;
	private GroupResult[] groupResults;
    /**
     * May be null. serialize writes null as a count of 0, so after a round trip it comes back as
     * an empty array, not null.
     */
    private  int[] weights;

	public boolean isNull(){
		return false;
	}
    
	/**
	 * Requires groupResults, documentReq and every array documentReq returns to be non-null; only
	 * weights may be null. Writing stops at the first IOException, leaving a partial message in
	 * the stream.
	 */
	public void serialize(OutputStream out) throws IOException{

        ByteUtil.writeChars (out, collectionID);
        ByteUtil.writeChars (out, startTag);
        ByteUtil.writeChars (out, endTag);
        ByteUtil.writeInt(out, totalResultCount);
        ByteUtil.writeByte(out, resultCountMethod);
        // Group results are written inline in the same layout GroupResult.serialize uses: type
        // byte, entry count, then that many id/value pairs.
        ByteUtil.writeInt(out, groupResults.length);
        for(int j = 0; j < groupResults.length; j++){
            byte type = groupResults[j].getType();
            // The assert runs only with assertions enabled. Without it, another type still writes
            // its type and count but no pairs, and deserialize then rejects that type with an
            // IOException.
            assert type == GroupResult.GROUP_RESULT_INTEGER ||
            type == GroupResult.GROUP_RESULT_FLOAT;
            
            ByteUtil.writeByte(out, type);
            // The count written is groupResultSize, not how many entries addResult filled, so
            // every slot up to that size must hold an id and a value.
            ByteUtil.writeInt(out, groupResults[j].groupResultSize());
            char [][] ids = groupResults[j].getIds();
            if(type == GroupResult.GROUP_RESULT_INTEGER){
                int [] values = groupResults[j].getIntValues();
                for(int k = 0; k < groupResults[j].groupResultSize(); k++){
                    ByteUtil.writeChars(out, ids[k]);
                    ByteUtil.writeInt(out, values[k]);
                }
            }else if(type == GroupResult.GROUP_RESULT_FLOAT){
                float [] values = groupResults[j].getFloatValues();
                for(int k = 0; k < groupResults[j].groupResultSize(); k++){
                    ByteUtil.writeChars(out, ids[k]);
                    ByteUtil.writeFloat(out, values[k]);
                }
            }
        }
        SelectSet [] selectSet = documentReq.getSelectSet();
        ByteUtil.writeInt(out, selectSet.length);
        for(int i = 0; i < selectSet.length; i++){
            ByteUtil.writeChars(out, selectSet[i].getField());
            ByteUtil.writeByte(out, selectSet[i].getOption());
        }
        
        int [] docIDs = documentReq.getDocIDs();
        ByteUtil.writeInt(out, docIDs.length);
        for(int i = 0; i < docIDs.length; i++){
            ByteUtil.writeInt(out, docIDs[i]);
        }
        
        // Keywords use three count-prefixed levels, with chars written one by one via writeChar.
        // For example, {{"ab"}} writes 1, 1, 2, 'a', 'b'.
        char [][][] keywords = documentReq.getKeywords();
        ByteUtil.writeInt(out, keywords.length);
        for(int i = 0; i < keywords.length; i++){
            ByteUtil.writeInt(out, keywords[i].length);
            for(int j = 0; j < keywords[i].length; j++){
                ByteUtil.writeInt(out, keywords[i][j].length);
                for(int k = 0; k < keywords[i][j].length; k++){
                    ByteUtil.writeChar(out, keywords[i][j][k]);
                }
            }
        }

        char [][][] extKeywords = documentReq.getExtKeywords();
        ByteUtil.writeInt(out, extKeywords.length);
        for(int i = 0; i < extKeywords.length; i++){
            ByteUtil.writeInt(out, extKeywords[i].length);
            for(int j = 0; j < extKeywords[i].length; j++){
                ByteUtil.writeInt(out, extKeywords[i][j].length);
                for(int k = 0; k < extKeywords[i][j].length; k++){
                    ByteUtil.writeChar(out, extKeywords[i][j][k]);
                }
            }
        }
        
        // Four flags and then maxWeight, in the exact order deserialize reads them back.
        ByteUtil.writeBoolean(out, documentReq.isSynonymExtend());
        ByteUtil.writeBoolean(out, documentReq.isStopwordExtend());
        ByteUtil.writeBoolean(out, documentReq.isUsePercentage());
         ByteUtil.writeBoolean(out, documentReq.isBannedWordExtend());
        ByteUtil.writeInt(out, documentReq.getMaxWeight());

        boolean [][] symbolMapOptions = documentReq.getSymbolMapOptions();
        ByteUtil.writeInt(out, symbolMapOptions.length);
        for(int i = 0; i < symbolMapOptions.length; i++){
            ByteUtil.writeInt(out, symbolMapOptions[i].length);
            for(int j = 0; j < symbolMapOptions[i].length; j++){
                ByteUtil.writeBoolean(out, symbolMapOptions[i][j]);
            }
        }

        // The threshold follows the symbol map options on the wire. deserialize reads it only
        // after it has built DocumentReq.
        ByteUtil.writeInt(out, documentReq.getHighlightThreshold());

        if(weights != null){
        ByteUtil.writeInt(out, weights.length);
        for(int i = 0; i < weights.length; i++){
            ByteUtil.writeInt(out, weights[i]);
        }
    }else{
        ByteUtil.writeInt(out, 0);
    }
	}

	/**
	 * Reads fields in the exact order serialize wrote them and replaces all current state. Every
	 * count goes through readCount, so a negative count fails with IOException before any array is
	 * allocated.
	 */
	public void deserialize(InputStream in) throws IOException{

        collectionID = ByteUtil.readChars(in);
        startTag = ByteUtil.readChars(in);
        endTag = ByteUtil.readChars(in);
        totalResultCount = ByteUtil.readInt(in);
        resultCountMethod = ByteUtil.readByte(in);
        int opResultsSize = readCount(in);
        groupResults = new GroupResult[opResultsSize];
        for(int j = 0; j < opResultsSize; j++){
            byte type = ByteUtil.readByte(in);
            // The GroupResult constructor preallocates room for the read count; each addResult
            // call below then fills the next slot in order.
            groupResults[j] = new GroupResult(type, readCount(in));
            int opResultSize = groupResults[j].groupResultSize();

            if(groupResults[j].getType() == GroupResult.GROUP_RESULT_INTEGER){
                for(int k = 0; k < opResultSize; k++){
                    groupResults[j].addResult(ByteUtil.readChars(in), ByteUtil.readInt(in));
                }
            }else if (groupResults[j].getType() == GroupResult.GROUP_RESULT_FLOAT){
                for(int k = 0; k < opResultSize; k++){
                    groupResults[j].addResult(ByteUtil.readChars(in), ByteUtil.readFloat(in));
                }
            }else{
                // An unknown type byte ends reading here, so none of the fields that follow are
                // read.
                throw new IOException("Illegal result type : " + groupResults[j].getType());
            }
        }

        SelectSet [] selectSet = new SelectSet[readCount(in)];
        for(int i = 0; i < selectSet.length; i++){
            selectSet[i] = new SelectSet(ByteUtil.readChars(in), ByteUtil.readByte(in));
        }
        
        int [] docIDs = new int[readCount(in)];
        for(int i = 0; i < docIDs.length; i++){  
            docIDs[i] = ByteUtil.readInt(in);
        }

        char [][][] keywords = new char[readCount(in)][][];
        for(int i = 0; i < keywords.length; i++){
            keywords[i] = new char[readCount(in)][];
            for(int j = 0; j < keywords[i].length; j++){
                keywords[i][j] = new char[readCount(in)];
                for(int k = 0; k < keywords[i][j].length; k++){
                    keywords[i][j][k] = ByteUtil.readChar(in);
                }
            }
        }
        
        char [][][] extKeywords = new char[readCount(in)][][];
        for(int i = 0; i < extKeywords.length; i++){
            extKeywords[i] = new char[readCount(in)][];
            for(int j = 0; j < extKeywords[i].length; j++){
                extKeywords[i][j] = new char[readCount(in)];
                for(int k = 0; k < extKeywords[i][j].length; k++){
                    extKeywords[i][j][k] = ByteUtil.readChar(in);
                }
            }
        }

        boolean synonymExtend = ByteUtil.readBoolean(in);
        boolean stopwordExtend = ByteUtil.readBoolean(in);
        boolean usePercentage = ByteUtil.readBoolean(in);
         boolean bannedWordExtend = ByteUtil.readBoolean(in);
        int maxWeight = ByteUtil.readInt(in);
        
        boolean [][] symbolMapOptions = new boolean[readCount(in)][];
        for(int i = 0; i < symbolMapOptions.length; i++){
            symbolMapOptions[i] = new boolean[readCount(in)];
            for(int j = 0; j < symbolMapOptions[i].length; j++){
                symbolMapOptions[i][j] = ByteUtil.readBoolean(in);
            }
        }
        
        // The DocumentReq constructor takes neither maxWeight nor the highlight threshold, so both
        // are applied through setters. The threshold is read now because on the wire it follows
        // the symbol map options.
        documentReq = new DocumentReq(selectSet, docIDs, keywords, extKeywords, synonymExtend, stopwordExtend, usePercentage, bannedWordExtend,  symbolMapOptions);
        documentReq.setMaxWeight(maxWeight);
        documentReq.setHighlightThreshold(ByteUtil.readInt(in));
        
        // After deserialize, weights is never null; a count of 0 gives an empty array.
        int precisionLength = readCount(in);
        weights = new int[precisionLength];
        for(int i = 0; i < precisionLength ; i++){
            weights[i]= ByteUtil.readInt(in);
        }
        
        
	}

	

	/**
	 * Reads an int and rejects negative values with IOException, so a bad count surfaces as an I/O
	 * error rather than a NegativeArraySizeException. Zero is accepted and yields empty arrays.
	 */
	private static int readCount(InputStream in) throws IOException{
		int count = ByteUtil.readInt(in);
		if(count < 0){
			throw new IOException("Illegal count : " + count);
		}
		return count;
	}

	/**
	 * Returns a blank instance whose fields stay null or zero until deserialize fills them.
	 */
	public Transmitable getInstance() {
		return new RepositoryReqT();
	}
	
	/**
	 * The collection id is the query's from-field, and the start and end tags are its highlight
	 * tags. All arrays are stored by reference.
	 */
	public RepositoryReqT(Query query, int totalResultCount, byte resultCountMethod,
			    DocumentReq documentReq, GroupResult [] groupResults, int[] weights){
			this.collectionID = query.getFromField();
			this.startTag = query.getHighLightStartTag();
			this.endTag = query.getHighLightEndTag();
			this.totalResultCount = totalResultCount;
			this.resultCountMethod = resultCountMethod;
			this.documentReq = documentReq;
			this.groupResults = groupResults;
			this.weights = weights;
	}
	
	public RepositoryReqT(){
		
	}
	
	public char[] getCollectionID() {
		return collectionID;
	}
	public DocumentReq getDocumentReq() {
		return documentReq;
	}
	public char[] getEndTag() {
		return endTag;
	}
	public byte getResultCountMethod() {
		return resultCountMethod;
	}
	public char[] getStartTag() {
		return startTag;
	}
	public int getTotalResultCount() {
		return totalResultCount;
	}
	public GroupResult[] getGroupResults() {
		return groupResults;
	}

    public int[] getWeights() {
        return weights;
    }
     
    public void setTotalResultCount(int totalResultCount){
        this.totalResultCount = totalResultCount;
    }        
    
    public void setDocumentReq(DocumentReq documentReq){
        this.documentReq = documentReq;
    }
    
    /**
     * Stored as given. Null is allowed and is sent as an empty weight list.
     */
    public void setWeights(int[] precisions){
    this.weights = precisions;
    }

}
