/*
 * Holds a lazily created list of mapping children and converts it to and from XML. The three
 * serialize methods walk that same list, and the inner Unmarshaller appends children to it as SAX
 * events arrive. Items that are javax.xml.bind.Element write their own tags. Other items are
 * wrapped in a "mapping" element in no namespace. A shared, lazily built grammar backs validation.
 */
package m2.context.setting.exporter.impl;

import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;

public class DocumentExporterTypeImpl implements com.sun.xml.bind.JAXBObject, m2.context.setting.exporter.DocumentExporterType, m2.context.setting.exporter.impl.runtime.UnmarshallableObject, m2.context.setting.exporter.impl.runtime.XMLSerializable, m2.context.setting.exporter.impl.runtime.ValidatableObject
{

    /**
     * Stays null until the first _getMapping call, and each serialize method treats null as a
     * length of 0, so an untouched object writes nothing.
     */
    protected com.sun.xml.bind.util.ListImpl _Mapping;
    /**
     * Points at JAXBVersion, which holds the runtime version string this class is tied to.
     */
    public final static java.lang.Class version = (m2.context.setting.exporter.impl.JAXBVersion.class);

    /**
     * Returns the same interface class as getPrimaryInterface, but as a static method.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (m2.context.setting.exporter.DocumentExporterType.class);
    }

    public DocumentExporterTypeImpl()
    {
    }

    /**
     * Creates the list on first access by wrapping a new ArrayList in ListImpl; later callers get
     * that same instance, so additions made by the unmarshaller or through getMapping are what
     * serialization reads.
     */
    protected com.sun.xml.bind.util.ListImpl _getMapping()
    {
        if(_Mapping == null)
            _Mapping = new ListImpl(new ArrayList());
        return _Mapping;
    }

    /**
     * Returns the live list rather than a snapshot, creating it if needed.
     */
    public java.util.List getMapping()
    {
        return _getMapping();
    }

    /**
     * The handler is bound to this instance, so every child it parses is appended to this object's
     * list.
     */
    public m2.context.setting.exporter.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.exporter.impl.runtime.UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(m2.context.setting.exporter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        // The length is read once before the loop; for a list of 3 items, idx runs 0, 1, 2 and the
        // loop stops when idx reaches 3.
        int len = _Mapping != null?_Mapping.size():0;
        do
        {
            if(idx == len)
                break;
            // Element items write their own start and end tags, so only their body is emitted
            // here.
            if(_Mapping.get(idx) instanceof javax.xml.bind.Element)
            {
                context.childAsBody((com.sun.xml.bind.JAXBObject)_Mapping.get(idx++), "Mapping");
            } else
            {
                context.startElement("", "mapping");
                // The separate copies let three calls read the same item while idx advances only
                // once; at idx 1, uriIdx and attIdx both read item 1, and idx then becomes 2.
                int uriIdx = idx;
                context.childAsURIs((com.sun.xml.bind.JAXBObject)_Mapping.get(uriIdx++), "Mapping");
                // Namespace declarations must be closed before attributes are written, and
                // attributes before the body, which is why the child calls run in this order.
                context.endNamespaceDecls();
                int attIdx = idx;
                context.childAsAttributes((com.sun.xml.bind.JAXBObject)_Mapping.get(attIdx++), "Mapping");
                context.endAttributes();
                context.childAsBody((com.sun.xml.bind.JAXBObject)_Mapping.get(idx++), "Mapping");
                context.endElement();
            }
        } while(true);
    }

    /**
     * Only Element items add attributes at this level, because plain items get theirs inside the
     * mapping wrapper that serializeBody opens, so they are skipped here with idx++.
     */
    public void serializeAttributes(m2.context.setting.exporter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _Mapping != null?_Mapping.size():0;
        do
        {
            if(idx == len)
                break;
            if(_Mapping.get(idx) instanceof javax.xml.bind.Element)
                context.childAsAttributes((com.sun.xml.bind.JAXBObject)_Mapping.get(idx++), "Mapping");
            else
                idx++;
        } while(true);
    }

    /**
     * Skips non-Element items for the same reason as serializeAttributes: their namespaces are
     * declared inside their own mapping wrapper.
     */
    public void serializeURIs(m2.context.setting.exporter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _Mapping != null?_Mapping.size():0;
        do
        {
            if(idx == len)
                break;
            if(_Mapping.get(idx) instanceof javax.xml.bind.Element)
                context.childAsURIs((com.sun.xml.bind.JAXBObject)_Mapping.get(idx++), "Mapping");
            else
                idx++;
        } while(true);
    }

