/*
 * Binds one XML element with a required collectionID attribute, an optional integer thread
 * attribute and a repeating list of "element" children to Java fields, and writes those fields
 * back out as XML. The serializer calls serializeURIs, serializeAttributes and serializeBody on
 * it. The inner Unmarshaller is a state machine driven by SAX-style enter/leave/text callbacks,
 * and it fills the same fields the getters and setters use. Its states run from collectionID
 * (0–2), to thread (3–5), to the child list (6–7), to an "element" wrapper (8–9). The thread value
 * and its has_Thread flag must be updated together, because getThread and serializeAttributes both
 * branch on the flag.
 */
package m2.context.setting.dbwatcherlist.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import m2.context.setting.dbwatcherlist.DbWatcherListType;
import m2.context.setting.dbwatcherlist.impl.runtime.UnmarshallingContext;
import m2.context.setting.dbwatcherlist.impl.runtime.UnmarshallingEventHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** 
 * Java content class for DbWatcherListType.
 */
@SuppressWarnings("all")
public class DbWatcherListTypeImpl
		implements DbWatcherListType, com.sun.xml.bind.JAXBObject, m2.context.setting.dbwatcherlist.impl.runtime.UnmarshallableObject,
		m2.context.setting.dbwatcherlist.impl.runtime.XMLSerializable, m2.context.setting.dbwatcherlist.impl.runtime.ValidatableObject {

	/**
	 * Holds the collectionID attribute text; it is written both by setCollectionID and by eatText1
	 * during unmarshalling.
	 */
	protected String _CollectionID;
	/**
	 * Child list, created lazily by _getElement. The serializers treat null as an empty list and
	 * read it directly, so they never create it. Items may be Element instances or wrapped
	 * ElementTypeImpl objects added by the unmarshaller.
	 */
	protected com.sun.xml.bind.util.ListImpl _Element;
	/**
	 * Presence flag for thread, so an explicit value is distinguishable from the default; it is
	 * set only by setThread and by a successful eatText2.
	 */
	protected boolean has_Thread;
	protected int _Thread;

	/**
	 * Version identifier class of the generated code.
	 */
	public final static java.lang.Class version = (m2.context.setting.dbwatcherlist.impl.JAXBVersion.class);
	/**
	 * Parsed schema shared by all instances, built on the first createRawValidator call and reused
	 * afterwards.
	 */
	private static Grammar schemaFragment;

	public String getCollectionID() {
		return _CollectionID;
	}

	public void setCollectionID(String value) {
		_CollectionID = ((String) value);
	}

	/**
	 * Lazily creates the backing list so callers of getElement always get a live, non-null list
	 * they can add to.
	 */
	protected com.sun.xml.bind.util.ListImpl _getElement() {
		if (_Element == null) {
			_Element = new com.sun.xml.bind.util.ListImpl(new ArrayList());
		}
		return _Element;
	}

	public List getElement() {
		return this._getElement();
	}

	/**
	 * When thread was never set, the literal "1" is parsed, so an unset thread reads as 1 while
	 * still not being serialized.
	 */
	public int getThread() {
		if (!has_Thread) {
			return javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.DatatypeConverterImpl.installHook("1"));
		} else {
			return _Thread;
		}
	}

	/**
	 * Setting the value also raises has_Thread, which makes serializeAttributes emit the thread
	 * attribute from then on.
	 */
	public void setThread(int value) {
		_Thread = value;
		has_Thread = true;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new m2.context.setting.dbwatcherlist.impl.DbWatcherListTypeImpl.Unmarshaller(context);
	}

	/**
	 * Items that are Element instances write their own tag, so only their body is emitted. Any
	 * other item is wrapped in an "element" tag, emitting namespace declarations, then attributes,
	 * then body, in the order the serializer requires. ___idx is reset to idx2 so each pass reads
	 * the same item, and only the final body call advances idx2.
	 */
	public void serializeBody(m2.context.setting.dbwatcherlist.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
		int idx = 0;
		final int len = ((this._Element == null) ? 0 : this._Element.size());
		int idx2 = idx;
		while (idx2 != len) {
			if (this._Element.get(idx2) instanceof Element) {
				context.childAsBody(((JAXBObject) this._Element.get(idx2++)), "Element");
			} else {
				context.startElement("", "element");
				int ___idx = idx2;
				context.childAsURIs(((JAXBObject) this._Element.get(___idx++)), "Element");
				context.endNamespaceDecls();
				___idx = idx2;
				context.childAsAttributes(((JAXBObject) this._Element.get(___idx++)), "Element");
				context.endAttributes();
				context.childAsBody(((JAXBObject) this._Element.get(idx2++)), "Element");
				context.endElement();
			}
		}
	}

	/**
	 * Emits collectionID on every call, but thread only when has_Thread is true. For example,
	 * after setThread(4) this writes thread="4". Conversion failures go to the print-conversion
	 * handler instead of propagating.
	 */
	public void serializeAttributes(m2.context.setting.dbwatcherlist.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
		int idx = 0;
		final int len = ((this._Element == null) ? 0 : this._Element.size());
		context.startAttribute("", "collectionID");
		try {
			context.text(((String) _CollectionID), "CollectionID");
		} catch (java.lang.Exception e) {
			m2.context.setting.dbwatcherlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
		}
		context.endAttribute();
		if (has_Thread) {
			context.startAttribute("", "thread");
			try {
				context.text(javax.xml.bind.DatatypeConverter.printInt(_Thread), "Thread");
			} catch (java.lang.Exception e) {
				m2.context.setting.dbwatcherlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		int idx2 = idx;
		// Only Element items contribute attributes here; other items are skipped, because their
		// attributes are written inside their own wrapper tag in serializeBody.
		while (idx2 != len) {
			if (this._Element.get(idx2) instanceof Element) {
				context.childAsAttributes(((JAXBObject) this._Element.get(idx2++)), "Element");
			} else {
				idx2 += 1;
			}
		}
	}

	/**
	 * Mirrors serializeAttributes: only Element items declare namespace URIs at this level, and
	 * wrapped items declare theirs inside serializeBody.
	 */
	public void serializeURIs(m2.context.setting.dbwatcherlist.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
		int idx = 0;
		final int len = ((this._Element == null) ? 0 : this._Element.size());
		int idx2 = idx;
		while (idx2 != len) {
			if (this._Element.get(idx2) instanceof Element) {
				context.childAsURIs(((JAXBObject) this._Element.get(idx2++)), "Element");
			} else {
				idx2 += 1;
			}
		}
	}

	public Class getPrimaryInterface() {
		return (m2.context.setting.dbwatcherlist.DbWatcherListType.class);
	}

	/** 
	 * Unmarshaller for DbWatcherListTypeImpl content.
	 */
	public class Unmarshaller extends m2.context.setting.dbwatcherlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

		/**
		 * A new handler starts in state 0, waiting for the collectionID attribute.
		 */
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----------");
		}

		/**
		 * Lets a caller resume unmarshalling at a chosen state instead of state 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return DbWatcherListTypeImpl.this;
		}

		/**
		 * Each case either consumes the event and returns, moves to another state and loops with
		 * continue, or breaks to the superclass handler.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
			while (true) {
				switch (this.state) {
					case 0:
						{
							// A child start tag in state 0 means attributes are still pending, so
							// collectionID is taken from the attribute stack before handling the
							// tag.
							int idx = context.getAttribute("", "collectionID");
							if (idx >= 0) {
								String v = context.eatAttribute(idx);
								eatText1(v);
								state = 3;
								continue;
							}
						}
						break;
					case 3:
						{
							int idx = context.getAttribute("", "thread");
							if (idx >= 0) {
								String v = context.eatAttribute(idx);
								eatText2(v);
								state = 6;
								continue;
							}
						}
						// Thread is optional; when it is absent, parsing moves on to the child
						// list without recording a value, and has_Thread stays false.
						state = 6;
						continue;
					case 6:
						if (("element" == ___local)&&("" == ___uri)) {
							// Delegates to an ElementImpl child handler and names 7 as the state
							// to resume in once that child finishes, so further "element" siblings
							// are accepted.
							_getElement().add(((ElementImpl)this.spawnChildFromEnterElement((m2.context.setting.dbwatcherlist.impl.ElementImpl.class), 7, ___uri, ___local, ___qname, __atts)));
							return;
						}
						if (("element" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, false);
							state = 8;
							return;
						}
						// State 6 allows zero children: any other tag falls through to state 7,
						// which hands the event back to the parent handler.
						state = 7;
						continue;
					case 7:
						if (("element" == ___local)&&("" == ___uri)) {
							_getElement().add(((ElementImpl)this.spawnChildFromEnterElement((m2.context.setting.dbwatcherlist.impl.ElementImpl.class), 7, ___uri, ___local, ___qname, __atts)));
							return;
						}
						if (("element" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, false);
							state = 8;
							return;
						}
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return;
					case 8:
						{
							// Inside a wrapper, the id attribute is consumed first, and the start
							// tag is then re-sent to whichever handler is now current.
							int idx = context.getAttribute("", "id");
							if (idx >= 0) {
								context.consumeAttribute(idx);
								context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
								return;
							}
						}
						break;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
				return;
			}
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
			while (true) {
				switch (this.state) {
					case 0:
						if (("collectionID" == ___local)&&("" == ___uri)) {
							state = 1;
							return ;
						}
						break;
					case 3:
						// The thread attribute moves to state 4, where its text is read; any other
						// attribute skips thread entirely.
						if ((("thread" == ___local)&&("" == ___uri))&&"thread".equals(___local)) {
							state = 4;
							return ;
						}
						state = 6;
						continue;
					case 6:
						state = 7;
						continue;
					case 7:
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return;
					case 8:
						// The id attribute of a wrapper starts an ElementTypeImpl child, which
						// resumes in state 9 so the wrapper's closing tag can be matched.
						if (((("id" == ___local)&&("" == ___uri))&&"id".equals(___local))&&"".equals(___uri)) {
							_getElement().add(((ElementTypeImpl)this.spawnChildFromEnterAttribute((m2.context.setting.dbwatcherlist.impl.ElementTypeImpl.class), 9, ___uri, ___local, ___qname)));
							return ;
						}
						break;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
			while (true) {
				switch (this.state) {
					case 0:
						{
							int idx = context.getAttribute("", "collectionID");
							if (idx >= 0) {
								String v = context.eatAttribute(idx);
								eatText1(v);
								state = 3;
								continue;
							}
						}
						break;
					case 3:
						{
							int idx = context.getAttribute("", "thread");
							if (idx >= 0) {
								String v = context.eatAttribute(idx);
								eatText2(v);
								state = 6;
								continue;
							}
						}
						state = 6;
						continue;
					case 6:
						state = 7;
						continue;
					case 7:
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return;
					case 8:
						{
							int idx = context.getAttribute("", "id");
							if (idx >= 0) {
								context.consumeAttribute(idx);
								context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
								return;
							}
						}
						break;
					case 9:
						// Closing the wrapper pops the attributes pushed in state 8 and returns to
						// state 7 for the next sibling.
						if (((("element" == ___local)&&("" == ___uri))&&"element".equals(___local))&&"".equals(___uri)) {
							context.popAttributes();
							state = 7;
							return;
						}
						break;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return;
			}
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
			while (true) {
				switch (this.state) {
					case 0:
						{
							int idx = context.getAttribute("", "collectionID");
							if (idx >= 0) {
								String v = context.eatAttribute(idx);
								eatText1(v);
								state = 3;
								continue;
							}
						}
						break;
					case 2:
						// End of the collectionID attribute; parsing continues with the optional
						// thread in state 3.
						if ((("collectionID" == ___local)&&("" == ___uri))&&"collectionID".equals(___local)) {
							state = 3;
							return ;
						}
						break;
					case 3:
						{
							int idx = context.getAttribute("", "thread");
							if (idx >= 0) {
								String v = context.eatAttribute(idx);
								eatText2(v);
								state = 6;
								continue;
							}
						}
						state = 6;
						continue;
					case 5:
						if ((("thread" == ___local)&&("" == ___uri))&&"thread".equals(___local)) {
							state = 6;
							return ;
						}
						break;
					case 6:
						state = 7;
						continue;
					case 7:
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return;
					case 8:
						{
							int idx = context.getAttribute("", "id");
							if (idx >= 0) {
								context.consumeAttribute(idx);
								context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
								return;
							}
						}
						break;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		/**
		 * State 1 stores collectionID text and state 4 parses thread text. Text arriving in any
		 * other state is either consumed, passed to the parent, or ignored. Runtime errors are
		 * routed to handleUnexpectedTextException rather than thrown to the caller.
		 */
		public void handleText(String value) throws SAXException {
			try {
				while (true) {
					switch (this.state) {
						case 0:
							{
								int idx = context.getAttribute("", "collectionID");
								if (idx >= 0) {
									String v = context.eatAttribute(idx);
									eatText1(v);
									state = 3;
									continue;
								}
							}
							return;
						case 1:
							eatText1(value);
							state = 2;
							return ;
						case 3:
							{
								int idx = context.getAttribute("", "thread");
								if (idx >= 0) {
									String v = context.eatAttribute(idx);
									eatText2(v);
									state = 6;
									continue;
								}
							}
							state = 6;
							continue;
						case 4:
							eatText2(value);
							state = 5;
							return ;
						case 6:
							state = 7;
							continue;
						case 7:
							revertToParentFromText(value);
							return;
						case 8:
							{
								int idx = context.getAttribute("", "id");
								if (idx >= 0) {
									context.consumeAttribute(idx);
									context.getCurrentHandler().text(value);
									return;
								}
							}
							return;
						default:
							return;
					}
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		private void eatText1(final String value)
				throws SAXException {
			try {
				// Stored exactly as received, with no whitespace processing, unlike thread.
				_CollectionID = ((String) value);
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText2(final String value)
				throws SAXException {
			try {
				// Whitespace is collapsed before parsing, so " 12 " becomes 12. If parsing throws,
				// has_Thread is left unchanged because the flag is set only after parseInt
				// returns.
				_Thread = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
				has_Thread = true;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

	}

	/**
	 * The schema is deserialized once and cached in schemaFragment, but a fresh
	 * REDocumentDeclaration is built on every call.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	private static final Class PRIMARY_INTERFACE_CLASS() {
		return (m2.context.setting.dbwatcherlist.DbWatcherListType.class);
	}

}
