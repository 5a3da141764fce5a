package m2.earth.util;

import java.util.ArrayList;
import java.util.Arrays;

import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.WhereSet;

public class QueryParser {
	private char[] source;
	private char[] indexID;
	private int currentPos = 2;  
	private byte operation;
	private int weight;
	
	//source	: ( 한국 & 일본 ) ~ ( 독도 | 북한 )	
	//indexID	: title;
	public QueryParser(String indexID, byte operation, String text, int weight)
	{
		// text must contain at least one non-space character. Otherwise the trimming loops run
		// past the array.
		this.source = validateStr(text);
		this.indexID = indexID.toCharArray();
		this.operation = operation;
		this.weight = weight;
	}
	
	
	/**
	 * Splits the query at operator positions into keyword WhereSets and operator WhereSets, in
	 * source order. Operators map as follows: '(' to 54, ')' to 55, '&' to 51, '|' to 52, '~' to
	 * 53.
	 */
	public WhereSet[] getWhereSet()
	{
		ArrayList wheres = new ArrayList();
		
		int[] cp = getCutPos(); 
		int prevCp = 0;
		for(int i = 0 ; i < cp.length ; i++)
		{
			if(cp[i] < 0)
			{
				break;
			}
			
			// A zero-length gap, as between two adjacent operators, adds no keyword.
			if((cp[i] - prevCp - 2) > 0)
			{
				// The copy starts after the space that follows the previous operator and stops
				// before the space preceding this one, e.g. "한국".
				char[] kw = new char[cp[i]- prevCp - 2];
				System.arraycopy(source,prevCp + 1, kw, 0, cp[i]- prevCp - 2);		
				wheres.add(new WhereSet(indexID, operation,
						 new char[][]{kw},new int[]{weight}));
			}
			
			char c = source[cp[i]];
			if(c == BRACE_OPEN)
			{
				// 여는 괄호
				wheres.add(new WhereSet(Protocol.WhereSet.OP_BRACE_OPEN));				
			}
			else if(c == BRACE_CLOSE)
			{
				// 닫는 괄호
				wheres.add(new WhereSet(Protocol.WhereSet.OP_BRACE_CLOSE));
			}
			else if(c == AND)
			{
				wheres.add(new WhereSet(Protocol.WhereSet.OP_AND));				
			}
			else if(c == OR)
			{
				wheres.add(new WhereSet(Protocol.WhereSet.OP_OR));				
			}
			else if(c == NOT)
			{
				wheres.add(new WhereSet(Protocol.WhereSet.OP_NOT));				
			}
			// Skips past the operator to its trailing space; the next copy starts after it.
			prevCp = cp[i] + 1;
		}
		// Text after the last operator becomes a final keyword, minus the spaces around it.
		if((prevCp + 2) < source.length)
		{
			char[] kw = new char[source.length - prevCp - 2];
			System.arraycopy(source,prevCp + 1, kw, 0,(source.length - prevCp - 2));						
			wheres.add(new WhereSet(indexID, operation, 
					new char[][]{kw},new int[]{weight}));
		}
		
		// 전체가 하나의 괄호로 감싸져 있지 않으면 전체를 괄호로 감싼다
		WhereSet temp = (WhereSet)wheres.get(wheres.size() - 1);
		// The whole list is wrapped in parentheses unless one matching pair already encloses it
		// as a whole. The sample query ends in ')' but is not enclosed as a whole, so it is wrapped.
		if(temp.getOperation() != Protocol.WhereSet.OP_BRACE_CLOSE || !isEnclosed(wheres))
		{
			wheres.add(0, new WhereSet(Protocol.WhereSet.OP_BRACE_OPEN));			
			wheres.add(new WhereSet(Protocol.WhereSet.OP_BRACE_CLOSE));			
		}
		
		WhereSet[] whereSet = new WhereSet[wheres.size()];
		for(int i =0 ; i < wheres.size() ; i++)
		{
			whereSet[i] = (WhereSet)wheres.get(i);
		}
		
		return whereSet;
	}

	private boolean isEnclosed(ArrayList wheres)
	{
		int depth = 0;
		for(int i = 0 ; i < wheres.size() ; i++)
		{
			WhereSet w = (WhereSet)wheres.get(i);
			if(w.getOperation() == Protocol.WhereSet.OP_BRACE_OPEN)
			{
				depth++;
			}
			else if(w.getOperation() == Protocol.WhereSet.OP_BRACE_CLOSE)
			{
				depth--;
			}
			if(depth == 0)
			{
				return i == wheres.size() - 1 && w.getOperation() == Protocol.WhereSet.OP_BRACE_CLOSE;
			}
		}
		return false;
	}
		

	/**
	 * Trims only spaces, then pads one space at each end. The padding gives getCutPos a neighbour
	 * on both sides of every character.
	 */
	private char[] validateStr(String text) {
		char[] rStr = text.toCharArray();		
		int start = 0;
		int end = rStr.length - 1;
		while( rStr[start] == ' ')
		{
			start++;
		}
		
		while( rStr[end] == ' ')
		{
			end--;
		}
		
		char[] realStr = new char[end - start + 3];
		realStr[0] = ' ';
		realStr[realStr.length - 1] = ' ';
		System.arraycopy(rStr,start, realStr, 1,(end - start + 1));		
		return realStr;		
	}
	
	
	/**
	 * Returns the indexes of operator characters in order, with the remainder filled with -1. The
	 * array length equals the source length, which bounds the count.
	 */
	private int[] getCutPos()
	{
		int pos= 0;
		int[] cutOffPos = new int[source.length];
		Arrays.fill(cutOffPos, -1);
		
		for(int i = 0 ; i < source.length ; i++)
		{
			char c = source[i];
			// An operator counts only when it stands alone between spaces. "a&b" stays a single
			// keyword.
			if(c == BRACE_OPEN    || 
					c == BRACE_CLOSE   || 
					c == AND   || 
					c == OR    || 
					c == NOT) 
			{
				// 앞뒤가 공백인 경우에만 연산자로 인정
				if(source[i-1] == ' ' && source[i+1] == ' ')
				{
					cutOffPos[pos] = i;
					pos++;
				}				
			}
			
		}
		
		return cutOffPos;
	}
	
	private static final char BRACE_OPEN = '(';
	private static final char BRACE_CLOSE = ')';
	private static final char AND = '&'; 
	private static final char OR = '|';
	private static final char NOT = '~';

	
	
	public static void main(String[] args)
	{
		String keyword = "( 한국 & 일본 ) ~ ( 독도 | 북한 )";
		QueryParser parser = new QueryParser("TITLE", Protocol.WhereSet.OP_HASALL, keyword,100);
		WhereSet[] wheres = parser.getWhereSet();
		for(int i = 0 ; i < wheres.length ; i++)
		{
			System.out.println(wheres[i]);			
		}
	}
	

}
