/*
 * Holds a Java class name, a method name and an ordered list of string arguments, and binds them
 * to XML through the JAXB runtime. Serialization writes javaClass and method as attributes and
 * each argument as its own argument child element with text content. Unmarshalling runs through
 * the inner Unmarshaller, a state machine driven by enter, leave and text events from the shared
 * UnmarshallingContext, which fills the fields of the enclosing instance as events arrive.
 * Validation builds a regular-expression document declaration over a grammar that is deserialized
 * once and kept in a static field.
 */
package m2.context.setting.extensionlist.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import m2.context.setting.extensionlist.StopType;
import m2.context.setting.extensionlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.extensionlist.impl.runtime.UnmarshallableObject;
import m2.context.setting.extensionlist.impl.runtime.UnmarshallingContext;
import m2.context.setting.extensionlist.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.extensionlist.impl.runtime.Util;
import m2.context.setting.extensionlist.impl.runtime.ValidatableObject;
import m2.context.setting.extensionlist.impl.runtime.XMLSerializable;
import m2.context.setting.extensionlist.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the public StopType interface together with the runtime contracts for unmarshalling,
 * serializing and validating the same three pieces of data.
 */
public class StopTypeImpl implements StopType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Written by the setter or by the unmarshaller's eatText1 and read by serializeAttributes;
     * null until one of those sets it.
     */
    protected String _JavaClass;
    protected String _Method;
    /**
     * Argument strings in document order, created lazily by _getArgument, so it stays null until
     * an argument is read or the list is requested.
     */
    protected ListImpl _Argument;
    public final static Class version = (m2.context.setting.extensionlist.impl.JAXBVersion.class);
    /**
     * Shared by every instance and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Feeds getPrimaryInterface, which lets the runtime map this implementation class back to
     * StopType.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (StopType.class);
    }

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
     * Callers of getArgument therefore never see null, while the serialize methods read the field
     * directly and treat null as zero arguments without allocating a list.
     */
    protected ListImpl _getArgument() {
        if (_Argument == null) {
            _Argument = new ListImpl(new ArrayList());
        }
        return _Argument;
    }

    /**
     * Returns the live backing list, so adding or removing entries changes what serializeBody
     * writes and what the unmarshaller appends to.
     */
    public List getArgument() {
        return this._getArgument();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StopTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Writes one argument element per list entry, in list order; an empty or absent list
        // writes nothing.
        int idx = 0;
        int len = (this._Argument == null)?
            0:
            this._Argument.size();
        while (idx!= len) {
            context.startElement("", "argument");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // idx is incremented before get runs, so the loop still advances past an entry
                // whose cast or text output fails and the exception goes to the print-conversion
                // handler instead.
                context.text(((java.lang.String) this._Argument .get(idx ++)), "Argument");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            // Sits outside the try so the argument element is closed even when its text could not
            // be written.
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Argument == null)?
            0:
            this._Argument.size();
        // javaClass and method are always emitted in that order, each inside its own start/end
        // attribute pair, whatever their values.
        context.startAttribute("", "javaClass");
        try {
            context.text(((java.lang.String) this._JavaClass), "JavaClass");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "method");
        try {
            context.text(((java.lang.String) this._Method), "Method");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        idx = 0;
        for (; idx!= len; idx ++) {
            ;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Argument == null)?
            0:
            this._Argument.size();
        idx = 0;
        for (; idx!= len; idx ++) {
            ;
        }
    }

    public Class getPrimaryInterface() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    public DocumentDeclaration createRawValidator() {
        // Deserialized only while the cached grammar is null; later calls reuse it, and each call
        // wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // States: 0-2 javaClass attribute, 3-5 method attribute, 6-9 argument elements
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Assigned after this(context) so the requested start state replaces whatever the base
            // constructor left in state.
            state = startState;
        }

        /**
         * The enclosing StopTypeImpl is the object whose fields eatText1, eatText2 and eatText3
         * fill.
         */
        public Object owner() {
            return (StopTypeImpl.this);
        }

        /**
         * Example trace for an element with javaClass and method attributes and children argument
         * x and argument y: the first enterElement in state 0 eats javaClass (to 3), then method
         * (to 6), then matches argument (to 7); text x goes to 8, its end tag to 9; the second
         * argument enters from 9, and the enclosing end tag in state 9 hands control back to the
         * parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case  0 :
                    {
                        // Attributes are looked up in the context and consumed there, so the value
                        // is stored without separate attribute events; continue then reruns the
                        // switch in the new state on the same event.
                        int i = (context.getAttribute("", "javaClass"));
                        if (i >= 0) {
                            String v = context.eatAttribute(i);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                    }
                    break;
                case  3 :
                    {
                        int i = (context.getAttribute("", "method"));
                        if (i >= 0) {
                            String v = context.eatAttribute(i);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                    }
                    break;
                case  6 :
                    // Names are compared with ==, so a match needs the same String instance as the
                    // literal, which is what interned names give.
                    if ((("") == ___uri)&&(("argument") == ___local)) {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return ;
                    }
                    // Moving to 9 without an argument lets an element with no argument children be
                    // accepted, since state 9 either takes another argument or returns to the
                    // parent.
                    state = 9;
                    continue;
                case  9 :
                    if ((("") == ___uri)&&(("argument") == ___local)) {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return ;
                    }
                    // Any other element ends this object's content and is replayed to the parent
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
                }
                break;
            }
            // Cases that break out of the loop, such as a missing required attribute or an
            // unexpected state, are left to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Stores the raw string with no conversion, so the try only guards the assignment
                // itself.
                m2.context.setting.extensionlist.impl.StopTypeImpl.this._JavaClass = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                m2.context.setting.extensionlist.impl.StopTypeImpl.this._Method = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * State 8 closes an argument element and state 9 closes this object; states 0 and 3 first
         * consume any attribute still pending in the context.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case  0 :
                    {
                        int i = (context.getAttribute("", "javaClass"));
                        if (i >= 0) {
                            String v = context.eatAttribute(i);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                    }
                    break;
                case  3 :
                    {
                        int i = (context.getAttribute("", "method"));
                        if (i >= 0) {
                            String v = context.eatAttribute(i);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                    }
                    break;
                case  6 :
                    // An end tag in state 6 means no argument children were present, so it goes
                    // through state 9 and returns to the parent.
                    state = 9;
                    continue;
                case  8 :
                    // Pops the attributes pushed when this argument element was entered, keeping
                    // the context's attribute stack balanced.
                    if ((("") == ___uri)&&(("argument") == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles javaClass and method when they arrive as attribute events; states 1 and 4 then
         * expect the value through handleText.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case  0 :
                    if ((("") == ___uri)&&(("javaClass") == ___local)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if ((("") == ___uri)&&(("method") == ___local)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    state = 9;
                    continue;
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2 and 5 close the attribute whose value handleText just stored, moving on to the
         * method attribute or to the argument list.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case  0 :
                    {
                        int i = (context.getAttribute("", "javaClass"));
                        if (i >= 0) {
                            String v = context.eatAttribute(i);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                    }
                    break;
                case  2 :
                    if ((("") == ___uri)&&(("javaClass") == ___local)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    {
                        int i = (context.getAttribute("", "method"));
                        if (i >= 0) {
                            String v = context.eatAttribute(i);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                    }
                    break;
                case  5 :
                    if ((("") == ___uri)&&(("method") == ___local)) {
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    state = 9;
                    continue;
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Routes text by state: 1 and 4 are attribute values, 7 is the body of an argument
         * element, and 9 passes the text back to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                    case  0 :
                        {
                            int i = (context.getAttribute("", "javaClass"));
                            if (i >= 0) {
                                String v = context.eatAttribute(i);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            // With no javaClass attribute in the context, text arriving in state 0
                            // is dropped.
                            return ;
                        }
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                    case  3 :
                        {
                            int i = (context.getAttribute("", "method"));
                            if (i >= 0) {
                                String v = context.eatAttribute(i);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            return ;
                        }
                    case  4 :
                        eatText2(value);
                        state = 5;
                        return ;
                    case  6 :
                        state = 9;
                        continue;
                    // State 7 is only reached after an argument start tag, so this text is that
                    // argument's value.
                    case  7 :
                        eatText3(value);
                        state = 8;
                        return ;
                    case  9 :
                        revertToParentFromText(value);
                        return ;
                    // Text in any other state, including state 8 after an argument's value, is
                    // ignored.
                    default:
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                // RuntimeExceptions from any branch, including a failed attribute lookup, are
                // reported as unexpected text rather than thrown on.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                // Each call appends, so argument values keep document order and repeated values
                // are kept as separate entries.
                m2.context.setting.extensionlist.impl.StopTypeImpl.this._getArgument().add(((String)value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
