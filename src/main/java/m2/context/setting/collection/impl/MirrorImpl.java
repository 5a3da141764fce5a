/*
 * Maps an XML element named "mirror" with an empty namespace to an object whose content and
 * attributes come from MirrorTypeImpl. Serialization writes the "mirror" tag around the
 * superclass's namespaces, attributes and body. Reading runs the inner Unmarshaller as a state
 * machine. State 0 waits for the start tag, state 1 hands the hasRepository attribute to the
 * superclass's unmarshaller, state 2 waits for the end tag, and state 3 returns every further
 * event to the parent handler. Validation wraps a grammar that is built once and kept in a static
 * field.
 */
package m2.context.setting.collection.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import m2.context.setting.collection.Mirror;
import m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.collection.impl.runtime.UnmarshallableObject;
import m2.context.setting.collection.impl.runtime.UnmarshallingContext;
import m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.collection.impl.runtime.ValidatableObject;
import m2.context.setting.collection.impl.runtime.XMLSerializable;
import m2.context.setting.collection.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MirrorImpl extends MirrorTypeImpl
        implements Mirror, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
	/**
	 * Resolved once at class initialization, so if JAXBVersion is missing, this class fails to
	 * load.
	 */
	public static final Class version;
	private static Grammar schemaFragment;
	// Cached class lookups, resolved by name on first use
	static Class versionClass;
	static Class mirrorClass;

	static {
		// ClassNotFoundException is checked and cannot leave a static initializer, so it is
		// rethrown as NoClassDefFoundError.
		Class c = versionClass;
		if (c == null) {
			try {
				c = Class.forName("m2.context.setting.collection.impl.JAXBVersion");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			versionClass = c;
		}
		version = c;
	}

	@Override
	public Class getPrimaryInterface() {
		return MirrorImpl.PRIMARY_INTERFACE_CLASS();
	}

	/**
	 * Resolves the Mirror interface on first call and caches it in mirrorClass. The cache is not
	 * synchronized, so racing first calls may each look the class up, but they store the same
	 * Class.
	 */
	private static final Class PRIMARY_INTERFACE_CLASS() {
		Class c = mirrorClass;
		if (c == null) {
			try {
				c = Class.forName("m2.context.setting.collection.Mirror");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			mirrorClass = c;
		}
		return c;
	}

	/**
	 * This namespace and the local name below form the same pair that the unmarshaller matches and
	 * serializeBody writes.
	 */
	@Override
	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	@Override
	public String ____jaxb_ri____getLocalName() {
		return "mirror";
	}

	@Override
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext _ctx) {
		return new MirrorImpl.Unmarshaller(_ctx);
	}

	@Override
	public void serializeBody(XMLSerializer _ctx) throws SAXException {
		// The order is required: namespace declarations must close before attributes, and
		// attributes must close before body content.
		_ctx.startElement("", "mirror");
		super.serializeURIs(_ctx);
		_ctx.endNamespaceDecls();
		super.serializeAttributes(_ctx);
		_ctx.endAttributes();
		super.serializeBody(_ctx);
		_ctx.endElement();
	}

	/**
	 * Left empty because this element writes its own attributes and namespaces inside
	 * serializeBody through the superclass.
	 */
	@Override
	public void serializeAttributes(XMLSerializer _ctx) throws SAXException {
	}

	@Override
	public void serializeURIs(XMLSerializer _ctx) throws SAXException {
	}

	@Override
	public DocumentDeclaration createRawValidator() {
		// The grammar is deserialized only on the first call, while each call returns a new
		// declaration over that shared grammar.
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
		public Unmarshaller(UnmarshallingContext _ctx) {
			super(_ctx, "----");
		}

		/**
		 * Lets a caller resume the machine at a given state instead of the initial one.
		 */
		protected Unmarshaller(UnmarshallingContext _ctx, int startState) {
			this(_ctx);
			this.state = startState;
		}

		@Override
		public Object owner() {
			return MirrorImpl.this;
		}

		@Override
		public void enterElement(String _ns, String _local, String _qname, Attributes __atts) throws SAXException {
			int idx;
			switch (this.state) {
			case 0:
				if ("mirror" == _local && "" == _ns) {
					// The attributes pushed here are popped again in leaveElement state 2, which
					// keeps the context's attribute stack balanced.
					this.context.pushAttributes(__atts, false);
					this.state = 1;
					return;
				}
				break;
			case 1:
				// While hasRepository is still pending, consuming it lets it be handled first; the
				// event is then replayed to whichever handler is current.
				idx = this.context.getAttribute("", "hasRepository");
				if (idx >= 0) {
					this.context.consumeAttribute(idx);
					this.context.getCurrentHandler().enterElement(_ns, _local, _qname, __atts);
					return;
				}
				break;
			case 3:
				this.revertToParentFromEnterElement(_ns, _local, _qname, __atts);
				return;
			}
			super.enterElement(_ns, _local, _qname, __atts);
		}

		@Override
		public void leaveElement(String __uri, String __local, String __qname) throws SAXException {
			int idx;
			switch (this.state) {
			case 1:
				idx = this.context.getAttribute("", "hasRepository");
				if (idx >= 0) {
					this.context.consumeAttribute(idx);
					this.context.getCurrentHandler().leaveElement(__uri, __local, __qname);
					return;
				}
				break;
			case 2:
				// State 2 is reached after the hasRepository handler returns, and it accepts only
				// the closing "mirror" tag.
				if ("mirror" == __local && "" == __uri) {
					this.context.popAttributes();
					this.state = 3;
					return;
				}
				break;
			case 3:
				// State 3 means the element is complete, so the event belongs to the enclosing
				// handler.
				this.revertToParentFromLeaveElement(__uri, __local, __qname);
				return;
			}
			super.leaveElement(__uri, __local, __qname);
		}

		@Override
		public void enterAttribute(String _ns, String _local, String _qname) throws SAXException {
			switch (this.state) {
			case 1:
				if ("hasRepository" == _local && "" == _ns) {
					// The superclass's unmarshaller handles the attribute, and this handler
					// resumes in state 2 when it finishes.
					this.spawnHandlerFromEnterAttribute(((MirrorTypeImpl) MirrorImpl.this).new Unmarshaller(this.context), 2, _ns, _local,
							_qname);
					return;
				}
				break;
			case 3:
				this.revertToParentFromEnterAttribute(_ns, _local, _qname);
				return;
			}
			super.enterAttribute(_ns, _local, _qname);
		}

		@Override
		public void leaveAttribute(String __uri, String __local, String __qname) throws SAXException {
			int idx;
			switch (this.state) {
			case 1:
				idx = this.context.getAttribute("", "hasRepository");
				if (idx >= 0) {
					this.context.consumeAttribute(idx);
					this.context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
					return;
				}
				break;
			case 3:
				this.revertToParentFromLeaveAttribute(__uri, __local, __qname);
				return;
			}
			super.leaveAttribute(__uri, __local, __qname);
		}

		@Override
		public void handleText(String value) throws SAXException {
			try {
				int idx;
				switch (this.state) {
				// Text is forwarded only in state 1 with hasRepository pending. In states 0 and 2,
				// or with nothing pending, it is dropped.
				case 1:
					idx = this.context.getAttribute("", "hasRepository");
					if (idx >= 0) {
						this.context.consumeAttribute(idx);
						this.context.getCurrentHandler().text(value);
					}
					return;
				case 3:
					this.revertToParentFromText(value);
					return;
				}
				return;
			} catch (RuntimeException e) {
				// A runtime failure while forwarding text is reported through the base handler
				// instead of propagating.
				this.handleUnexpectedTextException(value, e);
				return;
			}
		}
	}

}
