/*
 * Holds a list of query items and converts it to and from XML through a JAXB-style runtime.
 * Reading goes through the inner Unmarshaller, a state machine driven by SAX events. It adds a
 * QueryImpl child for a "query" element, or a QueryTypeImpl child when a "sequence" attribute is
 * found, to the shared _Query list. Writing goes through serializeURIs, serializeAttributes and
 * serializeBody, which each walk that same list in order. Items that are Element instances write
 * their own element, while other items are wrapped in a "query" element here.
 */
package m2.context.setting.dbwatcher.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import m2.context.setting.dbwatcher.AutoUpdateCheckPreType;
import m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.dbwatcher.impl.runtime.ValidatableObject;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializable;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AutoUpdateCheckPreTypeImpl implements AutoUpdateCheckPreType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backing list for query items, null until _getQuery first runs; it can hold Element children
     * and plain JAXBObject children side by side, and the serializers branch on which kind each
     * item is.
     */
    protected ListImpl _Query;
    public final static Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance, filled on the first createRawValidator call and reused
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return m2.context.setting.dbwatcher.AutoUpdateCheckPreType.class;
    }

    /**
     * Creates the list on first use, so getQuery and the unmarshaller always get a non-null list;
     * the serialize methods read the field directly instead and treat null as zero items.
     */
    protected ListImpl _getQuery() {
        if (this._Query == null) {
            this._Query = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return this._Query;
    }

    /**
     * Returns the live list rather than a snapshot, so items a caller adds or removes show up in
     * later serialization.
     */
    public List getQuery() {
        return this._getQuery();
    }

    /**
     * Each call makes a new handler bound to this instance, so every child it unmarshals is
     * appended to this object's list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AutoUpdateCheckPreTypeImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs namespace declarations, then attributes, then content for each element,
     * and this method keeps that order inside every wrapper element it opens.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0;
        // A list that was never created counts as empty, so nothing is written and the loop does
        // not run.
        len0 = (this._Query == null)?(0):(this._Query.size());
        while (idx0!= len0) {
            // Element items carry their own tag and are written whole; any other item needs the
            // "query" wrapper opened below.
            if (_Query.get(idx0) instanceof Element) {
                context.childAsBody(((JAXBObject) _Query.get(idx0++)), "Query");
            } else {
                context.startElement("", "query");
                // The URI and attribute passes read the current item through copies of idx0, so
                // only the childAsBody call advances idx0, by exactly one per item; with two
                // items, idx0 goes 0 to 1 to 2 and the loop stops at len0 = 2.
                int idx_0 = idx0;
                context.childAsURIs(((JAXBObject) _Query.get(idx_0++)), "Query");
                context.endNamespaceDecls();
                int idx_1 = idx0;
                context.childAsAttributes(((JAXBObject) _Query.get(idx_1++)), "Query");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Query.get(idx0++)), "Query");
                context.endElement();
            }
        }
    }

    /**
     * Only Element items add attributes at this level, because wrapped items write their
     * attributes inside their own "query" wrapper in serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx5 = 0;
        int len1;
        len1 = (this._Query == null)?(0):(this._Query.size());
        while (idx5 != len1) {
            if (_Query.get(idx5) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Query.get(idx5++)), "Query");
            } else {
                // Skipped items must still advance the index, otherwise the loop would never reach
                // len1.
                idx5 += 1;
            }
        }
    }

    /**
     * Works like serializeAttributes: only Element items declare namespace URIs at this level, and
     * wrapped items do it inside their wrapper.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx8 = 0;
        int len2;
        len2 = (this._Query == null)?(0):(this._Query.size());
        while (idx8 != len2) {
            if (_Query.get(idx8) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Query.get(idx8++)), "Query");
            } else {
                idx8 += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.AutoUpdateCheckPreType.class);
    }

    /**
     * The grammar is deserialized once and cached in the static field, and each call wraps it in a
     * new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is the start, 1 means a query element was entered and its attributes pushed while
     * waiting for "sequence", 2 means the sequence child is done and the closing query tag is
     * awaited, and 3 means ready for another query or for handing control back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume unmarshalling at a given state instead of the start state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer instance is the object being filled by this handler.
         */
        public Object owner() {
            return AutoUpdateCheckPreTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            Proceed:
            while (true) {
                // In state 0 every event moves to state 3 and is examined again through continue,
                // so the start state behaves like state 3.
                if (Unmarshaller.this.state == 0) {
                    if (("query" == ___local)&&("" == ___uri)) {
                        // The spawned QueryImpl handler takes over events for this element and
                        // resumes this handler in state 3 when it finishes; the new child goes
                        // into the list at once.
                        AutoUpdateCheckPreTypeImpl.this._getQuery().add(((QueryImpl) Unmarshaller.this.spawnChildFromEnterElement(((Class) m2.context.setting.dbwatcher.impl.QueryImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("query" == ___local)&&("" == ___uri)) {
                        Unmarshaller.this.context.pushAttributes(__atts, false);
                        Unmarshaller.this.state = 1;
                        return ;
                    }
                    Unmarshaller.this.state = 3;
                    continue Proceed;
                } else {
                    if (Unmarshaller.this.state == 1) {
                        // If the pushed attributes still hold "sequence", it is consumed and the
                        // same event is replayed on the context's current handler, so the
                        // attribute is dealt with before the element event.
                        attIdx = this.context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    } else {
                        if (Unmarshaller.this.state == 3) {
                            if (("query" == ___local)&&("" == ___uri)) {
                                AutoUpdateCheckPreTypeImpl.this._getQuery().add(((QueryImpl) Unmarshaller.this.spawnChildFromEnterElement(((Class) m2.context.setting.dbwatcher.impl.QueryImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            if (("query" == ___local)&&("" == ___uri)) {
                                Unmarshaller.this.context.pushAttributes(__atts, false);
                                Unmarshaller.this.state = 1;
                                return ;
                            }
                            // An element that is not "query" ends this type's content, so the
                            // event is passed back to the parent handler.
                            Unmarshaller.this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                }
                // Cases not matched above fall through to the base class, which deals with
                // unexpected events.
                break Proceed;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            Proceed:
            while (true) {
                if (Unmarshaller.this.state == 0) {
                    Unmarshaller.this.state = 3;
                    continue Proceed;
                } else {
                    if (Unmarshaller.this.state == 2) {
                        // Leaving the wrapper in state 2 pops the attributes pushed on entry,
                        // which keeps the context's attribute stack balanced, and returns to state
                        // 3 for the next item.
                        if (("query" == ___local)&&("" == ___uri)) {
                            Unmarshaller.this.context.popAttributes();
                            Unmarshaller.this.state = 3;
                            return ;
                        }
                    } else {
                        if (Unmarshaller.this.state == 1) {
                            attIdx = this.context.getAttribute("", "sequence");
                            if (attIdx >= 0) {
                                this.context.consumeAttribute(attIdx);
                                this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        } else {
                            if (Unmarshaller.this.state == 3) {
                                // In state 3 an end tag belongs to the enclosing element, so
                                // control and the event go back to the parent.
                                Unmarshaller.this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                }
                break Proceed;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            Proceed:
            while (true) {
                if (Unmarshaller.this.state == 0) {
                    Unmarshaller.this.state = 3;
                    continue Proceed;
                } else {
                    if (Unmarshaller.this.state == 1) {
                        if (("sequence" == ___local)&&("" == ___uri)) {
                            // The sequence attribute starts a QueryTypeImpl child that resumes
                            // this handler in state 2 when done; it shares the list with QueryImpl
                            // items, which is why the serializers test each item's kind.
                            AutoUpdateCheckPreTypeImpl.this._getQuery().add(((QueryTypeImpl) Unmarshaller.this.spawnChildFromEnterAttribute(((Class) m2.context.setting.dbwatcher.impl.QueryTypeImpl.class), 2, ___uri, ___local, ___qname)));
                            return ;
                        }
                    } else {
                        if (Unmarshaller.this.state == 3) {
                            Unmarshaller.this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                }
                break Proceed;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            Proceed:
            while (true) {
                if (Unmarshaller.this.state == 0) {
                    Unmarshaller.this.state = 3;
                    continue Proceed;
                } else {
                    if (Unmarshaller.this.state == 1) {
                        attIdx = this.context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            // Same replay as in enterElement: the sequence attribute is consumed
                            // first and the event is then passed to whatever handler is current.
                            this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    } else {
                        if (Unmarshaller.this.state == 3) {
                            Unmarshaller.this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                }
                break Proceed;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text follows the same state rules, and a RuntimeException raised while handling it is
         * reported through handleUnexpectedTextException instead of propagating.
         */
        public void handleText(String value) throws SAXException {
            int attIdx;
            try {
                Proceed:
                while (true) {
                    if (Unmarshaller.this.state == 0) {
                        Unmarshaller.this.state = 3;
                        continue Proceed;
                    } else {
                        if (Unmarshaller.this.state == 1) {
                            attIdx = this.context.getAttribute("", "sequence");
                            if (attIdx >= 0) {
                                this.context.consumeAttribute(attIdx);
                                this.context.getCurrentHandler().text(value);
                            }
                        } else {
                            if (Unmarshaller.this.state == 3) {
                                // In state 3 text belongs to the enclosing element and is handed
                                // back to the parent.
                                Unmarshaller.this.revertToParentFromText(value);
                            }
                        }
                    }
                    // Unlike the other event methods, text that matches no case ends here with no
                    // call to the base class.
                    break Proceed;
                }
            } catch (RuntimeException e) {
                this.handleUnexpectedTextException(value, e);
            }
        }

    }

}
