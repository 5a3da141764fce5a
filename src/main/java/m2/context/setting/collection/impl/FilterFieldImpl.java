/*
 * Binds the filterField element to an object that holds an id, reusing FilterFieldTypeImpl for the
 * id itself. On output, serializeBody wraps the inherited id attribute in a filterField start and
 * end tag. On input, the inner Unmarshaller runs a small state machine over SAX-style events.
 * State 0 waits for the filterField start tag. State 1 is inside the tag and hands the id
 * attribute to the type's own unmarshaller. State 2 accepts the end tag. State 3 means finished,
 * and every later event goes back to the parent handler.
 */
package m2.context.setting.collection.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.collection.impl.runtime.UnmarshallableObject;
import m2.context.setting.collection.impl.runtime.UnmarshallingContext;
import m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.collection.impl.runtime.ValidatableObject;
import m2.context.setting.collection.impl.runtime.XMLSerializable;
import m2.context.setting.collection.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FilterFieldImpl extends m2.context.setting.collection.impl.FilterFieldTypeImpl implements m2.context.setting.collection.FilterField, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (m2.context.setting.collection.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.collection.FilterField.class);
    }

    /**
     * Element namespace and local name reported through RIElement; the same name is matched by the
     * unmarshaller and written by serializeBody, so all three must change together.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "filterField";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FilterFieldImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The serializer takes namespace declarations, then attributes, then content, each phase
        // closed by its end call; the super calls write the id attribute and the type's body,
        // which is empty.
        context.startElement("", "filterField");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * No-op overrides: the element writes its inherited attributes and namespaces from inside
     * serializeBody through super, so calling these on the element directly writes nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.collection.FilterField.class);
    }

    /**
     * Grammar cached in a static field shared by every instance; it is filled on the first
     * createRawValidator call, and each call wraps it in a new REDocumentDeclaration.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Non-static inner class, so each handler is tied to the FilterFieldImpl instance that created
     * it, which owner() returns.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return FilterFieldImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Remembers that the element was open (state 1) so the pending-id check below runs
            // only after the state-0 start-tag test.
            int ___authState = 0;
            switch (state) {
                case  1 :
                    ___authState = 1;
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // In state 0 only the filterField start tag is accepted; its attributes are pushed so
            // the id attribute can be found later through the context.
            if (state == 0) {
                if (("filterField" == ___local)&&("" == ___uri)) {
                    context .pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
            }
            switch (___authState) {
                case  1 :
                    {
                        // An event other than the id attribute arrived while an id is still
                        // pending: the attribute is consumed through the context, then the same
                        // event is re-sent to the context's current handler.
                        int idx = context .getAttribute("", "id");
                        if (idx >= 0) {
                            context .consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    break;
            }
            // Events no branch matched, such as an unexpected tag in state 0, go to the base
            // class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___authState = 0;
            switch (state) {
                case  1 :
                    ___authState = 1;
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            // State 2 is entered only through the id handoff in enterAttribute; popping here
            // balances the push made when the start tag was seen.
            if (state == 2) {
                if (("filterField" == ___local)&&("" == ___uri)) {
                    context .popAttributes();
                    state = 3;
                    return ;
                }
            }
            switch (___authState) {
                case  1 :
                    {
                        int idx = context .getAttribute("", "id");
                        if (idx >= 0) {
                            context .consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        // The cast makes this create FilterFieldTypeImpl.Unmarshaller rather than
                        // this class's own Unmarshaller, because a qualified new resolves the
                        // inner class from the static type of the qualifier. The 2 passed here is
                        // the only route into state 2.
                        spawnHandlerFromEnterAttribute((((FilterFieldTypeImpl) FilterFieldImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___authState = 0;
            switch (state) {
                case  1 :
                    ___authState = 1;
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            switch (___authState) {
                case  1 :
                    {
                        int idx = context .getAttribute("", "id");
                        if (idx >= 0) {
                            context .consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Unlike the other handlers, this has no fallback to super. Text in state 0 or 2, or in
         * state 1 with no pending id, is dropped. A RuntimeException is passed to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int ___authState = 0;
                switch (state) {
                    case  1 :
                        ___authState = 1;
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
                switch (___authState) {
                    case  1 :
                        {
                            int idx = context .getAttribute("", "id");
                            if (idx >= 0) {
                                context .consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                        }
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
