/*
 * Holds the name and repository attributes of a server entry and converts them between XML and
 * fields. Serialization reads the fields to write a `name` attribute and then a `repository`
 * attribute, and reports an error when the repository flag was never set. The inner Unmarshaller
 * is a state machine that SAX-style events drive. It accepts `name` first and then `repository`,
 * and writes straight into the enclosing instance's fields. A presence flag records whether the
 * repository value was ever supplied, whether by setter or by parsing, and both the setter and the
 * parser set it.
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

import m2.context.setting.collection.ServerType;
import m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.collection.impl.runtime.UnmarshallableObject;
import m2.context.setting.collection.impl.runtime.UnmarshallingContext;
import m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.collection.impl.runtime.ValidatableObject;
import m2.context.setting.collection.impl.runtime.XMLSerializable;
import m2.context.setting.collection.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerTypeImpl implements ServerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Set only by setRepository or by a successful parse in eatText2, so a false `_Repository` can
     * be told apart from one that was never given.
     */
    protected boolean has_Repository;
    protected boolean _Repository;
    protected String _Name;
    public final static Class version = (JAXBVersion.class);

    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ServerType.class);
    }

    public boolean isRepository() {
        return _Repository;
    }

    /**
     * Also sets the presence flag, so after this call the serializer no longer reports Repository
     * as missing.
     */
    public void setRepository(boolean value) {
        _Repository = value;
        has_Repository = true;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServerTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (!has_Repository) {
            context.reportError(Util.createMissingObjectError(this, "Repository"));
        }
    }

    /**
     * Reports a missing Repository but does not stop, so the attribute is still written with the
     * field's default of false. `_Name` has no presence flag and is written as it stands.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_Repository) {
            context.reportError(Util.createMissingObjectError(this, "Repository"));
        }
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        // Runs after the try/catch whether or not printing failed, so every startAttribute is
        // paired with an endAttribute.
        context.endAttribute();
        context.startAttribute("", "repository");
        try {
            // printBoolean turns the field into its lexical form, for example true becomes "true".
            context.text(DatatypeConverter.printBoolean(_Repository), "Repository");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_Repository) {
            context.reportError(Util.createMissingObjectError(this, "Repository"));
        }
    }

    public Class getPrimaryInterface() {
        return (ServerType.class);
    }

    /**
     * The first call deserializes the grammar into the static field, and later calls reuse it;
     * each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Non-static inner class, so the eat methods assign the enclosing object's fields directly,
     * and owner returns that object. States 0 to 2 cover `name` and states 3 to 5 cover
     * `repository`. State 6 means both are consumed and the next event goes back to the parent
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler start in the middle of the sequence, for example at 3 when the name is
         * already known.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ServerTypeImpl.this;
        }

        /**
         * Trace for an element carrying name="a" repository="true": state 0 finds and eats name
         * and moves to 3, state 3 eats repository and moves to 6, and state 6 hands the element to
         * the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            // After consuming an attribute the new state is re-dispatched
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "repository");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only by break, when state 0 or 3 finds no pending attribute, or when the
                // state is one the switch does not list; the base class then decides what to do
                // with the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Name = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " true " parses as true.
                _Repository = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                // Placed after the parse, so a parse that throws leaves the presence flag as it
                // was.
                has_Repository = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute-draining steps as enterElement, so attributes still pending when
         * the element closes are consumed before control reverts to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "repository");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles an attribute delivered as separate events. A matching `name` at state 0 moves to
         * 1, and a matching `repository` at state 3 moves to 4. The value then arrives through
         * handleText, and leaveAttribute closes it.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0:
                    if (("name" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    if (("repository" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2 and 5 mean an attribute value has been read. A matching close moves 2 to 3 or 5
         * to 6, and any other close falls through to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  2:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "repository");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  5:
                        if (("repository" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 1 and 4 take the text as the value of the open attribute and advance to 2 or 5
         * for leaveAttribute. States 0 and 3 first drain any pending attribute from the context.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                String v;
                while (true) {
                    switch (state) {
                        case  0:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            } else {
                                // With no pending name, the text is ignored and the state stays at
                                // 0.
                                return ;
                            }
                        case  1:
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3:
                            attIdx = context.getAttribute("", "repository");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            } else {
                                return ;
                            }
                        case  4:
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6:
                            revertToParentFromText(value);
                            return ;
                        // States 2 and 5 ignore text between an attribute's value and its close.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
