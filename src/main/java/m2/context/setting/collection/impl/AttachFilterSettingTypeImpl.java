/*
 * Binds one XML element's three attributes to Java fields and writes them back out. The outer
 * object holds the values: the string extensionName and the two booleans removeHtmlTag and
 * useAttachFileFilter. The nested Unmarshaller is a state machine driven by SAX-style events
 * (enter and leave element, enter and leave attribute, text). It writes parsed values straight
 * into the enclosing object's fields and then hands control back to its parent handler.
 * serializeAttributes does the reverse, writing extensionName first and each boolean only when its
 * presence flag is set.
 */
package m2.context.setting.collection.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import m2.context.setting.collection.AttachFilterSettingType;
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

/**
 * Java content class holding the attributes extensionName (string),
 * removeHtmlTag (boolean) and useAttachFileFilter (boolean).
 */
public class AttachFilterSettingTypeImpl implements AttachFilterSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * A primitive boolean cannot show that it is absent, so each has_ flag records whether its
     * value was set, by a setter or by parsing, and serializeAttributes checks the flag before
     * emitting the attribute.
     */
    protected boolean has_UseAttachFileFilter;
    protected boolean _UseAttachFileFilter;
    protected boolean has_RemoveHtmlTag;
    protected boolean _RemoveHtmlTag;
    protected String _ExtensionName;
    public final static Class version = (m2.context.setting.collection.impl.JAXBVersion.class);
    private static Grammar schemaFragment;
    private static Class PRIMARY_INTERFACE_CLASS() {
        return m2.context.setting.collection.AttachFilterSettingType.class;
    }

    public boolean isUseAttachFileFilter() {
        return _UseAttachFileFilter;
    }

    /**
     * Setting either boolean, even to false, raises its presence flag, so the attribute is
     * serialized from then on.
     */
    public void setUseAttachFileFilter(boolean value) {
        this._UseAttachFileFilter = value;
        has_UseAttachFileFilter = true;
    }

    public boolean isRemoveHtmlTag() {
        return _RemoveHtmlTag;
    }

    public void setRemoveHtmlTag(boolean value) {
        this._RemoveHtmlTag = value;
        has_RemoveHtmlTag = true;
    }

    public String getExtensionName() {
        return _ExtensionName;
    }

    /**
     * Unlike the booleans, extensionName has no presence flag; null stands for unset.
     */
    public void setExtensionName(String value) {
        this._ExtensionName = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalled values land in this
     * object rather than in a copy.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AttachFilterSettingTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Attribute order here matches the order the Unmarshaller expects: extensionName, then
     * removeHtmlTag, then useAttachFileFilter. extensionName is written without any presence
     * check, so it is emitted even when the field was never set.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "extensionName");
        try {
            context.text(_ExtensionName, "ExtensionName");
        } catch (Exception e) {
            // Conversion failures are handed to Util instead of being thrown, so one bad value
            // does not by itself stop the remaining attributes from being written.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_RemoveHtmlTag) {
            context.startAttribute("", "removeHtmlTag");
            try {
                // printBoolean renders the field in XML Schema boolean lexical form, for example
                // false becomes "false".
                context.text(DatatypeConverter.printBoolean(_RemoveHtmlTag), "RemoveHtmlTag");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_UseAttachFileFilter) {
            context.startAttribute("", "useAttachFileFilter");
            try {
                context.text(DatatypeConverter.printBoolean(_UseAttachFileFilter), "UseAttachFileFilter");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.collection.AttachFilterSettingType.class);
    }

    /**
     * The grammar is built once and cached in the static field, so every instance shares it; each
     * call still wraps it in a new declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven reader for the attributes. States 0, 3 and 6 look for extensionName,
     * removeHtmlTag and useAttachFileFilter in that order. States 1, 4 and 7 wait for the text of
     * an attribute that has been entered. States 2, 5 and 8 wait for that attribute to close.
     * State 9 means everything is read and events go back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of state 0. The state is set
         * after the public constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose fields this handler fills.
         */
        public Object owner() {
            return AttachFilterSettingTypeImpl.this;
        }

        /**
         * Attributes can arrive already attached to the element event, so each looking state first
         * tries to eat its attribute from the context. Example: extensionName="txt" and
         * removeHtmlTag=" true ", with no useAttachFileFilter. State 0 eats "txt" and moves to 3.
         * State 3 parses true and moves to 6. State 6 finds nothing and moves to 9, and state 9
         * passes the element to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // In these states an attribute is still open, so an element event is not
                    // expected and goes to the base handler.
                    case  5 :
                    case  8 :
                    case  2 :
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "extensionName");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 3;
                            continue;
                        }
                        // extensionName is required: without it the machine stays in state 0 and
                        // the event goes to the base handler. The two booleans are optional and
                        // are skipped instead.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "useAttachFileFilter");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Whitespace is collapsed before parsing, so " true " parses as true. The presence flag is
         * raised only after a successful parse, so on failure the flag keeps its previous value
         * and the error goes to handleParseConversionException.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _RemoveHtmlTag = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_RemoveHtmlTag = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _UseAttachFileFilter = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseAttachFileFilter = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The string is stored as given, with no whitespace processing, unlike the two booleans.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _ExtensionName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: closing the element can also trigger consuming attributes held in
         * the context, and state 9 hands the end tag to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  5 :
                    case  8 :
                    case  2 :
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "extensionName");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "useAttachFileFilter");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attributes delivered as separate events are matched by local name and empty namespace. A
         * match moves the machine to the matching text-waiting state (1, 4 or 7) and returns. A
         * non-matching name skips over the optional attributes: 3 goes to 6, and 6 goes to 9,
         * which passes the event to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  5 :
                    case  8 :
                    case  2 :
                        break;
                    case  0 :
                        if (("extensionName" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("removeHtmlTag" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("useAttachFileFilter" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closing an attribute in states 2, 5 or 8 completes it and advances the machine to 3, 6
         * or 9. States 4 and 7 mean the attribute closed before any text arrived, and that case
         * goes to the base handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Reaching here means an optional boolean attribute held no text, so its field
                    // and presence flag are left unchanged.
                    case  4 :
                    case  7 :
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "extensionName");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 3;
                            continue;
                        }
                        break;
                    case  2 :
                        if (("extensionName" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "useAttachFileFilter");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Only a matching name completes the attribute. Another name in this state
                    // falls through to the base handler.
                    case  5 :
                        if (("removeHtmlTag" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("useAttachFileFilter" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in states 1, 4 or 7 is the value of the attribute just entered; it is parsed and
         * the machine moves on to the state that waits for the attribute to close.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  5 :
                        case  8 :
                        case  2 :
                            break;
                        case  0 :
                            int attIdx = context.getAttribute("", "extensionName");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText3($value);
                                state = 3;
                                continue;
                            }
                            // With no extensionName available in state 0, the text is dropped
                            // rather than passed on.
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "removeHtmlTag");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            attIdx = context.getAttribute("", "useAttachFileFilter");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText2($value);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            eatText3(value);
                            state = 2;
                            return ;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        default:
                            break;
                    }
                    // Text in any state not handled above, including 2, 5 and 8, is ignored.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
