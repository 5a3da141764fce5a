/*
 * Rejects a port that lies within the gap of a port already registered for the same address, and
 * on rejection proposes the ranges still free there. ips and ports are parallel, ports[i] being
 * used at ips[i]; accept scans every matching entry and, at the first conflict, fills a
 * PortProposal from findSuitablePorts.
 */
package m2.context.filter.port;

import aiur.forge.util.NetworkUtil;

import java.util.Arrays;

import m2.context.common.ContextException;
import m2.context.filter.M2FilterResult;

/**
 * 서버 기동 및 조작 등으로 인해 포트 번호 충돌 등의 문제들이 발생되는 것을 방지하기 위해 마련된 포트 필터 클래스<br>
 * 같은 IP를 사용하는 서버들 사이에서 PORT_GAP 이내로 겹치는 포트를 거른다.
 *
 *
 */
public class PortFilter
{
    /**
     * Minimum distance between two ports on one address; the two-argument constructor passes 5.
     */
    private int                     PORT_GAP = 5;

    private String[]                ips;

    private int[]                   ports;

    public PortFilter( String[] ips , int[] ports ) throws ContextException
    {
        this( ips , ports , 5 );
    }

    public PortFilter( String[] ips , int[] ports , int gap ) throws ContextException
    {
        // The arrays are kept by reference, not copied; ports needs at least as many entries as
        // ips.
        this.ips = ips;
        this.ports = ports;
        this.PORT_GAP = gap;
    }

    public M2FilterResult accept( String ip , int port )
    {
        for ( int i = 0 ; i < ips.length ; i++ )
        {
            if ( NetworkUtil.isSameAddress( ip , ips[ i ] ) )
            {
                int basePort = ports[ i ];

                // Together the two tests reject exactly |port - basePort| < gap: with gap 5 and
                // base 8000, 7996 through 8004 fail while 7995 and 8005 pass.
                if ( ( basePort <= port && port < basePort + PORT_GAP ) || ( basePort < port + PORT_GAP && port + PORT_GAP <= basePort + PORT_GAP ) )
                {
                    PortProposal proposal = new PortProposal();
                    proposal.setSuitablePorts( findSuitablePorts( ip ) );
                    return M2FilterResult.fail( "Not Suitable Port Number!" , proposal );
                }
            }
        }
        return M2FilterResult.success();
    }

    /**
     * Runs only after a match, so usedPort is never empty. Returns inclusive ranges with 0 as an
     * open end: below the lowest port, between neighbours at least two gaps apart, and above the
     * highest; gap 5 with ports 8000 and 8020 gives [0,7995], [8005,8015], [8025,0].
     */
    private int[][] findSuitablePorts( String ip )
    {
        int[] tempPorts = new int[ ports.length ];

        int portInSameIpCount = 0;

        for ( int i = 0 ; i < ips.length ; i++ )
        {
            if ( NetworkUtil.isSameAddress( ip , ips[ i ] ) )
            {
                tempPorts[ portInSameIpCount ] = ports[ i ];
                portInSameIpCount++;
            }
        }

        int[] usedPort = new int[ portInSameIpCount ];
        System.arraycopy( tempPorts , 0 , usedPort , 0 , portInSameIpCount );
        Arrays.sort( usedPort );

        // Room for count + 1 rows: the lower range, count - 1 gaps and the upper range; unused
        // rows are trimmed at the end.
        int[][] portRangeTemp = new int[ portInSameIpCount + 1 ][ 2 ];

        portRangeTemp[ 0 ][ 0 ] = 0;
        portRangeTemp[ 0 ][ 1 ] = usedPort[ 0 ] - PORT_GAP;

        int index = 1;
        for ( int i = 0 ; i < usedPort.length - 1 ; i++ )
        {
            int startPort = usedPort[ i ] + PORT_GAP;
            int endPort = usedPort[ i + 1 ] - PORT_GAP;

            if ( startPort <= endPort )
            {
                portRangeTemp[ index ][ 0 ] = startPort;
                portRangeTemp[ index ][ 1 ] = endPort;

                index++;
            }
        }

        portRangeTemp[ index ][ 0 ] = usedPort[ usedPort.length - 1 ] + PORT_GAP;
        portRangeTemp[ index ][ 1 ] = 0;

        int[][] portRange = new int[ index + 1 ][ 2 ];
        System.arraycopy( portRangeTemp , 0 , portRange , 0 , index + 1 );

        return portRange;
    }

    public M2FilterResult accept()
    {
        return null;
    }
}