    public java.lang.Class getPrimaryInterface()
    {
        return (m2.context.setting.exporter.DocumentExporterType.class);
    }

    /**
     * Static cache shared by all instances and built on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Deserializes the grammar once, then returns a new REDocumentDeclaration around the cached
     * grammar on each call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    // SAX-driven state machine that rebuilds the mapping list from <mapping> elements.
    public class Unmarshaller extends m2.context.setting.exporter.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Tells the runtime which object the parsed children belong to.
         */
        public java.lang.Object owner()
        {
            return m2.context.setting.exporter.impl.DocumentExporterTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    // The == test matches only when the runtime passes the same string instances
                    // as these literals.
                    if("mapping" == ___local && "" == ___uri)
                    {
                        // A mapping element starts a MappingImpl child handler, whose result is
                        // appended to the list.
                        m2.context.setting.exporter.impl.DocumentExporterTypeImpl.this._getMapping().add((m2.context.setting.exporter.impl.MappingImpl)spawnChildFromEnterElement(m2.context.setting.exporter.impl.MappingImpl.class, 1, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("mapping" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 2;
                        return;
                    } else
                    {
                        // Any other element moves to state 1 and re-dispatches, where it is handed
                        // back to the parent; this is how the object ends after its last mapping
                        // or when it is empty.
                        state = 1;
                        continue;
                    }

                case 1:
                    if("mapping" == ___local && "" == ___uri)
                    {
                        m2.context.setting.exporter.impl.DocumentExporterTypeImpl.this._getMapping().add((m2.context.setting.exporter.impl.MappingImpl)spawnChildFromEnterElement(m2.context.setting.exporter.impl.MappingImpl.class, 1, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("mapping" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 2;
                        return;
                    } else
                    {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }

                case 2:
                    // In state 2, a pending dbField attribute is consumed and the same event is
                    // passed on to the current handler.
                    int attIdx = context.getAttribute("", "dbField");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                }
                // Events that match no branch go to the base handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    // Leaving an element while still in state 0 means the object is empty; it
                    // moves to state 1 and re-dispatches, which returns control to the parent.
                    state = 1;
                    continue;

                case 1:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                case 2:
                    int attIdx = context.getAttribute("", "dbField");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 3:
                    // Closing mapping in state 3 pops the attributes pushed when state 2 was
                    // entered, and goes back to state 1 to accept another mapping.
                    if("mapping" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 1;
                        return;
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    state = 1;
                    continue;

                case 1:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                case 2:
                    // A dbField attribute in state 2 starts a MappingTypeImpl child with 3 as its
                    // state argument, and the child is appended to the mapping list.
                    if("dbField" == ___local && "" == ___uri)
                    {
                        m2.context.setting.exporter.impl.DocumentExporterTypeImpl.this._getMapping().add((m2.context.setting.exporter.impl.MappingTypeImpl)spawnChildFromEnterAttribute(m2.context.setting.exporter.impl.MappingTypeImpl.class, 3, ___uri, ___local, ___qname));
                        return;
                    }
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    state = 1;
                    continue;

                case 1:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                case 2:
                    int attIdx = context.getAttribute("", "dbField");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text follows the same state rules as the element events; in any state without a case,
         * including 3, the text is dropped.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try
            {
                while(true)
                {
                    switch(state)
                    {
                    case 0:
                        state = 1;
                        continue;

                    case 1:
                        revertToParentFromText(value);
                        return;

                    case 2:
                        int attIdx = context.getAttribute("", "dbField");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        return;

                    default:
                        return;
                    }
                }
            }
            catch(java.lang.RuntimeException e)
            {
                // Runtime exceptions raised while handling the text are passed on together with
                // the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        public Unmarshaller(m2.context.setting.exporter.impl.runtime.UnmarshallingContext context)
        {
            // Passes the context and a fixed string to the base handler.
            super(context, "----");
        }

        protected Unmarshaller(m2.context.setting.exporter.impl.runtime.UnmarshallingContext context, int state)
        {
            this(context);
            // Set after the delegating constructor runs, so it overrides the starting state the
            // base handler chose.
            this.state = state;
        }
    }

}
