/*
 * Decides whether two host names or address strings refer to the same machine.
 */
package aiur.forge.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;

public class NetworkUtil {

    public static boolean isSameAddress(String source, String dest) {

        String loopbackIP = "127.0.0.1";
        
        if ((source == null) || (dest == null)) {
            return false;
        }
        
        try {
            source = InetAddress.getByName(source).getHostAddress();
            dest = InetAddress.getByName(dest).getHostAddress();
        } catch (UnknownHostException e) {
            return false;
        }
        
        if (source.equals(dest)) {
            return true;
        }
        
        if (source.equals(loopbackIP) || dest.equals(loopbackIP)) {
            
            String noneLoopbackIP = source;
            if (source.equals(loopbackIP)) {
                noneLoopbackIP = dest;
            }
            
            try {
                Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
                while (interfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = (NetworkInterface)interfaces.nextElement();
                    Enumeration addresses = networkInterface.getInetAddresses();
                    while(addresses.hasMoreElements()) {
                        InetAddress inetAddress = (InetAddress)addresses.nextElement();
                        if (inetAddress.getHostAddress().equals(noneLoopbackIP)) {
                            return true;
                        }
                    }
                }
            } catch (SocketException e) {
                return false;
            }
        }
        
        return false;
    }
}
