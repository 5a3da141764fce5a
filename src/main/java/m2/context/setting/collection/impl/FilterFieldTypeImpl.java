/*
 * Holds a filter field type's id string and carries it to and from XML as an id attribute.
 * serializeAttributes writes the id, while serializeBody and serializeURIs write nothing. The
 * inner Unmarshaller reads the id in one of two ways. Separate attribute events move it from state
 * 0 to 1 on enterAttribute, store the text and move to 2, then reach 3 on leaveAttribute.
 * Alternatively, any other event arriving in state 0 pulls a pending id from the context's
 * attributes and jumps straight to state 3. In state 3 every event goes back to the parent
 * handler. FilterFieldImpl extends this class to wrap the attribute in a filterField element.
 */
package m2.context.setting.collection.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.collection.impl.runtime.UnmarshallableObject;
import m2.context.setting.collection.impl.runtime.UnmarshallingContext;
import m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.collection.impl.runtime.Util;
import m2.context.setting.collection.impl.runtime.ValidatableObject;
import m2.context.setting.collection.impl.runtime.XMLSerializable;
import m2.context.setting.collection.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FilterFieldTypeImpl implements m2.context.setting.collection.FilterFieldType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Value of the id attribute; stays null until setId or the unmarshaller fills it.
     */
    protected String _Id;
    public final static java.lang.Class version = (m2.context.setting.collection.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.collection.FilterFieldType.class);
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * A conversion failure is passed to Util.handlePrintConversionException instead of skipping
     * endAttribute, so the attribute opened here is closed on the normal path.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "id");
        try {
            context.text(_Id, "Id");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.collection.FilterFieldType.class);
    }

    /**
     * Private static, so this cache is separate from the one in FilterFieldImpl even though the
     * subclass inherits createRawValidator's logic by overriding it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return FilterFieldTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets one event be processed twice. For example, a child start tag arrives
            // in state 0 while id is pending. The id is eaten and stored, state becomes 3, and the
            // second pass hands the tag back to the parent handler.
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int idx = context .getAttribute("", "id");
                            if (idx >= 0) {
                                String v = context .eatAttribute(idx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the raw string with no parsing, so any text, including an empty one, becomes the
         * id as is.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException
        {
            // Same pending-id pull as in enterElement, so an end tag that arrives before the id is
            // read still records it before control returns to the parent.
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(__uri, __local, __qname);
                        return ;
                    case  0 :
                        {
                            int idx = context .getAttribute("", "id");
                            if (idx >= 0) {
                                String v = context .eatAttribute(idx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                        }
                        break;
                }
                break;
            }
            super.leaveElement(__uri, __local, __qname);
        }

        /**
         * Seeing the id attribute moves to state 1 so that the next text event is taken as its
         * value.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 2 means the value was stored; the matching end of the id attribute completes the
         * object in state 3.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        {
                            int idx = context .getAttribute("", "id");
                            if (idx >= 0) {
                                String v = context .eatAttribute(idx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 1 the text is the attribute value. In state 0 with no pending id, and in state
         * 2, the text is dropped. A RuntimeException is passed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  0 :
                            {
                                int idx = context .getAttribute("", "id");
                                if (idx >= 0) {
                                    String v = context .eatAttribute(idx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                            }
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
