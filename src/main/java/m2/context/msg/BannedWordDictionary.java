/*
 * Keeps a set of upper-cased words in a chained hash table made of parallel arrays:
 * hashHeadPosition maps a bucket to its first word ID, next links IDs in a bucket, and wordPos
 * gives each ID's start in wordData, where words sit back to back in ID order. add and find share
 * bitwisehash and matchWord; serialize and deserialize carry the same arrays in the same order,
 * and deserialize checks the links before use.
 */
package m2.context.msg;

import aiur.forge.util.ByteUtil;
import aiur.forge.util.CharUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

public class BannedWordDictionary extends Transmitable
{
    /**
     * Leaves every array null; getInstance hands out such an instance for deserialize to fill.
     */
    public BannedWordDictionary()
    {
    }

    public BannedWordDictionary( int bucketSize )
    {
        init( bucketSize );
    }


    /**
     * Starts with one word slot per bucket and three chars of text per slot, both growing on
     * demand. size must be positive, since bitwisehash takes the remainder by bucketSize; a head
     * of -1 marks an empty bucket.
     */
    private void init( int size )
    {
        bucketSize = size;
        capacity = bucketSize;
        wordDataCapacity = capacity * 3;
        used = 0;
        wordDataUsed = 0;

        hashHeadPosition = new int[ bucketSize ];
        wordPos = new int[ capacity ];
        next = new int[ capacity ];
        wordData = new char[ wordDataCapacity ];

        for ( int i = 0 ; i < bucketSize ; i++ )
            hashHeadPosition[ i ] = -1;
    }

    public final void add( String str )
    {
        add( str.toCharArray(), 0, str.length() );
    }

    /**
     * Walks the word's bucket chain; a new word takes the next ID and is linked at the chain's
     * tail, so links always point to higher IDs, as checkLinks demands. A duplicate is only
     * reported on standard output, not stored; an empty word is barred only by the assert.
     */
    private void add( char[] symbol, int begin, int length )
    {
        assert length > 0;

        symbol = CharUtil.toUpperCase( symbol, begin, length );
        int hashValue = bitwisehash( symbol, begin, length );
        int previousLink = -1;
        int currentLink = hashHeadPosition[ hashValue ];
        assert currentLink >= -1 && currentLink < used : "1," + currentLink + "," + used;

        while ( currentLink != -1 && !matchWord( symbol, begin, length, currentLink ) )
        {
            previousLink = currentLink;
            currentLink = next[ currentLink ];
            assert currentLink >= -1 && currentLink < used : "2," + currentLink + "," + used;
        }

        if ( currentLink == -1 )
        {
            // getNextBucket and storeWord run back to back, so text offsets rise with IDs, which
            // matchWord needs to derive lengths.
            currentLink = getNextBucket();
            storeWord( currentLink, symbol, begin, length );
            next[ currentLink ] = -1;

            // previousLink is -1 only when the bucket was empty; otherwise it holds the chain's
            // last ID.
            if ( previousLink == -1 )
                hashHeadPosition[ hashValue ] = currentLink;
            else
                next[ previousLink ] = currentLink;

            assert currentLink >= -1 && currentLink < used : "3," + currentLink + "," + used;

        }
        else
        {
        	System.out.println("Cannot use duplicated word as a key : "+new String(symbol, begin, length));
        }
    }

    public boolean find( String str )
    {
        return find( str.toCharArray(), 0, str.length() );
    }

    /**
     * Hashes and matches the whole array CharUtil.getUpperCase returns, from index 0, rather than
     * begin and length.
     */
    public boolean find( char[] symbol, int begin, int length )
    {
        assert length > 0;

        symbol = CharUtil.getUpperCase( symbol, begin, length );

        int hashValue = bitwisehash( symbol, 0, symbol.length );
        int currentLink = hashHeadPosition[ hashValue ];
        assert currentLink >= -1 && currentLink < used : "1," + currentLink + "," + used;

        while ( currentLink != -1 && !matchWord( symbol, 0, symbol.length, currentLink ) )
        {
            currentLink = next[ currentLink ];
            assert currentLink >= -1 && currentLink < used : "2," + currentLink + "," + used;
        }

        if ( currentLink == -1 )
            return false;
        else
            return true;
    }

