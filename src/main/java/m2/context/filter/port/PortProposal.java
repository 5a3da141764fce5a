/*
 * Carries the port ranges PortFilter proposes, each row an inclusive [start, end] pair, and
 * renders them as text.
 */
package m2.context.filter.port;

import m2.context.filter.IM2Proposal;

/**
 * 포트필터 Proposal 구현 클래스
 *
 */
public class PortProposal implements IM2Proposal
{
    /**
     * @uml.property  name="suitblePorts"
     */
    int[][] suitblePorts;

    public int[][] getSuitablePorts()
    {
        return suitblePorts;

    }

    public void setSuitablePorts( int[][] ports )
    {
        suitblePorts = ports;
    }

    /**
     * Writes each range followed by a space, 0 shown as ".." and one value when start equals end:
     * [[0,7995],[8005,8015],[8025,0]] prints "..~7995 8005~8015 8025~.. ". setSuitablePorts must
     * be called first.
     */
    public String toString()
    {
        StringBuffer result = new StringBuffer();
        for ( int i = 0 ; i < suitblePorts.length ; i++ )
        {
            int s = suitblePorts[ i ][ 0 ];
            int e = suitblePorts[ i ][ 1 ];
            String sStr = new StringBuffer( String.valueOf( s ) ).toString();
            String eStr = new StringBuffer( String.valueOf( e ) ).toString();

            if ( s == 0 )
                sStr = "..";
            if ( e == 0 )
                eStr = "..";
            if ( s == e )
                result.append( new StringBuffer( String.valueOf( sStr ) ).append( " " ).toString() );
            else
                result.append( new StringBuffer( String.valueOf( sStr ) ).append( "~" ).append( eStr ).append( " " ).toString() );
        }

        return result.toString();
    }
}
