/*
 * Binds the root element dbWatcherFilterSettingList, in the empty namespace, to a Java object
 * whose content is kept by its superclass. Writing goes through serializeBody, which opens the
 * element and then lets the superclass add its namespace URIs, attributes and body. Reading goes
 * through the inner Unmarshaller, a small state machine fed with SAX-style events. It handles only
 * the root tag itself, and passes every event between the start and end tags to the superclass's
 * own handler.
 */
package m2.context.setting.affilter.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import m2.context.setting.affilter.DbWatcherFilterSettingList;
import m2.context.setting.affilter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.affilter.impl.runtime.UnmarshallableObject;
import m2.context.setting.affilter.impl.runtime.UnmarshallingContext;
import m2.context.setting.affilter.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.affilter.impl.runtime.ValidatableObject;
import m2.context.setting.affilter.impl.runtime.XMLSerializable;
import m2.context.setting.affilter.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DbWatcherFilterSettingListImpl extends DbWatcherFilterSettingListTypeImpl implements DbWatcherFilterSettingList, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = (m2.context.setting.affilter.impl.JAXBVersion.class);
    /**
     * Schema built once on first use and then shared by every instance through this static field.
     */
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return m2.context.setting.affilter.DbWatcherFilterSettingList.class;
    }

    /**
     * Namespace and local name returned here match the names that serializeBody writes and that
     * the Unmarshaller accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "dbWatcherFilterSettingList";
    }

    /**
     * Each call creates a new handler bound to this instance, so the parsed content fills this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DbWatcherFilterSettingListImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Output goes in fixed phases, each closed by its end call: the element start, then
        // namespace declarations, then attributes, then content. The inherited parts therefore
        // have to be written in this order.
        context.startElement("", "dbWatcherFilterSettingList");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Adds nothing at this level, because serializeBody already writes the inherited attributes
     * inside the element it opens.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

    }

    /**
     * Adds nothing for the same reason: the inherited URIs are written by serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.affilter.DbWatcherFilterSettingList.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Deserializes the fragment only on the first call; later calls reuse the cached grammar
        // and just wrap it in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the main constructor first and then overrides the state, so a handler can resume
         * partway through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Returns the outer instance, the object being populated.
         */
        public Object owner() {
            return (m2.context.setting.affilter.impl.DbWatcherFilterSettingListImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // In state 0 the handler waits for the root start tag. The names are compared with ==
            // against literals, so they match only when the caller passes those exact string
            // instances.
            switch (state) {
                case  0 :
                    if (("dbWatcherFilterSettingList" == ___local)&&("" == ___uri)) {
                        // Root attributes are pushed here and popped in leaveElement when the
                        // matching end tag arrives in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("dbWatcherFilterSetting" == ___local)&&("" == ___uri)) {
                        // Any start tag met inside the root, whether a dbWatcherFilterSetting or
                        // not, goes to a new superclass handler, with 2 as the state to come back
                        // to.
                        spawnHandlerFromEnterElement((((DbWatcherFilterSettingListTypeImpl) DbWatcherFilterSettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("dbWatcherFilterSetting" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((DbWatcherFilterSettingListTypeImpl) DbWatcherFilterSettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    spawnHandlerFromEnterElement((((DbWatcherFilterSettingListTypeImpl) DbWatcherFilterSettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                // State 3 means the root is closed, so the event is handed back to the parent
                // handler.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // If the end tag arrives while still in state 1, for an empty list, the superclass
                // handler is still spawned so it sees the end of content. Control then returns in
                // state 2.
                case  1 :
                    spawnHandlerFromLeaveElement((((DbWatcherFilterSettingListTypeImpl) DbWatcherFilterSettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Worked trace for
                    // <dbWatcherFilterSettingList><dbWatcherFilterSetting/></dbWatcherFilterSettingList>:
                    // the root start moves state 0 to 1. The child start spawns the superclass
                    // handler, which resumes this one in state 2. The root end then pops the
                    // attributes and moves to 3.
                    if (("dbWatcherFilterSettingList" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // Attribute events in state 1 are also content, so they go to the superclass
                    // handler in the same way.
                    spawnHandlerFromEnterAttribute((((DbWatcherFilterSettingListTypeImpl) DbWatcherFilterSettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    spawnHandlerFromLeaveAttribute((((DbWatcherFilterSettingListTypeImpl) DbWatcherFilterSettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text in states 0 and 2, outside the content, is ignored. A RuntimeException
                // raised while the text is processed is passed to handleUnexpectedTextException
                // along with the text.
                switch (state) {
                    case  1 :
                        spawnHandlerFromText((((DbWatcherFilterSettingListTypeImpl) DbWatcherFilterSettingListImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
