/*
 * Maps an element with javaClass and method attributes and repeated argument child elements onto a
 * Java object, and writes it back out. The values live in three protected fields. The argument
 * list is created lazily by _getArgument, so the getter, the serializer and the unmarshaller all
 * share one list. On output, serializeAttributes writes the two attributes and serializeBody
 * writes one argument element per list entry, in list order. On input, the inner Unmarshaller is a
 * state machine driven by SAX-style callbacks; it writes directly into the enclosing object's
 * fields and hands events back to the parent handler once it reaches state 9 and meets something
 * that is not an argument element.
 */
package m2.context.setting.extensionlist.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import m2.context.setting.extensionlist.StartType;
import m2.context.setting.extensionlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.extensionlist.impl.runtime.UnmarshallingContext;
import m2.context.setting.extensionlist.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.extensionlist.impl.runtime.Util;
import m2.context.setting.extensionlist.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements StartType along with the runtime's unmarshalling, serialization and validation
 * contracts. Each instance holds the values of one element and can be changed through the setters
 * and through the live argument list.
 */
public class StartTypeImpl implements StartType , JAXBObject, m2.context.setting.extensionlist.impl.runtime.UnmarshallableObject, m2.context.setting.extensionlist.impl.runtime.XMLSerializable, m2.context.setting.extensionlist.impl.runtime.ValidatableObject
{

    protected String _JavaClass;
    protected String _Method;
    /**
     * Stays null until _getArgument is first called; the serialize methods treat null as an empty
     * list and do not create it.
     */
    protected ListImpl _Argument;
    public final static Class version = (m2.context.setting.extensionlist.impl.JAXBVersion.class);

    public String getJavaClass() {
        return _JavaClass;
    }

    public void setJavaClass(String value) {
        _JavaClass = value;
    }

    public String getMethod() {
        return _Method;
    }

    public void setMethod(String value) {
        _Method = value;
    }

    /**
     * Creates the list on the first call by wrapping a new ArrayList, then returns that same
     * instance on every later call, so every caller shares one list.
     */
    protected ListImpl _getArgument() {
        if (_Argument == null) {
            _Argument = new ListImpl(new ArrayList());
        }
        return _Argument;
    }

    /**
     * Returns the live list rather than a copy, so callers add or remove arguments directly. The
     * list is raw, but serializeBody casts each entry to String.
     */
    public List getArgument() {
        return this._getArgument();
    }

    /**
     * Each call returns a fresh handler bound to this instance, so unmarshalled values land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StartTypeImpl.Unmarshaller(context);
    }

    /**
     * For each entry the serializer is given startElement, endNamespaceDecls, endAttributes, text
     * and endElement in that order. For example, the list ["a","b"] produces two argument elements
     * containing a and then b.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1;
        if (_Argument == null) {
            len_1 = 0;
        } else {
            len_1 = _Argument.size();
        }
        // len_1 is read once before the loop. idx_1 advances only inside the get call below, so
        // the loop runs exactly len_1 times.
        while (idx_1 != len_1) {
            context.startElement("", "argument");
            int idx_2 = idx_1;
            try {
                idx_2 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_3 = idx_1;
            try {
                idx_3 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // get(idx_1++) runs before the cast, so the index advances even when an entry is
                // not a String. The resulting ClassCastException goes to
                // handlePrintConversionException, and the loop still moves on to the next entry.
                context.text(((String) _Argument.get(idx_1++)), "Argument");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Writes javaClass first and then method as attributes of the current element, each between
     * startAttribute and endAttribute. Conversion failures go to the same print-conversion handler
     * as the body.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1;
        if (_Argument == null) {
            len_1 = 0;
        } else {
            len_1 = _Argument.size();
        }
        context.startAttribute("", "javaClass");
        try {
            context.text(_JavaClass, "JavaClass");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "method");
        try {
            context.text(_Method, "Method");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx_1 != len_1) {
            try {
                idx_1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1;
        if (_Argument == null) {
            len_1 = 0;
        } else {
            len_1 = _Argument.size();
        }
        while (idx_1 != len_1) {
            try {
                idx_1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Tells the runtime which public interface this implementation class stands for.
     */
    public Class getPrimaryInterface() {
        return (m2.context.setting.extensionlist.StartType.class);
    }

    /**
     * Builds the validation grammar once and caches it in a static field. Each call then wraps
     * that shared grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static java.lang.Class primaryInterfaceClass;

    /**
     * Loads StartType by name on first use and caches the Class. If the class cannot be found, the
     * error is rethrown as NoClassDefFoundError.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = Class.forName("m2.context.setting.extensionlist.StartType");
            } catch (java.lang.ClassNotFoundException sce) {
                throw new NoClassDefFoundError(sce.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    // States: 0-2 javaClass attribute, 3-5 method attribute, 6-9 repeated argument elements.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller start the machine at a chosen state instead of the one set by the default
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object this handler fills.
         */
        public Object owner() {
            return StartTypeImpl.this;
        }

        /**
         * Attributes are already held in the context, so states 0 and 3 take javaClass and method
         * from it and use continue, letting a single element event advance through several states.
         * Any event that no case accepts falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "javaClass");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    // State 9 accepts another argument element. Any other element is passed back
                    // to the parent with the same event, so the parent sees the element that
                    // follows this object's content.
                    case  9 :
                        if (("argument" == ___local)&&("" == ___uri)) {
                            // Pushes the argument element's own attributes; they are popped when
                            // the element closes in leaveElement state 8.
                            context.pushAttributes(__atts, true);
                            state = 7;
                        } else {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        }
                        return ;
                    // Any element other than argument moves to state 9 and is examined again. For
                    // example, after method, an element named other goes 6 to 9 and is then
                    // reverted to the parent.
                    case  6 :
                        if (("argument" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "method");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the attribute text unconverted. Any exception is routed to the runtime's
         * parse-conversion handler.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _JavaClass = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Method = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * For an element with no arguments, such as one carrying only javaClass and method, the
         * end event runs 0 to 3 to 6 to 9, consuming both attributes from the context, and is then
         * reverted to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "javaClass");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "method");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        state = 9;
                        continue;
                    // State 8 means an argument's text has been read. Its closing tag pops that
                    // element's attributes and returns to state 9, ready for another argument.
                    case  8 :
                        if (("argument" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events. States 1 and 4 then wait for the
         * attribute's text in handleText.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("javaClass" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        if (("method" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        state = 9;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2 and 5 close the javaClass and method attribute events. States 0 and 3 still try
         * the context lookup first, because the attributes may already be held there.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "javaClass");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("javaClass" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "method");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        state = 9;
                        continue;
                    case  5 :
                        if (("method" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 1, 4 and 7 store the text for javaClass, method and argument and move to 2, 5 and
         * 8, where the matching leave event is expected. Text in any other unlisted state is
         * ignored.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "javaClass");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            // Unlike the other callbacks, a missing javaClass here returns quietly
                            // instead of calling super. State 3 below does the same for a missing
                            // method.
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "method");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            return ;
                        case  6 :
                            state = 9;
                            continue;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Appends each argument's text in the order it arrives, creating the list on first use.
         * The list therefore keeps document order, which serializeBody reproduces on output.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _getArgument().add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
