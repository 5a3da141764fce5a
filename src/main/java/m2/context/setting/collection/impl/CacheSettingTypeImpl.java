/*
 * Holds two integer cache settings, a search cache size and a search cache result size limit, and
 * converts them to and from XML attributes in the empty namespace. Each setter stores its value
 * and raises a matching has_ flag, and the serialization passes read those flags to decide what to
 * write or to report as missing. Unmarshalling goes through the inner Unmarshaller, a state
 * machine that writes parsed values straight into the enclosing object's fields. From state 0 it
 * takes the optional result size limit, from state 3 the required cache size, and at state 6 it
 * hands control back to the parent handler.
 */
package m2.context.setting.collection.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import m2.context.setting.collection.CacheSettingType;
import m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.collection.impl.runtime.UnmarshallableObject;
import m2.context.setting.collection.impl.runtime.UnmarshallingContext;
import m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.collection.impl.runtime.ValidatableObject;
import m2.context.setting.collection.impl.runtime.XMLSerializable;
import m2.context.setting.collection.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CacheSettingTypeImpl implements CacheSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each has_ flag records whether its paired int was assigned, by a setter or by parsing, since
     * a plain int cannot tell an unset value from 0; nothing in this class clears a flag once it
     * is set.
     */
    protected boolean has_SearchCacheSize;
    protected int _SearchCacheSize;
    protected boolean has_SearchCacheResultSizeLimit;
    protected int _SearchCacheResultSizeLimit;
    /**
     * getter
     */ 
    public int getSearchCacheSize() {
        // Returns the stored value even when has_SearchCacheSize is false, in which case it is the
        // int default 0.
        return _SearchCacheSize;
    }

    /**
     * setter
     */ 
    public void setSearchCacheSize(int value) {
        this._SearchCacheSize = value;
        // Marking the value present is what lets the serialization passes write it without
        // reporting it missing.
        this.has_SearchCacheSize = true;
    }

    /**
     * getter
     */ 
    public int getSearchCacheResultSizeLimit() {
        return _SearchCacheResultSizeLimit;
    }

    /**
     * setter
     */ 
    public void setSearchCacheResultSizeLimit(int value) {
        this._SearchCacheResultSizeLimit = value;
        this.has_SearchCacheResultSizeLimit = true;
    }


    public final static Class version = ((m2.context.setting.collection.impl.JAXBVersion.class));


    /**
     * Supplies the CacheSettingType interface that getPrimaryInterface reports for this
     * implementation.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return m2.context.setting.collection.CacheSettingType.class;
    }


    /**
     * Each call builds a fresh handler bound to this instance, so parsed attribute values land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new m2.context.setting.collection.impl.CacheSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * No child content is written; the body pass only checks that the required cache size is set
     * and reports an error through the serializer if it is not.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (has_SearchCacheSize) {
            // check if property is set
            // getter is getSearchCacheSize
            // type of this property is int
        } else {
            context.reportError(Util.createMissingObjectError(this, "SearchCacheSize"));
        }
    }

    /**
     * Writes the optional searchCacheResultSizeLimit attribute first, and only when its flag is
     * set, then the searchCacheSize attribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_SearchCacheSize) {
            // check if property is set
            // getter is getSearchCacheSize
            // type of this property is int
        } else {
            // A missing cache size is reported but does not stop this method: the attribute below
            // is still written with the current field value, 0 if it was never assigned.
            context.reportError(Util.createMissingObjectError(this, "SearchCacheSize"));
        }
        if (has_SearchCacheResultSizeLimit) {
            context.startAttribute("", "searchCacheResultSizeLimit");
            try {
                // printInt renders the int in decimal, so 250 becomes "250"; a conversion failure
                // goes to the shared handler instead of escaping, so unless that handler throws,
                // endAttribute still closes the attribute.
                context.text(DatatypeConverter.printInt(_SearchCacheResultSizeLimit), "SearchCacheResultSizeLimit");
            } catch (Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "searchCacheSize");
        try {
            context.text(DatatypeConverter.printInt(_SearchCacheSize), "SearchCacheSize");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Declares no namespace URIs; like the other passes it only reports a missing cache size.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (has_SearchCacheSize) {
            // check if property is set
            // getter is getSearchCacheSize
            // type of this property is int
        } else {
            context.reportError(Util.createMissingObjectError(this, "SearchCacheSize"));
        }
    }

    public Class getPrimaryInterface() {
        return m2.context.setting.collection.impl.CacheSettingTypeImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Shared by all instances and filled on first use by createRawValidator.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        // The null check means the grammar is deserialized once; later calls reuse it and only
        // build a new REDocumentDeclaration around it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 start, 1 and 2 inside the result size limit attribute, 3 waiting for the cache
     * size, 4 and 5 inside the cache size attribute, 6 finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of 0; the state is set after the
         * main constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Returns the enclosing instance, the object the parsed values are written into.
            return m2.context.setting.collection.impl.CacheSettingTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // attributes already on the context are consumed before the state moves on
            while (true) {
                switch (state) {
                    case  0 :
                        // A negative index means the optional attribute is absent, and the machine
                        // moves to state 3 without consuming anything.
                        attIdx = context.getAttribute("", "searchCacheResultSizeLimit");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "searchCacheSize");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        // Without searchCacheSize the loop leaves state 3 unchanged and passes the
                        // event to the base handler.
                        break;
                    case  6 :
                        // Both attributes are done, so this element belongs to the parent; control
                        // and the event are handed back.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 42 " yields 42; on a parse failure
                // the flag keeps its earlier value and the error goes to
                // handleParseConversionException.
                _SearchCacheSize = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_SearchCacheSize = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // Same conversion as eatText1, applied to the result size limit.
                _SearchCacheResultSizeLimit = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_SearchCacheResultSizeLimit = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: when an element ends while attributes are still pending on the
         * context, they are consumed first, then control either returns to the parent at state 6
         * or goes to the base handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "searchCacheResultSizeLimit");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "searchCacheSize");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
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
            // This path handles attributes delivered as separate events, as opposed to those read
            // from the context by index in the other callbacks.
            switch (state) {
                case  0 :
                    if (("searchCacheResultSizeLimit" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    // No break follows: when the arriving attribute is not the optional one, the
                    // state moves to 3 and the same name is checked against searchCacheSize.
                    state = 3;
                case  3 :
                    if (("searchCacheSize" == ___local)&&("" == ___uri)) {
                        // State 4 makes the next handleText call parse its text as the cache size.
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "searchCacheResultSizeLimit");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        // State 2 is reached after the limit's text was read; the closing event of
                        // that attribute moves on to state 3.
                        if (("searchCacheResultSizeLimit" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "searchCacheSize");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  5 :
                        // Closing the cache size attribute completes the type at state 6.
                        if (("searchCacheSize" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int $attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            $attIdx = context.getAttribute("", "searchCacheResultSizeLimit");
                            if ($attIdx >= 0) {
                                final String $value = context.eatAttribute($attIdx);
                                eatText2($value);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // Text inside the result size limit attribute is parsed directly, then
                        // state 2 waits for that attribute to close.
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  3 :
                            $attIdx = context.getAttribute("", "searchCacheSize");
                            if ($attIdx >= 0) {
                                final String $value = context.eatAttribute($attIdx);
                                eatText1($value);
                                state = 6;
                                continue;
                            }
                            // In state 3 with no cache size on the context, the text is dropped
                            // without error.
                            return ;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text arriving in states 2 and 5, after an attribute's value and before
                        // its close, is ignored, as is text in any unlisted state.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text go to the base class handler together with
                // the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
