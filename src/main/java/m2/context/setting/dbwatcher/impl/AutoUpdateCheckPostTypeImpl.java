/*
 * Holds an ordered list of query items and converts it to and from XML for a JAXB-style binding
 * runtime. Reading goes through the inner Unmarshaller, a state machine that receives element,
 * attribute and text events and adds a child object to the list for each recognised query element
 * or sequence attribute. Writing goes through serializeURIs, serializeAttributes and
 * serializeBody, which split the output into namespace, attribute and content phases. Class
 * objects for the version marker, the interface and the item classes are looked up by name and
 * cached in static fields.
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

import m2.context.setting.dbwatcher.AutoUpdateCheckPostType;
import m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.dbwatcher.impl.runtime.ValidatableObject;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializable;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the generated interface together with the runtime contracts for unmarshalling,
 * serialising and validation; all list content lives in _Query.
 */
public class AutoUpdateCheckPostTypeImpl
    implements AutoUpdateCheckPostType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until first read through _getQuery; the serialize methods treat null as an empty
     * list, so an untouched object writes nothing.
     */
    protected ListImpl _Query;
    /**
     * Set by the static initializer; if the class cannot be loaded, class initialisation fails
     * with NoClassDefFoundError rather than leaving this null.
     */
    public final static Class version;

    static {
        Class c = AutoUpdateCheckPostTypeImpl.jaxbVersionClass;
        if (c == null) {
            try {
                c = Class.forName("m2.context.setting.dbwatcher.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                // A static initializer cannot throw the checked ClassNotFoundException, so it is
                // turned into an Error carrying the same message.
                throw new NoClassDefFoundError(e.getMessage());
            }
            jaxbVersionClass = c;
        }
        version = c;
    }

    /**
     * Same cached lookup as getPrimaryInterface; both write primaryInterfaceClass, so whichever
     * runs first does the Class.forName call.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("m2.context.setting.dbwatcher.AutoUpdateCheckPostType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * Creates the list on first access, so getQuery callers and the unmarshaller all add to one
     * shared instance.
     */
    protected ListImpl _getQuery() {
        if (_Query == null) {
            _Query = new ListImpl(new ArrayList());
        }
        return _Query;
    }

    /**
     * Returns the list itself, so callers' adds and removes are exactly what serializeBody later
     * writes.
     */
    public List getQuery() {
        return _getQuery();
    }

    /**
     * Each call builds a fresh handler bound to this object, so parsed items land in this
     * instance's list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes items in list order. Element items carry their own tag and are written as body only;
     * any other item is wrapped in a query element in the empty namespace. Example: two
     * non-Element items produce two sibling query elements.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_Query == null)?0 :_Query.size();
        if (idx != len) {
            for (; idx!= len; idx = (idx + 1)) {
                if (_Query.get(idx) instanceof Element) {
                    // Every item must be a JAXBObject; anything else fails this cast with
                    // ClassCastException.
                    context.childAsBody(((JAXBObject) _Query.get(idx)), "Query");
                } else {
                    context.startElement("", "query");
                    int idx_1 = idx;
                    // The wrapper's namespace declarations, attributes and content are written in
                    // this fixed order, with endNamespaceDecls and endAttributes closing each
                    // phase before the next begins.
                    context.childAsURIs(((JAXBObject) _Query.get(idx_1)), "Query");
                    context.endNamespaceDecls();
                    int idx_2 = idx;
                    context.childAsAttributes(((JAXBObject) _Query.get(idx_2)), "Query");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _Query.get(idx)), "Query");
                    context.endElement();
                }
            }
        }
    }

    /**
     * Only Element items contribute here, because a non-Element item's attributes go on the query
     * wrapper that serializeBody opens, not on this object's own start tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_Query == null)?0 :_Query.size();
        if (idx != len) {
            for (; idx!= len; idx = (idx + 1)) {
                if (_Query.get(idx) instanceof Element) {
                    context.childAsAttributes(((JAXBObject) _Query.get(idx)), "Query");
                }
            }
        }
    }

    /**
     * Mirrors serializeAttributes for namespace URIs; non-Element items declare theirs inside
     * their own wrapper in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_Query == null)?0 :_Query.size();
        if (idx != len) {
            for (; idx!= len; idx = (idx + 1)) {
                if (_Query.get(idx) instanceof Element) {
                    context.childAsURIs(((JAXBObject) _Query.get(idx)), "Query");
                }
            }
        }
    }

    /**
     * Resolves the interface on first call and stores it in the shared static field, so later
     * calls skip the lookup.
     */
    public Class getPrimaryInterface() {
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("m2.context.setting.dbwatcher.AutoUpdateCheckPostType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * The grammar is built once and kept in a static field, while each call wraps it in a new
     * REDocumentDeclaration, so every caller gets its own declaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;
    // Lazily resolved class references
    static Class jaxbVersionClass;
    /**
     * Item class instantiated for each query element during unmarshalling.
     */
    static Class queryImplClass;
    /**
     * Item class instantiated when a sequence attribute is met in state 2.
     */
    static Class queryTypeImplClass;
    static Class primaryInterfaceClass;

    /**
     * The integer state selects how each event is handled: 0 is the start, 1 accepts query
     * elements or hands control back to the parent handler, 2 looks for a sequence attribute, and
     * 3 waits for the end of a query element.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * this(context) runs the superclass setup first, then the given state replaces the
         * starting one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AutoUpdateCheckPostTypeImpl.this;
        }

        /**
         * Each branch either handles the event and returns, or breaks out to the superclass, which
         * receives events no state accepts.
         */
        public void enterElement(String __uri, String __local, String __qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  1:
                        // Names are compared with ==, so a match needs the very String instances
                        // for query and the empty namespace; equal but distinct strings fall
                        // through.
                        if ((("query" == __local)&&("" == __uri))) {
                            ListImpl list;
                            Class listItemType;
                            list = ((ListImpl) _getQuery());
                            listItemType = queryImplClass;
                            if (listItemType == null) {
                                try {
                                    listItemType = Class.forName("m2.context.setting.dbwatcher.impl.QueryImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                queryImplClass = listItemType;
                            }
                            // Passes 1 as the state argument, the same state that accepts another
                            // query element, so consecutive query elements are each added in
                            // document order.
                            list.add(((QueryImpl) spawnChildFromEnterElement((listItemType), 1, __uri, __local, __qname, __atts)));
                            return;
                        }
                        if ((("query" == __local)&&("" == __uri))) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return;
                        }
                        revertToParentFromEnterElement(__uri, __local, __qname, __atts);
                        return;
                    // State 0 accepts a query element the same way; any other event moves to state
                    // 1 and is re-examined there through continue outer, so a non-query element
                    // reaches revertToParentFromEnterElement.
                    case  0:
                        if ((("query" == __local)&&("" == __uri))) {
                            ListImpl list_0;
                            Class listItemType_0;
                            list_0 = ((ListImpl) _getQuery());
                            listItemType_0 = queryImplClass;
                            if (listItemType_0 == null) {
                                try {
                                    listItemType_0 = Class.forName("m2.context.setting.dbwatcher.impl.QueryImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                queryImplClass = listItemType_0;
                            }
                            list_0.add(((QueryImpl) spawnChildFromEnterElement((listItemType_0), 1, __uri, __local, __qname, __atts)));
                            return;
                        }
                        if ((("query" == __local)&&("" == __uri))) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return;
                        }
                        state = 1;
                        continue outer;
                    case  2:
                        // Searches the pushed attributes for sequence; if found it is consumed and
                        // the event is re-sent to the handler the context now reports as current.
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(__uri, __local, __qname, __atts);
                            return;
                        }
                        break;
                }
                break;
            }
            super.enterElement(__uri, __local, __qname, __atts);
        }

        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  1:
                        // In state 1 the end of an element means this object's content is over, so
                        // control returns to the parent handler.
                        revertToParentFromLeaveElement(__uri, __local, __qname);
                        return;
                    // Pops the attributes pushed when the query element was entered, keeping the
                    // attribute stack balanced, and returns to state 1 for the next query.
                    case  3:
                        if ((("query" == __local)&&("" == __uri))) {
                            context.popAttributes();
                            state = 1;
                            return;
                        }
                        break;
                    case  0:
                        state = 1;
                        continue outer;
                    case  2:
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(__uri, __local, __qname);
        }

        /**
         * Attribute events are claimed only in state 2; states 0 and 1 behave as in the element
         * handlers.
         */
        public void enterAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  1:
                        revertToParentFromEnterAttribute(__uri, __local, __qname);
                        return;
                    case  0:
                        state = 1;
                        continue outer;
                    case  2:
                        if ((("sequence" == __local)&&("" == __uri))) {
                            ListImpl list;
                            Class listItemType;
                            list = ((ListImpl) _getQuery());
                            listItemType = queryTypeImplClass;
                            if (listItemType == null) {
                                try {
                                    listItemType = Class.forName("m2.context.setting.dbwatcher.impl.QueryTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                queryTypeImplClass = listItemType;
                            }
                            // Adds a QueryTypeImpl child built from the sequence attribute and
                            // passes 3, the state that expects the closing query tag.
                            list.add(((QueryTypeImpl) spawnChildFromEnterAttribute((listItemType), 3, __uri, __local, __qname)));
                            return;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(__uri, __local, __qname);
        }

        /**
         * States 0 to 2 are routed as in leaveElement: a pending sequence attribute is consumed
         * and the event re-dispatched, otherwise the superclass handles it.
         */
        public void leaveAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  1:
                        revertToParentFromLeaveAttribute(__uri, __local, __qname);
                        return;
                    case  0:
                        state = 1;
                        continue outer;
                    case  2:
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(__uri, __local, __qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text follows the same state routing; a RuntimeException raised along the way goes to
            // handleUnexpectedTextException together with the text that caused it.
            try {
                int attIdx;
                outer : while (true) {
                    switch (state) {
                        case  1:
                            revertToParentFromText(value);
                            return;
                        case  0:
                            state = 1;
                            continue outer;
                        case  2:
                            attIdx = context.getAttribute("", "sequence");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
