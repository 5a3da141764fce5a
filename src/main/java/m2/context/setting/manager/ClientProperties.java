/*
 * Holds admin server and server manager entries as raw object arrays, and its constructor sets a
 * JVM-wide system property from home.
 */
package m2.context.setting.manager;

import aiur.forge.util.NetworkUtil;

public class ClientProperties
{
	Object[] adminserver = null;
	Object[]   servermanagers = null;
	
	public ClientProperties(Object[] adminserver, Object[] servermanagers,String home)
	{
		super();
		this.adminserver= adminserver;
		this.servermanagers = servermanagers;
		System.setProperty("MARINER2_HOME", home);
	}

	public int getServerManagerPort(String ip)
	{
		// Each element must be an Object[] with an IP string at index 0 and an Integer port at
		// index 1; -1 means no match.
		for (int i = 0 ; i < servermanagers.length; i++){
			Object[] servermanager = (Object[])servermanagers[i];
			String ipinf = (String)servermanager[0];
			if ( NetworkUtil.isSameAddress( ipinf, ip )){
				return (Integer)servermanager[1];
			}
		}
		return -1;
	}

	public Object[] getAdminServer()
	{
		return adminserver;
	}
	
	public Object[] getServerManagers()
	{
		return servermanagers;
	}

	public static void main( String[] args )
	{
	}
}
