package m2.context.msg.protocol.result;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import m2.context.msg.protocol.StringKeyValueSet;

/**
 * 검색엔진에서 전송하는 메시지 형태를 정의한다
 * 
 */
public final class Result extends Transmitable implements IRegacyResult, Cloneable {
  protected static final int typecode;
  protected int typecode() {return typecode;}
	
	/**
	 * 에러코드
	 */
	private int errorCode = 0;

	/**
	 * 81(APPROXIMATE) 또는 82(ACCURATE)
	 */
	private int resultOption;
	/**
	 * 검색결과 총 건수
	 */
	private int totalResultSize = 0;

	/**
	 * 검색그룹의 갯수와 그 결과들
	 * 
	 */
	private GroupResult[] groupResult = new GroupResult[0];

	/**
	 * 컬럼의 갯수 resultField, resultDocument의 컬럼 size를 지정한다
	 */
	private int resultFieldSize;

	/**
	 * 검색 고유 키와 리턴된 결과문서
	 */
	private char[][][] resultDocuments = new char[0][][];

  /**
	 * key-value로 리턴정보를 담는다
	 */
	private StringKeyValueSet data;
	
	public Result() {
		resultFieldSize = 0;
		data = new StringKeyValueSet();
	}

  private char[] logLevel;

	/**
	 * 모니터링을 위한 로그 레벨을 지정한다.
	 * 
	 * @param logLevel 로그 레벨
	 */
	public void setLogLevel(char[] logLevel) {
		this.logLevel = logLevel;
	}

	private int querySize;

	private char[][] queries;

	/**
	 * 검색 그룹의 갯수를 리턴한다.
	 * 
	 * @return 검색 그룹의 갯수
	 */
	public int getNumQuery() {
		return querySize;
	}

	/**
	 * 검색 쿼리를 리턴한다.
	 * 
	 * @param idx 검색그룹 중 위치
	 * @return 검색 쿼리
	 */
	public char[] getQuery(int idx) {
		return queries[idx];
	}

	/**
	 * 검색 결과 전체 건수
	 */
	public int getTotalSize() {
		return totalResultSize;
	}

	private int pageSize;

	/**
	 * 노출 결과 row 건수
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * 검색 결과 row 건수
	 */
	public int getRealSize() {
		return resultDocuments.length;
	}

	/**
	 * 검색필드의 갯수
	 */
	public int getNumField() {
		return resultFieldSize;
	}

	/**
	 * 검색 결과 필드의 값
	 * 
	 * @param row
	 * @param column
	 */
	public char[] getResult(int row, int column) {
		return resultDocuments[row][column];
	}

	/**
	 * @return Returns the resultDocuments.
	 */
	public char[][][] getResults() {
		return resultDocuments;
	}

	private int linkStart;

	public int getLinkStart() {
		return linkStart;
	}

	private int linkNow;

	public int getLinkNow() {
		return linkNow;
	}

	private int linkEnd;

	public int getLinkEnd() {
		return linkEnd;
	}

	private char[] prevQuery;

	public char[] getPrevQuery() {
		return prevQuery;
	}

	private char[] prevResult;

	public char[] getPrevResult() {
		return prevResult;
	}

	/**
	 * 에러코드
	 */
	public int getMessage() {
		return errorCode;
	}

	/**
	 * 결과그룹 갯수
	 */
	public int getGroupResultSize() {
		return groupResult.length;
	}

	/**
	 * 결과그룹 리스트
	 */
	public GroupResult[] getGroupResults() {
		return groupResult;
	}

	/**
	 * 결과 그룹 한 개
	 * 
	 * @param index
	 */
	public GroupResult getGroupResult(int index) {
		return groupResult[index];
	}

	/**
	 * @param errorCode The errorCode to set.
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param totalResultMethod 81(APPROXIMATE) 또는 82(ACCURATE)
	 */
	public void setResultOption(int totalResultMethod) {
		assert (totalResultMethod == 81
				|| totalResultMethod == 82) : totalResultMethod;
		this.resultOption = totalResultMethod;
	}

	/**
	 * @param totalResultSize The totalResultSize to set.
	 */
	public void setTotalResultSize(int totalResultSize) {
		this.totalResultSize = totalResultSize;
	}

	/**
	 * @param opResults The opResults to set.
	 */
	public void setGroupResult(GroupResult[] opResults) {
		this.groupResult = opResults;
	}

	/**
	 * @param fieldSize The resultFieldSize to set.
	 */
	public void setResultFieldSize(int fieldSize) {
		this.resultFieldSize = fieldSize;
	}

	/**
	 * @param resultDocuments The resultDocuments to set.
	 */
	public void setResultDocument(char[][][] resultDocuments) {
		this.resultDocuments = resultDocuments;
	}

	/**
	 * @param linkEnd The linkEnd to set.
	 */
	public void setLinkEnd(int linkEnd) {
		this.linkEnd = linkEnd;
	}

	/**
	 * @param linkNow The linkNow to set.
	 */
	public void setLinkNow(int linkNow) {
		this.linkNow = linkNow;
	}

	/**
	 * @param linkStart The linkStart to set.
	 */
	public void setLinkStart(int linkStart) {
		this.linkStart = linkStart;
	}

	/**
	 * @param prevQuery The prevQuery to set.
	 */
	public void setPrevQuery(char[] prevQuery) {
		this.prevQuery = prevQuery;
	}

