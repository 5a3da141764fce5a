/*
 * Holds a list of extension entries, reads it from parse events and writes it back out as XML. The
 * list lives in one lazily created field that the getter, the three serialize methods and the
 * nested Unmarshaller all share, so entries added through getExtension are the ones written later.
 * Each serialize method walks the same list in order and treats Element entries differently from
 * the rest. Reading is a small state machine in the nested Unmarshaller: each extension element in
 * no namespace spawns a child handler whose result is appended to the list, and in its resting
 * state other events hand control back to the parent handler.
 */
package m2.context.setting.extensionlist.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import m2.context.setting.extensionlist.ExtensionListType;
import m2.context.setting.extensionlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.extensionlist.impl.runtime.UnmarshallableObject;
import m2.context.setting.extensionlist.impl.runtime.UnmarshallingContext;
import m2.context.setting.extensionlist.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.extensionlist.impl.runtime.ValidatableObject;
import m2.context.setting.extensionlist.impl.runtime.XMLSerializable;
import m2.context.setting.extensionlist.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionListTypeImpl implements ExtensionListType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backing store for getExtension. It stays null until first access, and every serialize method
     * treats null as an empty list, so serializing never creates it.
     */
    protected ListImpl _Extension;
    /**
     * These four caches start null and are filled the first time the matching class is looked up
     * by name; a missing class becomes a NoClassDefFoundError rather than a checked exception.
     */
    static Class jaxbVersionClass;
    static Class extensionImplClass;
    static Class extensionTypeImplClass;
    static Class extensionListTypeClass;
    /**
     * Grammar shared by all instances, deserialized once in createRawValidator and reused
     * afterwards.
     */
    private static Grammar schemaFragment;
    /**
     * Resolves the version class during class initialization, so loading this class fails with
     * NoClassDefFoundError if that class cannot be found.
     */
    public final static Class version; static { Class c = jaxbVersionClass; if(c==null) {try {c = Class.forName("m2.context.setting.extensionlist.impl.JAXBVersion");} catch(ClassNotFoundException e) {throw new NoClassDefFoundError(e .getMessage());} jaxbVersionClass=c;} version=c;}

    /**
     * Returns the ExtensionListType interface, loading it by name on the first call and reading
     * the cache afterwards.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = extensionListTypeClass;
        if(c == null) {try { c = Class.forName("m2.context.setting.extensionlist.ExtensionListType"); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } extensionListTypeClass = c; }
        return c;
    }
    /**
     * Creates the backing list on the first call; later calls and the Unmarshaller's adds all
     * share that same object.
     */
    @SuppressWarnings("unchecked") protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it show up in later
     * serialization.
     */
    public List getExtension() {
        return _getExtension();
    }

    /**
     * Each call builds a fresh state machine bound to this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Entries are written in list order. An Element entry writes its own tag, so only its body
        // is requested; any other entry is wrapped here in an extension element with no namespace.
        // For a list [a, b] where only a is an Element, a writes itself and b comes out as an
        // extension element holding b's URIs, attributes and body.
        int idx0 = 0;
        int len0;
        // A null list means nothing has been read or added, and counts as zero entries.
        len0 = ((_Extension) == null) ? 0 : _Extension.size();
        while (idx0!= len0) {
            if (_Extension.get(idx0) instanceof Element) {
                context.childAsBody(((JAXBObject) _Extension.get(idx0++)), "Extension");
            } else {
                context.startElement("", "extension");
                // idx_1 and idx_2 are copies, so the URI and attribute passes read the same entry
                // as the body pass; only the body call advances idx0, so each wrapped entry is
                // visited once for each of its three parts.
                int idx_1 = idx0;
                context.childAsURIs(((JAXBObject) _Extension.get(idx_1++)), "Extension");
                // The calls follow the layout of a start tag: namespace declarations, then
                // attributes, then content, then the end tag.
                context.endNamespaceDecls();
                int idx_2 = idx0;
                context.childAsAttributes(((JAXBObject) _Extension.get(idx_2++)), "Extension");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Extension.get(idx0++)), "Extension");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Only Element entries are passed on here; other entries get their attributes written
        // inside their own extension wrapper in serializeBody, so here they are just stepped over.
        int idx0 = 0;
        int len0;
        len0 = ((_Extension) == null) ? 0 : _Extension.size();
        while (idx0!= len0) {
            if (_Extension.get(idx0) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Extension.get(idx0++)), "Extension");
            } else {
                // Advancing without a call moves the loop past a non-Element entry; without it the
                // loop would never end.
                idx0 = (idx0 + 1);
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // Same walk as serializeAttributes: only Element entries contribute URIs here, because
        // wrapped entries declare theirs inside their own extension element.
        int idx0 = 0;
        int len0;
        len0 = ((_Extension) == null) ? 0 : _Extension.size();
        while (idx0!= len0) {
            if (_Extension.get(idx0) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Extension.get(idx0++)), "Extension");
            } else {
                idx0 = (idx0 + 1);
            }
        }
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Deserializes the grammar on first use and caches it in the static field; every call still
     * returns a new declaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("" );
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven reader for this list. The state field selects behaviour: 0 is the start, 1
     * accepts further extension elements or hands control back, 2 looks for an id attribute after
     * attributes were pushed, and 3 waits for the end of an extension element. Events no state
     * handles go to the superclass handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume at a given state instead of the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, which is where children spawned here
         * are added.
         */
        public Object owner() {
            return ExtensionListTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The labelled loop lets a state change and re-dispatch the same event with continue
            // outer, while break outer drops out to the superclass handler.
            outer:
            while (true) {
                switch (state) {
                    case  0 : 
                        // Names are compared with ==, so a match needs the same interned String
                        // instances; an equal but distinct string would not match.
                        if (("extension" == ___local)&&("" == ___uri)) {
                            ListImpl l;
                            Class c = extensionImplClass;
                            if(c == null) { try { c = Class.forName("m2.context.setting.extensionlist.impl.ExtensionImpl"); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } extensionImplClass = c; }
                            // The spawned child is appended at once, so list order follows
                            // document order.
                            l = _getExtension(); l.add(((ExtensionImpl) spawnChildFromEnterElement(c,1,___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("extension" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // Anything else at the start moves to state 1 and the same event is tried
                        // again there, which hands it to the parent.
                        state = 1;
                        continue outer;
                    case  3 : break;
                    case  2 : 
                        // In state 2 a pending id attribute in the context is consumed and the
                        // event is forwarded to whichever handler is current; without one the
                        // event falls to the superclass.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break outer;
                    case  1 : 
                        if (("extension" == ___local)&&("" == ___uri)) {
                            ListImpl l;
                            Class c = extensionImplClass;
                            if(c == null) { try { c = Class.forName("m2.context.setting.extensionlist.impl.ExtensionImpl"); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } extensionImplClass = c; }
                            l = _getExtension(); l.add(((ExtensionImpl) spawnChildFromEnterElement(c,1,___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("extension" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 2;
                                return ;
                            } else {
                                // An element other than extension ends this list, so the event is
                                // handed back to the parent handler.
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    default:
                        break outer;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 : 
                        state = 1;
                        continue outer;
                    case  3 : 
                        // Closing an extension element in state 3 pops the attributes pushed in
                        // state 2 and returns to state 1 for the next entry.
                        if (("extension" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return ;
                        }
                        break outer;
                    case  2 : 
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case  1 : 
                        // In state 1 a closing tag belongs to the enclosing element, so control
                        // goes back to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 : 
                        state = 1;
                        continue outer;
                    case  2 : 
                        // An id attribute in state 2 creates an ExtensionTypeImpl child to read
                        // it, and that child is appended to the list.
                        if (("id" == ___local)&&("" == ___uri)) {
                            ListImpl l;
                            Class c =extensionTypeImplClass;
                            if(c == null) { try { c = Class.forName("m2.context.setting.extensionlist.impl.ExtensionTypeImpl"); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } extensionTypeImplClass = c; }
                            l = _getExtension(); l.add(((ExtensionTypeImpl) spawnChildFromEnterAttribute(c,3,___uri, ___local, ___qname)));
                            return ;
                        } else {
                            break outer;
                        }
                    case  1 : 
                        // An attribute seen in state 1 is not part of this list and is handed back
                        // to the parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 : 
                        state = 1;
                        continue outer;
                    case  2 : 
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case  1 : 
                        // As with elements, a leaving attribute in state 1 returns control to the
                        // parent.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Runtime failures while dispatching text are passed to handleUnexpectedTextException
            // along with the text, instead of propagating directly.
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 : 
                            state = 1;
                            continue outer;
                        case  2 : 
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // The pending id is consumed first, so the current handler
                                // receives the text as that attribute's value.
                                context.getCurrentHandler().text(value);
                            }
                            break outer;
                        case  1 : 
                            // Text in state 1 is outside any extension entry, so the parent
                            // handler gets it.
                            revertToParentFromText(value);
                            return ;
                        default:
                            break outer;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
