/*
 * Binds the unqualified XML element "mapping" to a Java object, adding element-level
 * serialization, validation and unmarshalling on top of MappingTypeImpl. Serialization writes the
 * start tag, then has the superclass write namespace declarations, attributes and content in the
 * order XMLSerializer expects. Unmarshalling runs through the inner Unmarshaller state machine. On
 * <mapping> it pushes the element's attributes into the shared UnmarshallingContext and hands any
 * of five known attributes to a MappingTypeImpl unmarshaller bound to the same object. On
 * </mapping> it pops those attributes and finishes, after which every event goes back to the
 * parent handler.
 */
package m2.context.setting.dbwatcher.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import m2.context.setting.dbwatcher.Mapping;
import m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.dbwatcher.impl.runtime.ValidatableObject;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializable;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MappingImpl extends MappingTypeImpl implements Mapping, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	public final static java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);

	private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return (m2.context.setting.dbwatcher.Mapping.class);
	}

	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	/**
	 * Together with the empty namespace URI above this forms the element's name, and the
	 * Unmarshaller matches the same pair on the start and end tags.
	 */
	public java.lang.String ____jaxb_ri____getLocalName() {
		return "mapping";
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new MappingImpl.Unmarshaller(context);
	}

	/**
	 * The super calls are needed because this class's own serializeURIs and serializeAttributes
	 * are empty. The sequence of URIs, endNamespaceDecls, attributes, endAttributes and then body
	 * must stay in this order, since each end call closes the phase before it.
	 */
	public void serializeBody(XMLSerializer context)
		throws SAXException {
		context.startElement("", "mapping");
			super.serializeURIs(context);
			context.endNamespaceDecls();
			super.serializeAttributes(context);
			context.endAttributes();
			super.serializeBody(context);
		context.endElement();
	}

	/**
	 * Left empty because the attributes are written inside serializeBody through the superclass,
	 * so they appear only within this element's own start tag.
	 */
	public void serializeAttributes(XMLSerializer context)
		throws SAXException {
	}

	public void serializeURIs(XMLSerializer context)
		throws SAXException {
	}

	public java.lang.Class getPrimaryInterface() {
		return (m2.context.setting.dbwatcher.Mapping.class);
	}

	private static Grammar schemaFragment;

	/**
	 * The grammar is built on the first call and kept in the static field, so all instances share
	 * it, while each call wraps it in a new REDocumentDeclaration.
	 */
	public DocumentDeclaration createRawValidator() {
		if( schemaFragment==null ) {
			schemaFragment = SchemaDeserializer.deserialize("" );
		}
		return new REDocumentDeclaration(schemaFragment);
	}


	// States: 0 = before <mapping>, 1 = reading attributes,
	// 2 = waiting for </mapping>, 3 = finished
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{

		public Unmarshaller(UnmarshallingContext context) {
			super(context,"----");
		}

		/**
		 * Lets a caller start the machine in a state other than 0, for example resuming after the
		 * start tag has already been seen.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		/**
		 * The enclosing MappingImpl is the object that receives the unmarshalled values.
		 */
		public Object owner() {
			return MappingImpl.this;
		}

		@Override
		public void enterElement(
			String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException {
			int action;
			action=-1;
			switch(state) {
			// State 3 means </mapping> has been handled, so any further event belongs to the
			// parent handler.
			case 3:
				revertToParentFromEnterElement(___uri,___local,___qname,__atts);
				return;
			case 0:
				if(( ___local == "mapping" )&&( ___uri == "")) {
					action = 0;
					break;
				}
				break;
			case 1:
				// Only the first pending attribute in this fixed order is consumed per event. If
				// both dbField and schemaID are pending, dbField goes first and schemaID is met
				// when the event is re-sent.
				do {
					int idx;
					if((idx = context.getAttribute("", "dbField"))>=0) {
						action = 1;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "filterMetaField"))>=0) {
						action = 2;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "isFileMetaField"))>=0) {
						action = 3;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "removeHtmlTag"))>=0) {
						action = 4;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "schemaID"))>=0) {
						action = 5;
						context.consumeAttribute(idx);
						break;
					}
				} while(false);
				break;
			}
			switch(action) {
			case 0 :
				// Makes the element's attributes available to the getAttribute lookups done in
				// state 1; popAttributes in leaveElement balances this push.
				context.pushAttributes(__atts, false);
				state = 1;
				return;
			case 3 :
			case 1 :
			case 2 :
			case 4 :
			case 5 :
				// Consuming an attribute can change the context's current handler, so the same
				// event is re-sent to whichever handler is now current rather than handled here.
				context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
				return;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		@Override
		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException {
			int action;
			action=-1;
			switch(state) {
			case 3:
				revertToParentFromLeaveElement(___uri,___local,___qname);
				return;
			case 2:
				// State 2 is reached only after a spawned attribute handler returns, so this end
				// tag closes the element.
				if(( ___local == "mapping" )&&( ___uri == "")) {
					action = 0;
					break;
				}
				break;
			case 1:
				// An end tag can arrive while attributes are still pending, as with an empty
				// <mapping/>. Those attributes are drained first so none is lost before
				// popAttributes.
				do {
					int idx;
					if((idx = context.getAttribute("", "dbField"))>=0) {
						action = 1;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "filterMetaField"))>=0) {
						action = 2;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "isFileMetaField"))>=0) {
						action = 3;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "removeHtmlTag"))>=0) {
						action = 4;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "schemaID"))>=0) {
						action = 5;
						context.consumeAttribute(idx);
						break;
					}
				} while(false);
				break;
			}
			switch(action) {
			case 0 :
				// Popping here restores the parent's attribute set before control reverts in state
				// 3.
				context.popAttributes();
				state = 3;
				return;
			case 3 :
			case 1 :
			case 2 :
			case 4 :
			case 5 :
				context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
				return;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		@Override
		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException {
			int action;
			action=-1;
			switch(state) {
			case 3:
				revertToParentFromEnterAttribute(___uri,___local,___qname);
				return;
			case 1:
				do {
					if(( ___local == "dbField" )&&( ___uri == "")) {
						action = 0;
						break;
					}
					if(( ___local == "filterMetaField" )&&( ___uri == "")) {
						action = 1;
						break;
					}
					if(( ___local == "isFileMetaField" )&&( ___uri == "")) {
						action = 2;
						break;
					}
					if(( ___local == "removeHtmlTag" )&&( ___uri == "")) {
						action = 3;
						break;
					}
					if(( ___local == "schemaID" )&&( ___uri == "")) {
						action = 4;
						break;
					}
				} while(false);
				break;
			}
			switch(action) {
			case 1 :
			case 0 :
			case 2 :
			case 3 :
			case 4 :
				// The cast selects MappingTypeImpl's own Unmarshaller, built on this same object.
				// A single spawned handler covers all five attribute names, and 2 is the state
				// this handler resumes in once the child returns.
				spawnHandlerFromEnterAttribute((((MappingTypeImpl) MappingImpl.this).new Unmarshaller(context)),2,___uri, ___local, ___qname);
				return;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		@Override
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException {
			int action;
			action=-1;
			switch(state) {
			case 3:
				revertToParentFromLeaveAttribute(___uri,___local,___qname);
				return;
			// Mirrors the attribute draining in the element events: any remaining known attribute
			// is consumed and the leave event is forwarded to the now-current handler.
			case 1:
				do {
					int idx;
					if((idx = context.getAttribute("", "dbField"))>=0) {
						action = 0;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "filterMetaField"))>=0) {
						action = 1;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "isFileMetaField"))>=0) {
						action = 2;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "removeHtmlTag"))>=0) {
						action = 3;
						context.consumeAttribute(idx);
						break;
					}
					if((idx = context.getAttribute("", "schemaID"))>=0) {
						action = 4;
						context.consumeAttribute(idx);
						break;
					}
				} while(false);
				break;
			}
			switch(action) {
			case 1 :
			case 0 :
			case 2 :
			case 3 :
			case 4 :
				context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
				return;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		/**
		 * Text in states 0 and 2 matches no case and is passed over without error.
		 */
		@Override
		public void handleText(final String value)
			throws SAXException {
			try {
				int action;
				action=-1;
				switch(state) {
				case 3:
					revertToParentFromText(value);
					return;
				case 1:
					do {
						int idx;
						if((idx = context.getAttribute("", "dbField"))>=0) {
							action = 0;
							context.consumeAttribute(idx);
							break;
						}
						if((idx = context.getAttribute("", "filterMetaField"))>=0) {
							action = 1;
							context.consumeAttribute(idx);
							break;
						}
						if((idx = context.getAttribute("", "isFileMetaField"))>=0) {
							action = 2;
							context.consumeAttribute(idx);
							break;
						}
						if((idx = context.getAttribute("", "removeHtmlTag"))>=0) {
							action = 3;
							context.consumeAttribute(idx);
							break;
						}
						if((idx = context.getAttribute("", "schemaID"))>=0) {
							action = 4;
							context.consumeAttribute(idx);
							break;
						}
					} while(false);
					break;
				}
				switch(action) {
				case 1 :
				case 0 :
				case 2 :
				case 3 :
				case 4 :
					context.getCurrentHandler().text(value);
					return;
				}
			} catch (RuntimeException e) {
				// A RuntimeException raised while converting the text is reported through
				// handleUnexpectedTextException instead of escaping the SAX callback.
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
