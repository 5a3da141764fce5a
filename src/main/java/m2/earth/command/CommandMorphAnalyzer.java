/*
 * Sends a sentence to the admin server for morphological analysis and returns the result. request
 * wraps the caller's Properties in a DataT and pairs it with the analyzer class name and the
 * sentence in a MorphRequestT. It sends this through the AdminServerClient and casts the response
 * body straight to MorphResultT. main builds ClientProperties before the client, then prints one
 * result.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.DataT;

import java.util.Properties;

import m2.context.msg.morph.MorphRequestT;
import m2.context.msg.morph.MorphResultT;
import m2.context.setting.manager.ClientProperties;
import m2.earth.util.EarthException;

public class CommandMorphAnalyzer {
	AdminServerClient client;

	public CommandMorphAnalyzer(AdminServerClient client) {
		this.client = client;
	}
	
	/**
	 * The client's invoke turns a missing response or a negative error code into an
	 * EarthException, so only a successful answer reaches the cast.
	 */
	public MorphResultT request(String sentence, String clazz, Properties prop) throws EarthException{
		// All of prop goes to the server inside the DataT; main passes an empty Properties.
		DataT sendData = new DataT(prop);
		
		MorphRequestT morphRequest = new MorphRequestT(clazz, sendData, sentence);
		ExtRequest request = new ExtRequest("m2.space.msg.management.morph.ExtMessageMorphAnalyzer", morphRequest);
		
		ExtResponse response = client.invoke(request);
		MorphResultT data = (MorphResultT)response.getData();
		return data;
	}
	
	public static void main(String[] args) throws EarthException{
		String home = System.getProperty("MARINER2_HOME", "D:/m2s_deploy");
		Object[] adminserver = new Object[] { "localhost", new Integer(5555) };//{ip, port}
		Object[] servermanagers = new Object[] {new Object[] { "localhost", new Integer(5005) }};//{{ip1, port1},{ip2,port2}}

		// This object is built only for the effect of its constructor, and main keeps no reference
		// to it.
		new ClientProperties(adminserver, servermanagers, home);
		AdminServerClient adminclient = new AdminServerClient((String)adminserver[0], ((Integer)adminserver[1]).intValue());
		
		CommandMorphAnalyzer commandMorphAnalyzer = new CommandMorphAnalyzer(adminclient);
		Properties prop = new Properties();
		MorphResultT response = commandMorphAnalyzer.request("오늘은 졸려운 날", "m2.core.index.morpher.korean.JianaCottonMorpher", prop);
		
		System.out.println(response);
	}
}
