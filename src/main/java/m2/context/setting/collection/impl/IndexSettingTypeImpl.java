/*
 * Holds one index-setting record and converts it to and from XML. Its fields are identifiers,
 * extractor names, a description, several boolean map switches, an integer weight and precision, a
 * float maxDFRate, and a list of index-field children. Setters store a value and, for primitives,
 * raise a matching has_ flag; the getters for useExtractorSymbolMap and maxDFRate fall back to
 * false and 1.0 while that flag is down. Output runs as three passes over the same state
 * (serializeURIs, serializeAttributes, serializeBody), and each pass reports required primitives
 * that were never set. Input goes through the inner Unmarshaller, a state machine that reads
 * attributes by name in a fixed sequence, stores them through its eatText helpers, and then adds
 * indexField children to the lazily created list.
 */
package m2.context.setting.collection.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import m2.context.setting.collection.IndexSettingType;
import m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.collection.impl.runtime.UnmarshallableObject;
import m2.context.setting.collection.impl.runtime.UnmarshallingContext;
import m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.collection.impl.runtime.ValidatableObject;
import m2.context.setting.collection.impl.runtime.XMLSerializable;
import m2.context.setting.collection.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the IndexSettingType interface together with the runtime hooks that let the XML layer
 * build, write and validate it. All state lives in the protected fields below, which the inner
 * Unmarshaller writes to directly instead of going through the setters.
 */
