/*
 * Holds an ordered list of query children and converts it to and from XML through the JAXB runtime
 * interfaces it implements. Serialization walks the list in three passes (URIs, attributes, body):
 * entries that are Element instances write themselves, and other entries are wrapped in a query
 * tag built from that same entry. The nested Unmarshaller is a state machine driven by SAX-style
 * events that appends QueryImpl or QueryTypeImpl children to the same list. That list is created
 * lazily by _getQuery and shared by getQuery, the serializers and the unmarshaller, while static
 * fields cache loaded Class objects and the validation grammar.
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

import m2.context.setting.dbwatcher.FieldUpdateCollectSqlPreType;
import m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.dbwatcher.impl.runtime.ValidatableObject;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializable;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FieldUpdateCollectSqlPreTypeImpl implements FieldUpdateCollectSqlPreType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until _getQuery first runs; the serialize methods treat null as an empty list
     * instead of creating it.
     */
    protected ListImpl _Query;
    /**
     * Assigned once in the static initializer; if JAXBVersion cannot be loaded, initialization of
     * this class fails with NoClassDefFoundError.
     */
    public final static Class version;
    /**
     * Built on the first createRawValidator call and then reused by every instance.
     */
    private static Grammar schemaFragment;
    /**
     * Each of these Class caches is null until the first lookup that needs it, and afterwards
     * holds the loaded class so Class.forName is not repeated.
     */
    static Class jaxbVersionClass;
    static Class queryImplClass;
    static Class queryTypeImplClass;
    static Class primaryInterfaceClass;

    static {
        Class theClass = jaxbVersionClass;
        if (theClass == null) {
            try {
                theClass = (jaxbVersionClass = Class.forName("m2.context.setting.dbwatcher.impl.JAXBVersion"));
            } catch (ClassNotFoundException x) {
                // The checked exception is turned into an error, so a missing class surfaces as a
                // linkage failure rather than a recoverable exception.
                throw new NoClassDefFoundError(x.getMessage());
            }
        }
        version = theClass;
    }

    /**
     * Loads the generated interface on first call and caches it in primaryInterfaceClass.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class theClass = primaryInterfaceClass;
        if (theClass == null) {
            try {
                theClass = (primaryInterfaceClass = Class.forName("m2.context.setting.dbwatcher.FieldUpdateCollectSqlPreType"));
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        }
        return theClass;
    }

    /**
     * Creating the list on demand means getQuery never returns null and the unmarshaller can
     * always append to it.
     */
    protected ListImpl _getQuery() {
        if (_Query == null) {
            _Query = new ListImpl(new ArrayList());
        }
        return _Query;
    }

    /**
     * Returns the same list object the serializers read, so entries added or removed through it
     * change what serializeBody writes.
     */
    public List getQuery() {
        return _getQuery();
    }

    /**
     * Each call returns a new handler bound to this object, and that handler fills this object's
     * list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // len is read once; a null list gives 0, so the loop body never runs and _Query is never
        // dereferenced.
        int len = (_Query == null)? 0 :_Query.size();
        while (idx!= len) {
            if (_Query.get(idx) instanceof Element) {
                // An Element entry is written as a whole element by itself, so no query wrapper is
                // emitted for it.
                context.childAsBody(((JAXBObject) _Query.get(idx++)), "Query");
                continue;
            }
            context.startElement("", "query");
            // idx_0 and idx_1 are copies, so the URI and attribute passes read the entry at idx
            // without moving the cursor; only the body call on idx++ advances it. With two
            // non-Element entries, each is read three times and the loop ends with idx at 2.
            int idx_0 = idx;
            context.childAsURIs(((JAXBObject) _Query.get(idx_0++)), "Query");
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes(((JAXBObject) _Query.get(idx_1++)), "Query");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Query.get(idx++)), "Query");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Only Element entries contribute here because they are their own root tags; a wrapped
        // entry writes its attributes inside its own query tag in serializeBody, so it is skipped
        // by advancing idx.
        int idx = 0;
        int len = (_Query == null)? 0 :_Query.size();
        while (idx!= len) {
            if (_Query.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Query.get(idx++)), "Query");
                continue;
            }
            idx += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // Mirrors serializeAttributes: only Element entries declare namespaces at this level, and
        // every other entry is stepped over.
        int idx = 0;
        int len = (_Query == null)? 0 :_Query.size();
        while (idx!= len) {
            if (_Query.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Query.get(idx++)), "Query");
                continue;
            }
            idx += 1;
        }
    }

    /**
     * Reports the generated interface rather than this implementation class.
     */
    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // The grammar is shared, but each call wraps it in a new declaration.
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that unmarshals the "query" children into the Query list
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume this handler at a chosen state instead of the starting one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object whose query list this handler fills.
         */
        public Object owner() {
            return FieldUpdateCollectSqlPreTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            while (true) {
                int rest_attr = state;
                switch (rest_attr) {
                    case  0 :
                        // Names are compared by reference with ==, so they match only when the
                        // caller passes the same string instances as these literals. A match
                        // spawns a QueryImpl child handler with 1, the state that accepts further
                        // query elements, and appends the child to the list.
                        if (("query" == ___local)&&("" == ___uri)) {
                            ListImpl list = _getQuery();
                            Class theClass = queryImplClass;
                            if (theClass == null) {
                                try {
                                    theClass = (queryImplClass = Class.forName("m2.context.setting.dbwatcher.impl.QueryImpl"));
                                } catch (ClassNotFoundException x) {
                                    throw new NoClassDefFoundError(x.getMessage());
                                }
                            }
                            list.add(((QueryImpl) spawnChildFromEnterElement(theClass , 1, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state  = 2;
                            return ;
                        }
                        // Nothing matched in state 0, so the handler moves to state 1 and re-runs
                        // the switch for the same event. This is how zero or more query elements
                        // are accepted.
                        state = 1;
                        continue;
                    case  1 :
                        if (("query" == ___local)&&("" == ___uri)) {
                            ListImpl list = _getQuery();
                            Class theClass = queryImplClass;
                            if (theClass == null) {
                                try {
                                    theClass = (queryImplClass = Class.forName("m2.context.setting.dbwatcher.impl.QueryImpl"));
                                } catch (ClassNotFoundException x) {
                                    throw new NoClassDefFoundError(x.getMessage());
                                }
                            }
                            list.add(((QueryImpl) spawnChildFromEnterElement(theClass , 1, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state  = 2;
                            return ;
                        }
                        // Any other element ends this type's content, and the same event is handed
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    case  2 :
                        // In state 2 a pending sequence attribute is consumed first, then the
                        // event is replayed to the current handler. If no sequence attribute is
                        // present, the event falls to the base class.
                        int ai = context.getAttribute("", "sequence");
                        if (ai >= 0) {
                            context.consumeAttribute(ai);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        break;
                }
                // Every case that did not return above is left to the base class.
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Entering state 1 and looping lets an end tag with no query children
                        // close this content.
                        state = 1;
                        continue;
                    case  3 :
                        // In state 3 the end of a query element pops the attributes pushed for it
                        // and returns to state 1, ready for another query or for the parent's end
                        // tag.
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state  = 1;
                            return ;
                        }
                        break;
                    case  2 :
                        int ai = context.getAttribute("", "sequence");
                        if (ai >= 0) {
                            context.consumeAttribute(ai);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 passes the end tag up to the parent, finishing this list.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        // Attributes in state 1 do not belong to this content and are returned to
                        // the parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        // A sequence attribute in state 2 spawns a QueryTypeImpl child from the
                        // attribute with 3 as the next state, and that child goes into the same
                        // list as the element-built QueryImpl entries.
                        if (("sequence" == ___local)&&("" == ___uri)) {
                            ListImpl list = _getQuery();
                            Class theClass = queryTypeImplClass;
                            if (theClass == null) {
                                try {
                                    theClass = (queryTypeImplClass = Class.forName("m2.context.setting.dbwatcher.impl.QueryTypeImpl"));
                                } catch (ClassNotFoundException x) {
                                    throw new NoClassDefFoundError(x.getMessage());
                                }
                            }
                            list.add(((QueryTypeImpl) spawnChildFromEnterAttribute(theClass , 3, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  2 :
                        // As in the other events, state 2 consumes sequence before forwarding the
                        // event to the current handler.
                        int ai = context.getAttribute("", "sequence");
                        if (ai >= 0) {
                            context.consumeAttribute(ai);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 hands attribute ends back to the parent.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 1;
                            continue;
                        case  2 :
                            // Text in state 2 reaches the current handler only after sequence is
                            // consumed; without that attribute the text is dropped.
                            int ai = context.getAttribute("", "sequence");
                            if (ai >= 0) {
                                context.consumeAttribute(ai);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  1 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // States with no case here, such as 3, leave the loop without acting on the
                    // text.
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions raised while routing text are passed, together with the text,
                // to the base class's handler for unexpected text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
