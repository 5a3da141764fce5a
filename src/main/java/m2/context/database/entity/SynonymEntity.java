package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 유의어 정보 객체
 * 
 */
public abstract class SynonymEntity implements Serializable {
	
	/** Serial Version UID */
	private static final long serialVersionUID = -231023089636890512L;
	
	/** 검색된 키워드 내용 */
	protected String keyword;
		
	/** 유의어 목록 */
	protected String synonymList;
		
	/** 유의어 생성 시점 */
	protected Date created;
	
	/** 유의어 수정 시점 */
	protected Date updated;

	/** 유의어 생성 일시 조회 */
	public Date getCreated() {
		return created;
	}

	/** 검색된 키워드 조회 */
	public String getKeyword() {
		return keyword;
	}

	/** 유의어 목록 조회 */
	public String getSynonymList() {
		return synonymList;
	}
	
	/** 유의어 수정 일시 조회 */
	public Date getUpdated() {
		return updated;
	}
	
	/** 유의어 목록을 조회하여 매핑된 단어 별로 분리된 단어 문자열 배열을 생성하고 반환한다. */
	public String[] splitSynonymList()
	{
		if(synonymList == null)
		{
			return null;
		}
		
		String[] synonar = synonymList.split("_");
		
		return synonar;		
	}

	/** 유의어 목록을 parsing하여 문자배열을 반환한다. */
	public char[] parseSynonymList()
	{
		if(synonymList == null)
		{
			return new char[0];
		}
		
		char[] arSyn = synonymList.toCharArray();
		
		for(int i = 0; i < arSyn.length; i++)
		{
			if(arSyn[i] == '_') {
				arSyn[i] = ' ';				
			}
		}
		
		return arSyn;		
	}	
	
}
