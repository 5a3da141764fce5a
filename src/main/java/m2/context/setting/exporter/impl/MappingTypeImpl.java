/*
 * Holds one mapping record of three strings, docID, dbType and dbField, and converts it to and
 * from the attributes of a single XML element. Writing emits dbField, then dbType, then docID only
 * when it is set, and writes no body content. Reading goes through the inner Unmarshaller, a state
 * machine shared by all its SAX-style callbacks, which fills the fields in the fixed order
 * dbField, dbType, then the optional docID. It fills them either by pulling attributes straight
 * from the context or by following attribute enter, text and leave events. After state 9 each
 * further event is handed back to the parent handler, and validation builds a verifier from a
 * schema grammar that is cached in a static field.
 */
package m2.context.setting.exporter.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import m2.context.setting.exporter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.exporter.impl.runtime.UnmarshallableObject;
import m2.context.setting.exporter.impl.runtime.UnmarshallingContext;
import m2.context.setting.exporter.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.exporter.impl.runtime.Util;
import m2.context.setting.exporter.impl.runtime.ValidatableObject;
import m2.context.setting.exporter.impl.runtime.XMLSerializable;
import m2.context.setting.exporter.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MappingTypeImpl implements m2.context.setting.exporter.MappingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * Raw attribute values, stored exactly as read or set with no conversion; null for docID means
     * the attribute is left out when writing.
     */
    protected String _DocID;
    protected String _DbType;
    protected String _DbField;
    public final static java.lang.Class version = (m2.context.setting.exporter.impl.JAXBVersion.class);
    
    public String getDocID() {
        return _DocID;
    }
    
    public void setDocID(String value) {
        _DocID = value;
    }
    
    public String getDbType() {
        return _DbType;
    }
    
    public void setDbType(String value) {
        _DbType = value;
    }
    
    public String getDbField() {
        return _DbField;
    }
    
    public void setDbField(String value) {
        _DbField = value;
    }
    
    /**
     * Each call returns a new handler bound to this instance, so the values it reads are stored
     * into this object rather than into a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MappingTypeImpl.Unmarshaller(context);
    }
    
    /**
     * Left empty because all of this type's data is carried in attributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }
    
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // dbField and dbType are written with no null check, as required attributes. A conversion
        // failure goes to Util.handlePrintConversionException, and endAttribute still runs
        // afterwards, so each startAttribute keeps its matching end.
        context.startAttribute("", "dbField");
        try {
            context.text(_DbField, "DbField");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "dbType");
        try {
            context.text(_DbType, "DbType");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // docID is optional: when it is null the whole attribute is skipped, not written empty.
        if (_DocID!= null) {
            context.startAttribute("", "docID");
            try {
                context.text(_DocID, "DocID");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }
    
    /**
     * Nothing to declare, since every attribute written above uses the empty namespace URI.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }
    
    /**
     * Reports the public interface type rather than this implementation class.
     */
    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.exporter.MappingType.class);
    }

    /**
     * The grammar is deserialized on the first call only and reused after that through the static
     * field, but every call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;
    
    /**
     * States 0, 3 and 6 look for dbField, dbType and docID. States 1, 4 and 7 wait for that
     * attribute's text, and states 2, 5 and 8 wait for its end. State 9 means all three have been
     * handled, and any later event is handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }
        
        /**
         * Runs the public constructor first, then overwrites its starting state, so unmarshalling
         * can resume partway through the attribute sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        /**
         * Returns the enclosing object, which is the one this handler fills.
         */
        public java.lang.Object owner() {
            return MappingTypeImpl.this;
        }
        
        /**
         * A child element start means no more attribute events will come, so this loop takes any
         * remaining attributes directly from the context, and each continue re-runs the switch in
         * the new state. Example: with dbField="a" and dbType="b" but no docID, state 0 stores "a"
         * and goes to 3, then 3 stores "b" and goes to 6. State 6 finds nothing and goes to 9, and
         * 9 passes this same element event to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "dbField");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        // missing attribute
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "dbType");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        // missing attribute
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "docID");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 9;
                            continue;
                        }
                        // A missing docID is allowed, so the machine moves on to state 9 without
                        // reporting anything.
                        state = 9;
                        continue;
                    case  9 :
                        // This object is complete; the parent handler receives the event and
                        // carries on from it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached when a required attribute is missing or the state matches no case, so
                // the base class deals with the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }
        
        /**
         * eatText1 stores docID, eatText2 stores dbField and eatText3 stores dbType; the numbers
         * do not follow the order in which the attributes are read.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _DocID = value;
            } catch (Exception e) {
                handleParseConversionException(e);
                return ;
            }
        }
        
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _DbField = value;
            } catch (Exception e) {
                handleParseConversionException(e);
                return ;
            }
        }
        
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _DbType = value;
            } catch (Exception e) {
                handleParseConversionException(e);
                return ;
            }
        }
        
        /**
         * Same draining sequence as enterElement, used when the element closes right after its
         * attributes with no child content.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "dbField");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        // missing attribute
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "dbType");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        // missing attribute
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "docID");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }
        
        /**
         * Event-driven path: a matching attribute name moves from a searching state to its
         * text-waiting state (0 to 1, 3 to 4, 6 to 7) and returns to wait for the value.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("dbField" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("dbType" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("docID" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        
        /**
         * States 2, 5 and 8 close the attribute whose text was just stored and move to the next
         * searching state, and 8 finishes the sequence at 9. The searching states drain the
         * context as in enterElement. Example: enterAttribute for dbType in state 3 gives state 4,
         * and handleText("x") stores "x" and gives 5. This leaveAttribute then gives 6.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "dbField");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        // missing attribute
                        break;
                    // Only the end of dbField is accepted here; any other name falls through to
                    // the base class.
                    case  2 :
                        if (("dbField" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "dbType");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        // missing attribute
                        break;
                    // Only the end of dbType is accepted here, completing the second required
                    // attribute.
                    case  5 :
                        if (("dbType" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "docID");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // Only the end of docID is accepted here; it completes all three fields.
                    case  8 :
                        if (("docID" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        
        /**
         * Text in states 1, 4 and 7 becomes the value of the attribute just entered. In states 0
         * and 3, when the required attribute is not in the context, the text is dropped by
         * returning rather than being passed to the base class.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "dbField");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            // missing attribute
                            return ;
                        // Stores the text as dbField and waits in state 2 for that attribute to
                        // end.
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "dbType");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 6;
                                continue;
                            }
                            // missing attribute
                            return ;
                        // Stores the text as dbType and waits in state 5 for that attribute to
                        // end.
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "docID");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        // Stores the text as docID and waits in state 8 for that attribute to end.
                        case  7 :
                            eatText1(value);
                            state = 8;
                            return ;
                        // After all three fields the text belongs to the parent's content, so it
                        // is handed back.
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                        // Text arriving in states 2, 5 or 8, between an attribute's value and its
                        // end, is ignored.
                        default :
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling the text is reported together with
                // the text that caused it, instead of being passed up to the caller.
                handleUnexpectedTextException(value, e);
            }
        }
        
    }
    
}
