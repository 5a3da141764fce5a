/*
 * Maps the empty-namespace XML element fieldUpdateCollectSqlPre onto the content of its superclass
 * type, in both directions. Serialization writes this element's start tag, has the superclass fill
 * in namespaces, attributes and body, then closes the tag. The inner Unmarshaller is a SAX-event
 * state machine: a matching start tag pushes attributes, the element's content is handed to the
 * superclass's own unmarshaller, and the matching end tag pops attributes and finishes. After
 * that, later events go back to the parent handler. createRawValidator builds one schema grammar
 * on first use and shares it as a static field across all instances.
 */
package m2.context.setting.dbwatcher.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import m2.context.setting.dbwatcher.FieldUpdateCollectSqlPre;
import m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.dbwatcher.impl.runtime.ValidatableObject;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializable;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FieldUpdateCollectSqlPreImpl extends FieldUpdateCollectSqlPreTypeImpl implements FieldUpdateCollectSqlPre, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (FieldUpdateCollectSqlPre.class);
    }

    /**
     * An empty namespace URI is returned, matching the "" namespace checks in serializeBody and in
     * the Unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "fieldUpdateCollectSqlPre";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FieldUpdateCollectSqlPreImpl.Unmarshaller(context);
    }

    /**
     * The superclass parts run in serializer phase order: namespace declarations are closed before
     * attributes, and attributes are closed before body content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "fieldUpdateCollectSqlPre");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so this element level adds no attributes of its own, while serializeBody calls
     * the superclass versions directly so the type's attributes still land in this start tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (FieldUpdateCollectSqlPre.class);
    }

    /**
     * The grammar is deserialized only while the static field is null and is then reused, but
     * every call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // States: 0 = before element, 1 = inside element, 2 = content handled, 3 = done
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler start in a given state instead of the initial state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (FieldUpdateCollectSqlPreImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // A value of -1 means no transition matched, so the event falls through to the state 3
            // check or to the base handler.
            int action0 = (-1);
            switch (state) {
                case  0 :
                    // In state 0 only this element's own name in the empty namespace is accepted;
                    // anything else reaches super.enterElement.
                    if (("fieldUpdateCollectSqlPre" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                    }
                    break;
                case  1 :
                    if (("query" == ___local)&&("" == ___uri)) {
                        action0 = 8;
                    }
                    if (("query" == ___local)&&("" == ___uri)) {
                        action0 = 7;
                    }
                    // In state 1 every start tag ends up with action 1, whatever its name, so all
                    // child elements go to the type's unmarshaller.
                    action0 = 1;
                    break;
            }
            if (action0 == 0) {
                context.pushAttributes(__atts, false);
                state = 1;
                return ;
            }
            if (action0 == 1) {
                // The type's handler takes this event and the content that follows, and control
                // returns to this handler in state 2.
                spawnHandlerFromEnterElement((((FieldUpdateCollectSqlPreTypeImpl) FieldUpdateCollectSqlPreImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                return ;
            }
            // Once the element is done, a further start tag belongs to the parent, so it is passed
            // back to the parent handler.
            if (state == 3) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = (-1);
            switch (state) {
                case  1 :
                    // An end tag straight after the start tag, as in an empty element, still goes
                    // through the type's handler with return state 2, so an element without
                    // content closes the same way as one with content.
                    action0 = 2;
                    break;
                case  2 :
                    // In state 2 only this element's own end tag completes it.
                    if (("fieldUpdateCollectSqlPre" == ___local)&&("" == ___uri)) {
                        action0 = 4;
                    }
                    break;
            }
            if (action0 == 2) {
                spawnHandlerFromLeaveElement((((FieldUpdateCollectSqlPreTypeImpl) FieldUpdateCollectSqlPreImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            if (action0 == 4) {
                // Balances the pushAttributes done when the start tag was accepted in state 0.
                context.popAttributes();
                state = 3;
                return ;
            }
            if (state == 3) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // Attributes seen inside the element also belong to the type's content, so
                    // they spawn the type's handler just as child elements do.
                    spawnHandlerFromEnterAttribute((((FieldUpdateCollectSqlPreTypeImpl) FieldUpdateCollectSqlPreImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    spawnHandlerFromLeaveAttribute((((FieldUpdateCollectSqlPreTypeImpl) FieldUpdateCollectSqlPreImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text in states 0 and 2 matches no case and is dropped here without error.
                switch (state) {
                    case  1 :
                        spawnHandlerFromText((((FieldUpdateCollectSqlPreTypeImpl) FieldUpdateCollectSqlPreImpl.this).new Unmarshaller(context)), 2, value);
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while the text is handled is passed to
                // handleUnexpectedTextException together with the offending text, rather than left
                // to propagate.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
