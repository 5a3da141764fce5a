package aiur.stargate.msg;

import java.util.ArrayList;
import java.util.List;

public class TransmitableKnownFactory {
	/**
	 * A type's position here is its wire index: index 0 (ArrayT) is sent as tag 2, and index 11
	 * (StringT) as tag 13. Reordering or inserting entries changes how existing data is read.
	 */
	private static List knownTypes = new ArrayList();	
	private static Transmitable[] knownTypeFactory;
	
	/**
	 * New items must only be appended at the end of this List to keep compatibility.
	 */
	static {
		String typePrefix = "aiur.stargate.msg.type.";
		
		knownTypes.add(typePrefix + "ArrayT");
		knownTypes.add(typePrefix + "BooleanT");
		knownTypes.add(typePrefix + "ByteT");
		knownTypes.add(typePrefix + "CharT");
		knownTypes.add(typePrefix + "CharArrayT");
		knownTypes.add(typePrefix + "DataT");
		knownTypes.add(typePrefix + "IntegerT");
		knownTypes.add(typePrefix + "ListT");
		knownTypes.add(typePrefix + "LongT");
		knownTypes.add(typePrefix + "MapT");
		knownTypes.add(typePrefix + "ShortT");
		knownTypes.add(typePrefix + "StringT");	
		// types for protocols
		knownTypes.add("m2.context.msg.protocol.query.QuerySet");
		knownTypes.add("m2.context.msg.protocol.query.Query");
		knownTypes.add("m2.context.msg.protocol.result.ResultSet");
		knownTypes.add("m2.context.msg.protocol.result.Result");
		knownTypes.add("aiur.nexus.msg.GlobalIdentifier");
        knownTypes.add("aiur.nexus.msg.JobInfo");
        knownTypes.add("aiur.nexus.setting.SettingNotifyList");
		// types for ext
		knownTypes.add("aiur.stargate.msg.external.ExtRequest");
		knownTypes.add("aiur.stargate.msg.external.ExtResponse");

    	//for m2.space
    	knownTypes.add("m2.space.msg.ExtMessageSearchRequest");
    	knownTypes.add("m2.space.server.msg.broker.ExtMessageSearchBroker");
    	
		/*
		 * 여기에 프로토콜 추가 - 절대로 중간에 위치하게 해선 안될것
		 */
		
		knownTypeFactory = new Transmitable[knownTypes.size()];
		
		// A class that fails to load leaves its slot null. Reading that tag then fails with
		// "Unknown type" instead of stopping this initializer.
		for( int i = 0; i < knownTypeFactory.length; i++ ) {
			knownTypeFactory[i] = null;
    		try {
	        	Class clazz = Class.forName((String)knownTypes.get(i));
	        	knownTypeFactory[i]  = (Transmitable)clazz.newInstance();
    		} catch( InstantiationException | IllegalAccessException | ClassNotFoundException | NoClassDefFoundError e ) {
    			continue;
    		}
		}
	}
	
	/**
	 * @param className
	 * @return index of the known type, or -1 if the class is not a known type
	 */
	public static final int getType(String className) {
		// The index is a position in the list, whether or not that class loaded.
		return knownTypes.indexOf(className);
	}
	
	public static final Transmitable getKnownInstance(int index) {
		// Returns null for an index out of range or a class that did not load. Otherwise it
		// returns a new instance, never the shared prototype.
		if( index < 0 || index >= knownTypeFactory.length || knownTypeFactory[index] == null ) return null;
		return knownTypeFactory[index].getInstance();
	}
}