	/**
	 * @param prevResult The prevResult to set.
	 */
	public void setPrevResult(char[] prevResult) {
		this.prevResult = prevResult;
	}

	/**
	 * @param querySize The querySize to set.
	 */
	public void setQuerySize(int querySize) {
		this.querySize = querySize;
		this.queries = new char[querySize][];
	}

	public void setValue(String key, String value) {
		data.put(key, value);
	}

	public String getValue(String key) {
		return data.get(key);
	}
	public boolean isNull() {return false;}
	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeInt(out, errorCode);
		ByteUtil.writeInt(out, resultOption);
		ByteUtil.writeInt(out, totalResultSize);
		ByteUtil.writeInt(out, groupResult.length);
		for (int j = 0; j < groupResult.length; j++) {
			groupResult[j].serialize(out);
		}
		ByteUtil.writeInt(out, resultDocuments.length);
		ByteUtil.writeInt(out, resultFieldSize);
		for (int j = 0; j < resultDocuments.length; j++) {
			char[][] resultFields = resultDocuments[j];
			if (resultFieldSize != resultFields.length) {
				throw new IOException("Cannot match result fields.  expected : "
						+ resultFieldSize + " actual : " + resultFields.length);
			}
			for (int k = 0; k < resultFields.length; k++) {
				ByteUtil.writeChars(out, resultFields[k]);
			}
		}
		data.serialize(out);
	}
	
	public void deserialize(InputStream in) throws IOException {
		errorCode = ByteUtil.readInt(in);
		resultOption = ByteUtil.readInt(in);
		totalResultSize = ByteUtil.readInt(in);
		// opResultsSize = 출력그룹(GroupResult)의 갯수.
		int opResultsSize = readSize(in);
		groupResult = new GroupResult[opResultsSize];
		for (int j = 0; j < opResultsSize; j++) {
			groupResult[j] = GroupResult.deserialize(in);
		}
		// resultDocumentsSize = 결과 문서 갯수.
		int resultDocumentsSize = readSize(in);
		resultFieldSize = readSize(in);
		resultDocuments = new char[resultDocumentsSize][][];
		for (int j = 0; j < resultDocumentsSize; j++) {
			char[][] resultDocumentFields = new char[resultFieldSize][];
			for (int k = 0; k < resultFieldSize; k++) {
				resultDocumentFields[k] = ByteUtil.readChars(in);
			}
			resultDocuments[j] = resultDocumentFields;
		}
		data.deserialize(in);
	}

	private static int readSize(InputStream in) throws IOException {
		int n = ByteUtil.readInt(in);
		if (n < 0) {
			throw new IOException("Invalid size : " + n);
		}
		return n;
	}
	public Transmitable getInstance() { return new Result();}

	public int size() {
		int size = 0;

		if (groupResult != null) {
			for (int i = 0; i < groupResult.length; i++) {
				size += groupResult[i].size();
			}
		}

		if( resultDocuments != null ) {
		  for (int i = 0; i < resultDocuments.length; i++)
		    if (resultDocuments[i] != null) {
		    	for (int j = 0; j < resultDocuments[i].length; j++) {
		    		size += resultDocuments[i][j].length;
		    	}
		    }
		  return size;
		}
		
		else
		  return size;		
	}
	
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (o.getClass() != this.getClass())
			return false;
		
		Result castedObj = (Result)o;
		if ((errorCode != castedObj.errorCode)
				|| (resultOption != castedObj.resultOption)						
				|| (totalResultSize != castedObj.totalResultSize)
				|| (!Arrays.equals(groupResult, castedObj.groupResult))) {
			return false;
		}
		
		if (!Arrays.deepEquals(resultDocuments, castedObj.resultDocuments))
			return false;
		
		if ((resultFieldSize != castedObj.resultFieldSize)
				|| (!data.equals(castedObj.data)))
			return false;
		
		return true;
	}
	
	public String toString() {
		StringBuffer strbuf = new StringBuffer();
		strbuf.append("[Result : ");
		strbuf.append("\n[ErrorCode = ");
		strbuf.append(errorCode);
		strbuf.append("\n[TotalResultSize = ");
		strbuf.append(totalResultSize);
		strbuf.append("\n[resultFieldSize = ");		
		strbuf.append(resultFieldSize);
		strbuf.append("\n[resultDocumentSize = ");
		strbuf.append(resultDocuments.length);
		strbuf.append("\n[resultDocuments = ");
		for (int i = 0; i < resultDocuments.length; i++) {				
			strbuf.append("\n[Document = ");
			strbuf.append(i);
			for (int j = 0; j < resultFieldSize; j++) {
				strbuf.append("\n[Field = ");
				strbuf.append(j);
				strbuf.append(" : ");
				strbuf.append(resultDocuments[i][j]);					
			}
		}
		strbuf.append("]\n");					
		for (int j = 0; j < groupResult.length; j++) {
			strbuf.append(groupResult[j]);
		}
		strbuf.append(data);
		return strbuf.toString();
	}
	
	protected Object clone() throws CloneNotSupportedException {
		 return super.clone();
	}


  static Class resultClass;

  static {
    Class c = resultClass;
    if (c == null) {
      try {
        c = Class.forName("m2.context.msg.protocol.result.Result");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      resultClass = c;
    }
    typecode = TransmitableKnownFactory.getType(c.getName());
  }
 }