public class IndexSettingTypeImpl implements IndexSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The has_ flags record whether the matching primitive was ever assigned, by a setter or by
     * the unmarshaller, because a bare false, 0 or 0.0 cannot show whether it was set. The
     * serializer reads them to decide which optional attributes to write and which required ones
     * to report as missing.
     */
    protected boolean has_UseExtractorSymbolMap;
    protected boolean _UseExtractorSymbolMap;
    protected boolean has_UseSpCharMap;
    protected boolean _UseSpCharMap;
    /**
     * Optional string attributes like this one have no flag: null means absent, and
     * serializeAttributes leaves the attribute out while the field is null.
     */
    protected String _ExtractorOption;
    protected boolean has_MaxDFRate;
    /**
     * Read through getMaxDFRate, which returns 1.0 instead of this field while has_MaxDFRate is
     * false, so the field's initial 0.0 never reaches a caller.
     */
    protected float _MaxDFRate;
    /**
     * May hold both Element items and plain index-field objects, which the serializers treat
     * differently. It stays null until _getIndexField first runs, and every serialize pass counts
     * a null list as empty rather than creating it.
     */
    protected ListImpl _IndexField;
    protected boolean has_UseHanjaMap;
    protected boolean _UseHanjaMap;
    protected boolean has_Weight;
    /**
     * Required: getWeight returns this raw field, so an unset weight reads as 0, and the
     * serializers report it as missing.
     */
    protected int _Weight;
    protected String _Extractor;
    protected String _Description;
    protected boolean has_UseEngMap;
    protected boolean _UseEngMap;
    protected boolean has_PrecisionReduce;
    /**
     * Required in the same way as _Weight: it reads as 0 when unset and is reported as missing on
     * output.
     */
    protected int _PrecisionReduce;
    protected String _BigramSynonymExtractor;
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Validation grammar, built on the first createRawValidator call and then shared by every
     * instance through this static field.
     */
    private static Grammar schemaFragment;
    
    /**
     * Returns the same interface class that getPrimaryInterface returns, but from a static
     * context.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return IndexSettingType.class;
    }
    
    /**
     * While has_UseExtractorSymbolMap is down, returns the parsed literal "false" instead of the
     * field. An object never touched by the setter or the unmarshaller therefore reports false,
     * and an explicit set of either value is returned as stored.
     */
    public boolean isUseExtractorSymbolMap() {
        if (!has_UseExtractorSymbolMap) {
            // installHook returns its argument after installing the runtime's converter into
            // DatatypeConverter, so this static parseBoolean call has a converter to delegate to
            // even before any marshalling has run.
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _UseExtractorSymbolMap;
        }
    }
    
    /**
     * No default is substituted here: an unset value reads as false, while the serializers report
     * UseSpCharMap as missing.
     */
    public boolean isUseSpCharMap() {
        return _UseSpCharMap;
    }

    /**
     * Raising the flag is what lets every serialize pass write useSpCharMap without reporting it
     * as missing; nothing in this class lowers the flag again.
     */
    public void setUseSpCharMap(boolean value) {
        _UseSpCharMap = value;
        has_UseSpCharMap = true;
    }

    public String getExtractorOption() {
        return _ExtractorOption;
    }

    public void setExtractorOption(String value) {
        _ExtractorOption = value;
    }

    /**
     * Example: a fresh object returns 1.0 by parsing the literal; after setMaxDFRate(0.25f) it
     * returns 0.25, and serializeAttributes starts writing a maxDFRate attribute.
     */
    public float getMaxDFRate() {
        if (!has_MaxDFRate) {
            return DatatypeConverter.parseFloat(DatatypeConverterImpl.installHook("1.0"));
        } else {
            return _MaxDFRate;
        }
    }
    
    /**
     * Setting false explicitly still raises the flag, so the attribute is then written as false
     * instead of being left out.
     */
    public void setUseExtractorSymbolMap(boolean value) {
        _UseExtractorSymbolMap = value;
        has_UseExtractorSymbolMap = true;
    }

    public void setMaxDFRate(float value) {
        _MaxDFRate = value;
        has_MaxDFRate = true;
    }

    /**
     * Creates the backing list on first access so the getter and the unmarshaller always get a
     * non-null list to add to. Later calls return that same instance.
     */
    protected ListImpl _getIndexField() {
        if (_IndexField == null) {
            _IndexField = new ListImpl(new ArrayList());
        }
        return _IndexField;
    }

    /**
     * Returns the live list, not a copy: items added through it are exactly the ones the three
     * serialize passes walk.
     */
    public List getIndexField() {
        return this._getIndexField();
    }

    /**
     * Returns the raw field; false when never set, and the serializers then report UseHanjaMap as
     * missing.
     */
    public boolean isUseHanjaMap() {
        return _UseHanjaMap;
    }

    public void setUseHanjaMap(boolean value) {
        _UseHanjaMap = value;
        has_UseHanjaMap = true;
    }

    public int getWeight() {
        return _Weight;
    }

    /**
     * Raises has_Weight, which stops the missing-object report for Weight in every serialize pass.
     */
    public void setWeight(int value) {
        _Weight = value;
        has_Weight = true;
    }

    /**
     * Plain string with no flag; serializeAttributes writes the extractor attribute whatever this
     * holds, including null.
     */
    public String getExtractor() {
        return _Extractor;
    }

    public void setExtractor(String value) {
        _Extractor = value;
    }

    /**
     * Like getExtractor, this has no flag, and the description attribute is written on every
     * serializeAttributes call.
     */
    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    public boolean isUseEngMap() {
        return _UseEngMap;
    }

    /**
     * Raises has_UseEngMap so the serializers stop reporting UseEngMap as missing.
     */
    public void setUseEngMap(boolean value) {
        _UseEngMap = value;
        has_UseEngMap = true;
    }

    public int getPrecisionReduce() {
        return _PrecisionReduce;
    }

    /**
     * Raises has_PrecisionReduce; the value is written as-is through printInt, so negative numbers
     * pass through unchanged.
     */
    public void setPrecisionReduce(int value) {
        _PrecisionReduce = value;
        has_PrecisionReduce = true;
    }

    public String getBigramSynonymExtractor() {
        return _BigramSynonymExtractor;
    }

    public void setBigramSynonymExtractor(String value) {
        _BigramSynonymExtractor = value;
    }

    /**
     * No flag: the id attribute is written on every serializeAttributes call whatever this holds.
     */
    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Returns a fresh state machine bound to this instance; its fields are filled in as the
     * runtime feeds it SAX events.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IndexSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the element content by walking _IndexField from index 0 to a size taken before the
     * loop. Each item goes either straight to childAsBody or inside its own indexField element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // A null list counts as length 0, so serializing an object with no children never creates
        // the list.
        int idx_IndexField = 0;
        int len_IndexField;
        if (_IndexField == null) {
            len_IndexField = 0;
        } else {
            len_IndexField = _IndexField.size();
        }
        // The same five required-value checks also open serializeAttributes and serializeURIs.
        // Each report goes through context.reportError, and the pass carries on writing
        // afterwards.
        if (!has_UseSpCharMap) {
            context.reportError(Util.createMissingObjectError(this, "UseSpCharMap"));
        }
        if (!has_UseHanjaMap) {
            context.reportError(Util.createMissingObjectError(this, "UseHanjaMap"));
        }
        if (!has_Weight) {
            context.reportError(Util.createMissingObjectError(this, "Weight"));
        }
        if (!has_UseEngMap) {
            context.reportError(Util.createMissingObjectError(this, "UseEngMap"));
        }
        if (!has_PrecisionReduce) {
            context.reportError(Util.createMissingObjectError(this, "PrecisionReduce"));
        }
        // element items serialize themselves; other items are wrapped in an <indexField> element
        while (idx_IndexField!= len_IndexField) {
            // Example: with [elementA, fieldB], elementA's body is written directly and the index
            // moves to 1. fieldB then gets an indexField start tag, its namespace declarations,
            // attributes and body, and the index moves to 2, which ends the loop.
            if (_IndexField.get(idx_IndexField) instanceof Element) {
                // The copy through i_IndexField and back only moves the index one past the item
                // just written.
                int i_IndexField = idx_IndexField;
                context.childAsBody(((JAXBObject) _IndexField.get(i_IndexField++)), "IndexField");
                idx_IndexField = i_IndexField;
            } else {
                // The calls run in the serializer's phase order: namespace URIs are declared and
                // closed before attributes are written, and attributes are closed before the
                // child's body and the end tag.
                context.startElement("", "indexField");
                context.childAsURIs(((JAXBObject) _IndexField.get(idx_IndexField)), "IndexField");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _IndexField.get(idx_IndexField)), "IndexField");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _IndexField.get(idx_IndexField++)), "IndexField");
                context.endElement();
            }
        }
    }

    /**
     * Writes this element's own attributes in a fixed alphabetical name order, then passes each
     * Element item of _IndexField to childAsAttributes. Any exception raised while printing a
     * value goes to handlePrintConversionException, so one bad value does not stop the remaining
     * attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_IndexField = 0;
        int len_IndexField;
        if (_IndexField == null) {
            len_IndexField = 0;
        } else {
            len_IndexField = _IndexField.size();
        }
        if (!has_UseSpCharMap) {
            context.reportError(Util.createMissingObjectError(this, "UseSpCharMap"));
        }
        if (!has_UseHanjaMap) {
            context.reportError(Util.createMissingObjectError(this, "UseHanjaMap"));
        }
        if (!has_Weight) {
            context.reportError(Util.createMissingObjectError(this, "Weight"));
        }
        if (!has_UseEngMap) {
            context.reportError(Util.createMissingObjectError(this, "UseEngMap"));
        }
        if (!has_PrecisionReduce) {
            context.reportError(Util.createMissingObjectError(this, "PrecisionReduce"));
        }
        // Optional strings are written only when non-null. Description, extractor and id below are
        // written whatever their value.
        if (_BigramSynonymExtractor!= null) {
            context.startAttribute("", "bigramSynonymExtractor");
            try {
                context.text(_BigramSynonymExtractor, "BigramSynonymExtractor");
            } catch (java.lang.Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "description");
        try {
            context.text(_Description, "Description");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "extractor");
        try {
            context.text(_Extractor, "Extractor");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_ExtractorOption!= null) {
            context.startAttribute("", "extractorOption");
            try {
                context.text(_ExtractorOption, "ExtractorOption");
            } catch (java.lang.Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "id");
        try {
            context.text(_Id, "Id");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // maxDFRate is written only when it was set explicitly, so the 1.0 that getMaxDFRate
        // returns by default is never emitted on its own.
        if (has_MaxDFRate) {
            context.startAttribute("", "maxDFRate");
            try {
                // Example: 0.25f prints through printFloat as "0.25". Any exception from printing
                // is handed to handlePrintConversionException instead of ending the pass.
                context.text(DatatypeConverter.printFloat(_MaxDFRate), "MaxDFRate");
            } catch (java.lang.Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // precisionReduce, useEngMap, useHanjaMap, useSpCharMap and weight are written on every
        // call. When a flag is down, the raw 0 or false is written after the missing-object report
        // made earlier in this method.
        context.startAttribute("", "precisionReduce");
        try {
            context.text(DatatypeConverter.printInt(_PrecisionReduce), "PrecisionReduce");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "useEngMap");
        try {
            context.text(DatatypeConverter.printBoolean(_UseEngMap), "UseEngMap");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only this boolean depends on its flag, which keeps an unset useExtractorSymbolMap out of
        // the output and leaves readers to apply the false default.
        if (has_UseExtractorSymbolMap) {
            context.startAttribute("", "useExtractorSymbolMap");
            try {
                context.text(DatatypeConverter.printBoolean(_UseExtractorSymbolMap), "UseExtractorSymbolMap");
            } catch (java.lang.Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "useHanjaMap");
        try {
            context.text(DatatypeConverter.printBoolean(_UseHanjaMap), "UseHanjaMap");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "useSpCharMap");
        try {
            context.text(DatatypeConverter.printBoolean(_UseSpCharMap), "UseSpCharMap");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "weight");
        try {
            context.text(DatatypeConverter.printInt(_Weight), "Weight");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Non-Element items are skipped here because serializeBody writes their attributes inside
        // their own indexField wrapper.
        while (idx_IndexField!= len_IndexField) {
            if (_IndexField.get(idx_IndexField) instanceof Element) {
                int i_IndexField = idx_IndexField;
                context.childAsAttributes(((JAXBObject) _IndexField.get(i_IndexField++)), "IndexField");
                idx_IndexField = i_IndexField;
            } else {
                idx_IndexField += 1;
            }
        }
    }

    /**
     * Adds no namespace URIs of its own; it only forwards Element items in _IndexField to
     * childAsURIs. Non-Element items declare theirs inside their wrapper in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_IndexField = 0;
        int len_IndexField;
        if (_IndexField == null) {
            len_IndexField = 0;
        } else {
            len_IndexField = _IndexField.size();
        }
        if (!has_UseSpCharMap) {
            context.reportError(Util.createMissingObjectError(this, "UseSpCharMap"));
        }
        if (!has_UseHanjaMap) {
            context.reportError(Util.createMissingObjectError(this, "UseHanjaMap"));
        }
        if (!has_Weight) {
            context.reportError(Util.createMissingObjectError(this, "Weight"));
        }
        if (!has_UseEngMap) {
            context.reportError(Util.createMissingObjectError(this, "UseEngMap"));
        }
        if (!has_PrecisionReduce) {
            context.reportError(Util.createMissingObjectError(this, "PrecisionReduce"));
        }
        while (idx_IndexField!= len_IndexField) {
            if (_IndexField.get(idx_IndexField) instanceof Element) {
                int i_IndexField = idx_IndexField;
                context.childAsURIs(((JAXBObject) _IndexField.get(i_IndexField++)), "IndexField");
                idx_IndexField = i_IndexField;
            } else {
                idx_IndexField += 1;
            }
        }
    }

    /**
     * Tells the runtime which interface this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return (IndexSettingType.class);
    }

    /**
     * Deserializes the schema grammar on the first call, caches it in the static field, and
     * returns a new regular-expression document declaration over it on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
""
));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine: attributes are read in a fixed order (optional ones may be skipped),
    // followed by any number of indexField children.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Binds the handler to the shared unmarshalling context; the fixed string argument is
         * forwarded to the base class unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------------------");
        }

        /**
         * Lets a caller start the machine at a chosen state rather than the initial one, for
         * example 37 to accept only further indexField children.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, so every eatText call writes straight
         * into its fields.
         */
        public Object owner() {
            return IndexSettingTypeImpl.this;
        }

        /**
         * Handles a child start tag. Before looking at the tag it drains this element's own
         * attributes from the context, looking each up by name in the sequence
         * bigramSynonymExtractor, description, extractor, extractorOption, id, maxDFRate,
         * precisionReduce, useEngMap, useExtractorSymbolMap, useHanjaMap, useSpCharMap, weight.
         * Each value found is stored and the state moves up by 3, so the order of attributes in
         * the document does not matter here.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The labelled loop lets one event pass through several states: each continue outer
            // re-enters the switch at the new state without waiting for another event.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // An optional attribute: whether or not it is present, the state moves on
                        // to 3.
                        attIdx = context.getAttribute("", "bigramSynonymExtractor");
                        if (attIdx >= 0) {
                            // eatAttribute returns the value and consumes the attribute, so a
                            // later event that re-runs these states will not store it a second
                            // time.
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    // A required attribute: when it is absent the switch breaks, and the event
                    // goes to the base class's enterElement instead of advancing.
                    case  3 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "extractor");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue outer;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "extractorOption");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "maxDFRate");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        attIdx = context.getAttribute("", "precisionReduce");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 21;
                            continue outer;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "useEngMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 24;
                            continue outer;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "useExtractorSymbolMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 27;
                            continue outer;
                        }
                        state = 27;
                        continue outer;
                    case  27 :
                        attIdx = context.getAttribute("", "useHanjaMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 30;
                            continue outer;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "useSpCharMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 33;
                            continue outer;
                        }
                        break;
                    case  33 :
                        attIdx = context.getAttribute("", "weight");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 36;
                            continue outer;
                        }
                        break;
                    case  36 :
                        // Names are compared with ==, so a match needs the very String instance
                        // the literal denotes; an equal string that is a different instance takes
                        // the else path.
                        if (("indexField" == ___local)&&("" == ___uri)) {
                            ListImpl list_IndexField = _getIndexField();
                            Class type_IndexField = IndexFieldImpl.class;
                            // The new IndexFieldImpl child takes over the event and is added to
                            // the shared list at once; when it finishes, this handler resumes in
                            // state 37.
                            list_IndexField.add(((IndexFieldImpl) spawnChildFromEnterElement(type_IndexField, 37, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("indexField" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 38;
                                return ;
                            } else {
                                // Any other tag means there are no indexField children; state 37
                                // then hands the tag back to the parent.
                                state = 37;
                                continue outer;
                            }
                        }
                    // State 37 is the repeat point: each further indexField adds another child,
                    // and the first different tag returns control to the parent handler.
                    case  37 :
                        if (("indexField" == ___local)&&("" == ___uri)) {
                            ListImpl list_IndexField = _getIndexField();
                            Class type_IndexField = IndexFieldImpl.class;
                            list_IndexField.add(((IndexFieldImpl) spawnChildFromEnterElement(type_IndexField, 37, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("indexField" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 38;
                                return ;
                            } else {
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    // State 38 follows a pushed indexField tag. If it carries an id, that
                    // attribute is consumed and the same start tag is replayed on whatever handler
                    // is current after the consumption.
                    case  38 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                // Every case that breaks ends up here, including required attributes that were not
                // found.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Collapses whitespace before parsing, so " true " becomes "true" and "1" also yields
         * true. has_UseSpCharMap is raised only after parseBoolean returns, so a failed parse
         * leaves the flag as it was.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _UseSpCharMap = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseSpCharMap = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * String attributes are stored verbatim, surrounding whitespace included, unlike the
         * numeric and boolean helpers.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example: " 0.5 " collapses to "0.5" and parses to 0.5f. Text such as "abc" throws, goes
         * to handleParseConversionException, and leaves both the field and the flag unchanged.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _MaxDFRate = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_MaxDFRate = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stored as read; an empty attribute value gives an empty string here, not null.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _Extractor = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same pattern as eatText1: collapse, parse, then raise has_UseEngMap only once the parse
         * has succeeded.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _UseEngMap = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseEngMap = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same pattern for useHanjaMap: "false" or "0" store false, and only a successful parse
         * raises the flag.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                _UseHanjaMap = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseHanjaMap = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stored as read, which makes the field non-null, so serializeAttributes will write
         * bigramSynonymExtractor back out.
         */
        private void eatText7(String value)
            throws SAXException
        {
            try {
                _BigramSynonymExtractor = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stored as read; once this runs, extractorOption is no longer treated as absent on
         * output.
         */
        private void eatText8(String value)
            throws SAXException
        {
            try {
                _ExtractorOption = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * After this succeeds, isUseExtractorSymbolMap returns the parsed value instead of its
         * false default.
         */
        private void eatText9(String value)
            throws SAXException
        {
            try {
                _UseExtractorSymbolMap = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseExtractorSymbolMap = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example: " 007 " collapses to "007" and parseInt gives 7. A value outside the int range
         * throws and goes to handleParseConversionException, leaving the previous value in place.
         */
        private void eatText10(String value)
            throws SAXException
        {
            try {
                _PrecisionReduce = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_PrecisionReduce = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example: "  12 " becomes 12, and has_Weight turns true, so the serializers stop
         * reporting Weight as missing.
         */
        private void eatText11(String value)
            throws SAXException
        {
            try {
                _Weight = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Weight = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stored verbatim as the id string; no collapsing or other checks are applied.
         */
        private void eatText12(String value)
            throws SAXException
        {
            try {
                _Id = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag reaching this handler. It first drains any pending attributes in the
         * same sequence as enterElement, so an element with no children still has its fields set
         * before control goes back to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "bigramSynonymExtractor");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "extractor");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue outer;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "extractorOption");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "maxDFRate");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        attIdx = context.getAttribute("", "precisionReduce");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 21;
                            continue outer;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "useEngMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 24;
                            continue outer;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "useExtractorSymbolMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 27;
                            continue outer;
                        }
                        state = 27;
                        continue outer;
                    case  27 :
                        attIdx = context.getAttribute("", "useHanjaMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 30;
                            continue outer;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "useSpCharMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 33;
                            continue outer;
                        }
                        break;
                    case  33 :
                        attIdx = context.getAttribute("", "weight");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 36;
                            continue outer;
                        }
                        break;
                    // No indexField children were seen: move to 37 and return the end tag to the
                    // parent.
                    case  36 :
                        state = 37;
                        continue outer;
                    case  37 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // Mirrors state 38 in enterElement: with an id present, the attribute is
                    // consumed and the end tag is replayed on the current handler.
                    case  38 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // End of an indexField wrapper opened in state 38: the attributes pushed then
                    // are popped, and state 37 waits for the next child or the parent's events.
                    case  39 :
                        if (("indexField" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 37;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attribute events, which arrive one at a time. Each expected name moves its check
         * state n to n+1, where handleText stores the value; at an optional check state, a
         * different name falls through to the next check.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Example: a description attribute arriving in state 0 does not match, so
                    // state becomes 3. Control falls into case 3, which matches and moves to 4.
                    if (("bigramSynonymExtractor" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    } else {
                        state = 3;
                        // fall through
                    }
                case  3 :
                    if (("description" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("extractor" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if (("extractorOption" == ___local)&&("" == ___uri)) {
                        state = 10;
                        return ;
                    } else {
                        state = 12;
                        // fall through
                    }
                case  12 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 13;
                        return ;
                    }
                    break;
                case  15 :
                    if (("maxDFRate" == ___local)&&("" == ___uri)) {
                        state = 16;
                        return ;
                    } else {
                        state = 18;
                        // fall through
                    }
                case  18 :
                    if (("precisionReduce" == ___local)&&("" == ___uri)) {
                        state = 19;
                        return ;
                    }
                    break;
                case  21 :
                    if (("useEngMap" == ___local)&&("" == ___uri)) {
                        state = 22;
                        return ;
                    }
                    break;
                case  24 :
                    if (("useExtractorSymbolMap" == ___local)&&("" == ___uri)) {
                        state = 25;
                        return ;
                    } else {
                        state = 27;
                        // fall through
                    }
                case  27 :
                    if (("useHanjaMap" == ___local)&&("" == ___uri)) {
                        state = 28;
                        return ;
                    }
                    break;
                case  30 :
                    if (("useSpCharMap" == ___local)&&("" == ___uri)) {
                        state = 31;
                        return ;
                    }
                    break;
                case  33 :
                    if (("weight" == ___local)&&("" == ___uri)) {
                        state = 34;
                        return ;
                    }
                    break;
                // After weight no more attributes of this element are expected, so any further
                // attribute belongs to the parent.
                case  36 :
                    state = 37;
                    // fall through
                case  37 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                // An id attribute on a pending indexField tag starts an IndexFieldTypeImpl child,
                // which is added to the list at once and resumes this handler in state 39.
                case  38 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        ListImpl list_IndexField = _getIndexField();
                        Class type_IndexField = IndexFieldTypeImpl.class;
                        list_IndexField.add(((IndexFieldTypeImpl) spawnChildFromEnterAttribute(type_IndexField, 39, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
            }
            // Unmatched names, including a required attribute arriving while an earlier one is
            // still expected, go to the base class.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute read through enterAttribute and handleText: the after-value states
         * (2, 5, 8 and so on up to 35) accept the end of the matching name and move to the next
         * check state. Check states still drain pushed attributes first, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "bigramSynonymExtractor");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    // Example: enterAttribute moved 0 to 1, handleText stored the value and moved
                    // to 2, and the end of bigramSynonymExtractor now moves to 3.
                    case  2 :
                        if (("bigramSynonymExtractor" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "extractor");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue outer;
                        }
                        break;
                    case  8 :
                        if (("extractor" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "extractorOption");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  11 :
                        if (("extractorOption" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  14 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "maxDFRate");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  17 :
                        if (("maxDFRate" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "precisionReduce");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 21;
                            continue outer;
                        }
                        break;
                    case  20 :
                        if (("precisionReduce" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "useEngMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 24;
                            continue outer;
                        }
                        break;
                    case  23 :
                        if (("useEngMap" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "useExtractorSymbolMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 27;
                            continue outer;
                        }
                        state = 27;
                        continue outer;
                    case  26 :
                        if (("useExtractorSymbolMap" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  27 :
                        attIdx = context.getAttribute("", "useHanjaMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 30;
                            continue outer;
                        }
                        break;
                    case  29 :
                        if (("useHanjaMap" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "useSpCharMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 33;
                            continue outer;
                        }
                        break;
                    case  32 :
                        if (("useSpCharMap" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return ;
                        }
                        break;
                    case  33 :
                        attIdx = context.getAttribute("", "weight");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 36;
                            continue outer;
                        }
                        break;
                    case  35 :
                        if (("weight" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return ;
                        }
                        break;
                    // Past weight, an attribute end cannot belong to this element, so it passes
                    // through 37 to the parent.
                    case  36 :
                        state = 37;
                        // fall through
                    case  37 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Same replay as state 38 in the other handlers, here forwarding the attribute
                    // end.
                    case  38 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Stores text for the attribute that enterAttribute opened. Each value state (1, 4, 7 and
         * so on up to 34) calls the matching eatText helper and moves one state on to wait for
         * leaveAttribute. Check states drain pushed attributes first, as the other handlers do.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "bigramSynonymExtractor");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        // Example: state 1 means bigramSynonymExtractor is open, so the text
                        // becomes _BigramSynonymExtractor and state 2 waits for its end.
                        case  1 :
                            eatText7(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue outer;
                            }
                            break;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "extractor");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 9;
                                continue outer;
                            }
                            break;
                        case  7 :
                            eatText4(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "extractorOption");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  10 :
                            eatText8(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText12(v);
                                state = 15;
                                continue outer;
                            }
                            break;
                        case  13 :
                            eatText12(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "maxDFRate");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 18;
                                continue outer;
                            }
                            state = 18;
                            continue outer;
                        case  16 :
                            eatText3(value);
                            state = 17;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "precisionReduce");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText10(v);
                                state = 21;
                                continue outer;
                            }
                            break;
                        case  19 :
                            eatText10(value);
                            state = 20;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "useEngMap");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 24;
                                continue outer;
                            }
                            break;
                        case  22 :
                            eatText5(value);
                            state = 23;
                            return ;
                        case  24 :
                            attIdx = context.getAttribute("", "useExtractorSymbolMap");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state = 27;
                                continue outer;
                            }
                            state = 27;
                            continue outer;
                        case  25 :
                            eatText9(value);
                            state = 26;
                            return ;
                        case  27 :
                            attIdx = context.getAttribute("", "useHanjaMap");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 30;
                                continue outer;
                            }
                            break;
                        case  28 :
                            eatText6(value);
                            state = 29;
                            return ;
                        case  30 :
                            attIdx = context.getAttribute("", "useSpCharMap");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 33;
                                continue outer;
                            }
                            break;
                        case  31 :
                            eatText1(value);
                            state = 32;
                            return ;
                        case  33 :
                            attIdx = context.getAttribute("", "weight");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText11(v);
                                state = 36;
                                continue outer;
                            }
                            break;
                        case  34 :
                            eatText11(value);
                            state = 35;
                            return ;
                        // Past weight, text does not belong to this element; state 37 hands it to
                        // the parent.
                        case  36 :
                            state = 37;
                            // fall through
                        case  37 :
                            revertToParentFromText(value);
                            return ;
                        // Forwards the text to the current handler after consuming a pending id,
                        // in the same way as the other handlers' state 38.
                        case  38 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                    }
                    // States with no case here, and cases that break, leave the switch and then
                    // this loop, so that text is dropped without further handling.
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException anywhere in the loop is passed, together with the text, to
                // handleUnexpectedTextException instead of escaping the method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
