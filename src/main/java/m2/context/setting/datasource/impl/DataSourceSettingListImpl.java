/*
 * Binds the root element dataSourceSettingList, in the empty namespace, to the list content that
 * DataSourceSettingListTypeImpl already holds, adding the element wrapper for both reading and
 * writing. Writing wraps the superclass's namespace declarations, attributes and body in this
 * element's start and end tags. Reading runs the nested Unmarshaller: it accepts the opening tag,
 * hands everything inside to the type-level handler, and finishes on the closing tag. Static
 * fields cache Class lookups and a grammar that every instance shares.
 */
package m2.context.setting.datasource.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import m2.context.setting.datasource.DataSourceSettingList;
import m2.context.setting.datasource.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.datasource.impl.runtime.UnmarshallableObject;
import m2.context.setting.datasource.impl.runtime.UnmarshallingContext;
import m2.context.setting.datasource.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.datasource.impl.runtime.ValidatableObject;
import m2.context.setting.datasource.impl.runtime.XMLSerializable;
import m2.context.setting.datasource.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds only the element name, wrapper and element-level event handling; the list content itself
 * lives in the superclass.
 */
public class DataSourceSettingListImpl extends DataSourceSettingListTypeImpl implements DataSourceSettingList, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set once in the static initializer to the JAXBVersion class.
     */
    public static final Class version;
    /**
     * Stays null until the first createRawValidator call, then is reused by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class dataSourceSettingListClass;

    /**
     * Looks up the interface by name on the first call and caches it in
     * dataSourceSettingListClass; a missing class is rethrown as the unchecked
     * NoClassDefFoundError.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        if(dataSourceSettingListClass != null)
            return dataSourceSettingListClass;
        Class cls;
        try
        {
            cls = Class.forName("m2.context.setting.datasource.DataSourceSettingList");
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        dataSourceSettingListClass = cls;
        return dataSourceSettingListClass;
    }

    /**
     * This URI and the local name below must match what serializeBody writes and what Unmarshaller
     * accepts.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "dataSourceSettingList";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext unmarshallingcontext)
    {
        return new Unmarshaller(unmarshallingcontext);
    }

    /**
     * The serializer expects this order: start tag, namespace declarations, endNamespaceDecls,
     * attributes, endAttributes, body, end tag. The super versions are called because this class's
     * own overrides write nothing.
     */
    public void serializeBody(XMLSerializer xmlserializer)
        throws SAXException
    {
        xmlserializer.startElement("", "dataSourceSettingList");
        super.serializeURIs(xmlserializer);
        xmlserializer.endNamespaceDecls();
        super.serializeAttributes(xmlserializer);
        xmlserializer.endAttributes();
        super.serializeBody(xmlserializer);
        xmlserializer.endElement();
    }

    /**
     * Writes nothing; this element's attributes are already emitted inside serializeBody through
     * the superclass version, so a caller's attribute pass adds none.
     */
    public void serializeAttributes(XMLSerializer xmlserializer)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer xmlserializer)
        throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Only the first call deserializes the grammar; each call still wraps the cached grammar in a
     * new declaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * If JAXBVersion cannot be loaded, NoClassDefFoundError is thrown and initialization of this
     * class fails.
     */
    static 
    {
        Class cls;
        if(jaxbVersionClass == null)
            try
            {
                cls = Class.forName("m2.context.setting.datasource.impl.JAXBVersion");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        else
            cls = jaxbVersionClass;
        jaxbVersionClass = cls;
        version = jaxbVersionClass;
    }

    // State machine: 0 = before the element, 1 = inside it, 2 = content handled, 3 = done.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Events handled here fill the enclosing instance.
         */
        public Object owner()
        {
            return DataSourceSettingListImpl.this;
        }

        /**
         * An opening tag that matches nothing in the cases below falls through to the superclass
         * handler.
         */
        public void enterElement(String uri, String localName, String qname, Attributes attributes)
            throws SAXException
        {
            switch(state)
            {
            default:
                break;

            case 0:
                // These are identity comparisons, so they match only when the parser passes the
                // same interned string instances as these literals.
                if("dataSourceSettingList" == localName && "" == uri)
                {
                    // The matching pop happens in leaveElement once state 2 sees the closing tag.
                    context.pushAttributes(attributes, false);
                    state = 1;
                    return;
                }
                break;

            // After the closing tag has been seen, the event belongs to the enclosing handler.
            case 3:
                revertToParentFromEnterElement(uri, localName, qname, attributes);
                return;

            case 1:
                if("dataSourceSetting" == localName && "" == uri)
                {
                    // The cast makes the qualified new pick the superclass's member class
                    // Unmarshaller, not this nested class of the same name; that handler fills the
                    // same object, and this one resumes in state 2 when it finishes.
                    spawnHandlerFromEnterElement(((DataSourceSettingListTypeImpl) DataSourceSettingListImpl.this).new Unmarshaller(context), 2, uri, localName, qname, attributes);
                    return;
                }
                if("dataSourceSetting" == localName && "" == uri)
                {
                    spawnHandlerFromEnterElement(((DataSourceSettingListTypeImpl) DataSourceSettingListImpl.this).new Unmarshaller(context), 2, uri, localName, qname, attributes);
                    return;
                } else
                {
                    // Any other child tag, whatever its name, is also handed to the type-level
                    // handler.
                    spawnHandlerFromEnterElement(((DataSourceSettingListTypeImpl) DataSourceSettingListImpl.this).new Unmarshaller(context), 2, uri, localName, qname, attributes);
                    return;
                }
            }
            super.enterElement(uri, localName, qname, attributes);
        }

        public void leaveElement(String uri, String localName, String qname)
            throws SAXException
        {
            switch(state)
            {
            default:
                break;

            case 3:
                revertToParentFromLeaveElement(uri, localName, qname);
                return;

            // An end tag straight after the opening tag, as in an empty list, still passes through
            // the type-level handler so that this handler reaches state 2.
            case 1:
                spawnHandlerFromLeaveElement(((DataSourceSettingListTypeImpl) DataSourceSettingListImpl.this).new Unmarshaller(context), 2, uri, localName, qname);
                return;

            // The closing tag is accepted only after the content handler has returned control.
            case 2:
                if("dataSourceSettingList" == localName && "" == uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            }
            super.leaveElement(uri, localName, qname);
        }

        /**
         * As with elements, attributes seen in state 1 start the type-level handler, and in state
         * 3 they go back to the parent.
         */
        public void enterAttribute(String uri, String localName, String qname)
            throws SAXException
        {
            switch(state)
            {
            default:
                super.enterAttribute(uri, localName, qname);
                break;

            case 3:
                revertToParentFromEnterAttribute(uri, localName, qname);
                return;

            case 1:
                spawnHandlerFromEnterAttribute(((DataSourceSettingListTypeImpl) DataSourceSettingListImpl.this).new Unmarshaller(context), 2, uri, localName, qname);
                return;
            }
        }

        public void leaveAttribute(String uri, String localName, String qname)
            throws SAXException
        {
            switch(state)
            {
            default:
                super.leaveAttribute(uri, localName, qname);
                break;

            case 3:
                revertToParentFromLeaveAttribute(uri, localName, qname);
                return;

            case 1:
                spawnHandlerFromLeaveAttribute(((DataSourceSettingListTypeImpl) DataSourceSettingListImpl.this).new Unmarshaller(context), 2, uri, localName, qname);
                return;
            }
        }

        /**
         * Text in states 0 and 2 is ignored, because neither has a case here.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                switch(state)
                {
                case 3:
                    revertToParentFromText(value);
                    break;

                case 1:
                    spawnHandlerFromText(((DataSourceSettingListTypeImpl) DataSourceSettingListImpl.this).new Unmarshaller(context), 2, value);
                    break;
                }
                return;
            }
            catch(RuntimeException runtimeexception)
            {
                // A RuntimeException from a spawned or parent handler is reported with the
                // offending text instead of propagating.
                handleUnexpectedTextException(value, runtimeexception);
            }
        }

        /**
         * Used by createUnmarshaller.
         */
        public Unmarshaller(UnmarshallingContext unmarshallingcontext)
        {
            super(unmarshallingcontext, "----");
        }

        /**
         * Lets a caller begin partway through the element, for example in state 2 once the content
         * is already handled.
         */
        protected Unmarshaller(UnmarshallingContext unmarshallingcontext, int startState)
        {
            this(unmarshallingcontext);
            state = startState;
        }
    }

}