    /**
     * Returns the current used count as the new ID, first growing wordPos and next by 20% but at
     * least one slot: capacity 10 becomes 12, capacity 1 becomes 2.
     */
    private int getNextBucket()
    {
        //extends word position and word link table
        if ( used >= capacity )
        {
            int[] newWordPos;
            int[] newNext;

            capacity = Math.max( ( int )( capacity * 1.2 ), used + 1 );

            newWordPos = new int[ capacity ];
            System.arraycopy( wordPos, 0, newWordPos, 0, used );

            newNext = new int[ capacity ];
            System.arraycopy( next, 0, newNext, 0, used );

            wordPos = newWordPos;
            next = newNext;
        }
        return used++;
    }

    /**
     * Wrapping int arithmetic mixes each char into h; masking the sign bit keeps the remainder a
     * valid bucket index from 0 to bucketSize - 1.
     */
    private int bitwisehash( char[] word, int begin, int length )
    {
        int h;

        h = HASH_SEED;

        for ( int i = begin; i < begin + length; i++ )
            h ^= ( ( h << 5 ) + word[ i ] + ( h >> 2 ) );

        return ( h & 0x7fffffff ) % bucketSize;
    }

    /**
     * A word ends where the next ID's text starts, or at wordDataUsed for the last ID; lengths are
     * compared before chars.
     */
    private boolean matchWord( char[] symbol, int begin, int length, int wordID )
    {
        assert wordID >= 0 && wordID < used : wordID + "," + used;

        int pos = wordPos[ wordID ];
        int wordLength = ( wordID == used - 1 ? wordDataUsed : wordPos[ wordID + 1 ] ) - pos;
        if ( length == wordLength )
        {
            for ( int i = 0; i < length; i++ )
            {
                if ( symbol[ begin + i ] != wordData[ pos + i ] )
                    return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Grows when the word would fill or pass the capacity, by 20% but at least to word plus one
     * char: capacity 30, 28 used and a 2-char word give 36.
     */
    private void storeWord( int currentLink, char[] symbol, int begin, int length )
    {
        if ( wordDataUsed + length >= wordDataCapacity )
        {
            wordDataCapacity = Math.max( ( int )( wordDataCapacity * 1.2 ), wordDataUsed + length + 1 );
            char[] newWordData = new char[ wordDataCapacity ];
            System.arraycopy( wordData, 0, newWordData, 0, wordDataUsed );
            wordData = newWordData;
        }

        wordPos[ currentLink ] = wordDataUsed;
        for ( int i = 0; i < length; i++ )
        {
            wordData[ wordDataUsed ] = symbol[ begin + i ];
            wordDataUsed++;
        }
    }

    private int                     bucketSize;

    /**
    	 * @uml.property  name="hashHeadPosition"
    	 */
    private int[]                   hashHeadPosition;

    /**
    	 * @uml.property  name="wordPos"
    	 */
    private int[]                   wordPos;

    /**
    	 * @uml.property  name="next"
    	 */
    private int[]                   next;

    /**
    	 * @uml.property  name="wordData"
    	 */
    private char[]                  wordData;

    /**
    	 * @uml.property  name="used"
    	 */
    private int                     used;

    /**
    	 * @uml.property  name="capacity"
    	 */
    private int                     capacity;

    private int                     wordDataUsed;

    private int                     wordDataCapacity;

    public static final int         DEFAULT_BUCKET_SIZE   = 16384;

    private static final int        HASH_SEED             = 1159241;


    
    /**
     * Each array is read at exactly its count, so capacity equals used and the next add grows the
     * arrays; checkLinks then refuses links or offsets that would run out of range.
     */
    public void deserialize( InputStream is ) throws IOException
    {
        bucketSize = readSize( is );
        hashHeadPosition = readInts( is, bucketSize );


        used = capacity = readSize( is );
        wordPos = readInts( is, used );

        next = readInts( is, used );


        wordDataUsed = wordDataCapacity = readSize( is );
        wordData = readChars( is, wordDataUsed );

        checkLinks();
    }

    /**
     * A negative size raises an IOException; zero gives empty arrays.
     */
    private static int readSize( InputStream is ) throws IOException
    {
        int size = ByteUtil.readInt( is );
        if ( size < 0 )
            throw new IOException( "Invalid size : " + size );
        return size;
    }

    /**
     * Doubles from at most 1024 entries, capped at count, so memory follows values actually read;
     * the result has exactly count entries, e.g. 3000 goes 1024, 2048, 3000.
     */
    private static int[] readInts( InputStream is, int count ) throws IOException
    {
        int[] values = new int[ Math.min( count, 1024 ) ];
        for ( int i = 0; i < count; i++ )
        {
            if ( i == values.length )
            {
                int[] grown = new int[ ( int )Math.min( count, ( long )values.length * 2 ) ];
                System.arraycopy( values, 0, grown, 0, i );
                values = grown;
            }
            values[ i ] = ByteUtil.readInt( is );
        }
        return values;
    }

    private static char[] readChars( InputStream is, int count ) throws IOException
    {
        char[] values = new char[ Math.min( count, 1024 ) ];
        for ( int i = 0; i < count; i++ )
        {
            if ( i == values.length )
            {
                char[] grown = new char[ ( int )Math.min( count, ( long )values.length * 2 ) ];
                System.arraycopy( values, 0, grown, 0, i );
                values = grown;
            }
            values[ i ] = ByteUtil.readChar( is );
        }
        return values;
    }

    /**
     * Heads must be -1 or a used ID; a link must be -1 or a strictly higher used ID, so chains
     * end; offsets never decrease and stay within wordDataUsed, so derived lengths are never
     * negative.
     */
    private void checkLinks() throws IOException
    {
        for ( int i = 0; i < bucketSize; i++ )
        {
            if ( hashHeadPosition[ i ] < -1 || hashHeadPosition[ i ] >= used )
                throw new IOException( "Invalid hash head position : " + hashHeadPosition[ i ] );
        }
        for ( int i = 0; i < used; i++ )
        {
            if ( next[ i ] != -1 && ( next[ i ] <= i || next[ i ] >= used ) )
                throw new IOException( "Invalid word link : " + next[ i ] );
            if ( wordPos[ i ] < ( i == 0 ? 0 : wordPos[ i - 1 ] ) || wordPos[ i ] > wordDataUsed )
                throw new IOException( "Invalid word position : " + wordPos[ i ] );
        }
    }

    public Transmitable getInstance()
    {
        return new BannedWordDictionary();
    }

    public boolean isNull()
    {
        return false;
    }

    /**
     * Writes each count followed by only its used entries; spare capacity is not sent.
     */
    public void serialize( OutputStream os ) throws IOException
    {
        ByteUtil.writeInt( os, bucketSize );
        for ( int i = 0; i < bucketSize; ++i )
            ByteUtil.writeInt( os, hashHeadPosition[ i ] );

        ByteUtil.writeInt( os, used );
        for ( int i = 0; i < used; i++ )
            ByteUtil.writeInt( os, wordPos[ i ] );

        for ( int i = 0; i < used; i++ )
            ByteUtil.writeInt( os, next[ i ] );

        ByteUtil.writeInt( os, wordDataUsed );
        for ( int i = 0; i < wordDataUsed; i++ )
            ByteUtil.writeChar( os, wordData[ i ] );

    }

    /**
     * Prints words bucket by bucket along each chain, so output follows hash order, not insertion
     * order.
     */
    public void printAll()
    {
        for ( int i = 0; i < hashHeadPosition.length; ++i )
        {
            if ( hashHeadPosition[ i ] != -1 )
            {
                int wordID = hashHeadPosition[ i ];
                int wordP = wordPos[ wordID ];
                int wordLength = ( wordID == used - 1 ? wordDataUsed : wordPos[ wordID + 1 ] ) - wordP;
                System.out.println( new String( wordData, wordP, wordLength ) );


                while ( next[ wordID ] >= 0 )
                {
                    wordID = next[ wordID ];
                    wordP = wordPos[ wordID ];
                    wordLength = ( wordID == used - 1 ? wordDataUsed : wordPos[ wordID + 1 ] ) - wordP;
                    System.out.println( new String( wordData, wordP, wordLength ) );

                }
            }
        }
    }

    /**
     * Yields words in ID order from the live fields, so words added meanwhile also appear; remove
     * does nothing.
     */
    public Iterator iterator()
    {
        return new Iterator()
        {
            int	currentWordID = 0;
            
            
            public void remove()
            {
            }
            
            public boolean hasNext()
            {
                if ( used > currentWordID )
                    return true;
                return false;            
            }
            public Object next()
            {
                int wordP = wordPos[ currentWordID ];
                int wordLength = ( currentWordID == used - 1 ? wordDataUsed : wordPos[ currentWordID + 1 ] ) - wordP;
                
                currentWordID++;
                
                return new String( wordData, wordP, wordLength );            
            }    
        };
    }
}
