/*
 * Binds one category setting to Java and back: four required attributes (categoryField,
 * description, featureSize, id), three optional boolean flags, and two repeatable children,
 * indexField and discardCategory, which are kept in lists created on first use. Writing is driven
 * by an XMLSerializer that asks for namespace URIs, then attributes, then body content, and each
 * of the three serialize methods walks the same two lists in the same order. Reading goes the
 * other way through the inner Unmarshaller, a numbered state machine. It takes the attributes in a
 * fixed order, then collects child elements until an event it does not accept hands control back
 * to the parent handler. Each optional boolean and featureSize pairs with a has flag, so getters
 * and serializeAttributes can tell an unset value from an explicit one.
 */
package m2.context.setting.collection.impl;

import m2.context.setting.collection.CategorySettingType;

public class CategorySettingTypeImpl implements com.sun.xml.bind.JAXBObject, m2.context.setting.collection.impl.runtime.UnmarshallableObject, m2.context.setting.collection.impl.runtime.XMLSerializable, m2.context.setting.collection.impl.runtime.ValidatableObject, CategorySettingType
{

    /**
     * Null until ensureDiscardCategory runs. The Unmarshaller adds DiscardCategoryImpl items for
     * discardCategory elements and DiscardCategoryTypeImpl items when it reads a name attribute,
     * so the list can hold more than one item class. Serialization only relies on each item being
     * a JAXBObject.
     */
    protected com.sun.xml.bind.util.ListImpl discardCategory;
    /**
     * Each has flag records whether its companion value was set, either by a setter or by the
     * Unmarshaller. The getters return their default while it is false, and serializeAttributes
     * writes the attribute only while it is true. No method in the class sets a flag back to
     * false.
     */
    protected boolean hasUseSpCharMap;
    protected boolean useSpCharMap;
    protected boolean hasUseEngMap;
    protected boolean useEngMap;
    protected java.lang.String description;
    protected java.lang.String categoryField;
    /**
     * Same lazy rule as discardCategory. It receives IndexFieldImpl items for indexField elements
     * and IndexFieldTypeImpl items when an id attribute is read.
     */
    protected com.sun.xml.bind.util.ListImpl indexField;
    protected boolean hasUseHanjaMap;
    protected boolean useHanjaMap;
    /**
     * featureSize is required. While hasFeatureSize is false, getFeatureSize still returns the int
     * default 0, and each of the three serialize methods reports a missing-object error before
     * writing.
     */
    protected boolean hasFeatureSize;
    protected int featureSize;
    protected java.lang.String id;
    public final static java.lang.Class version = (m2.context.setting.collection.impl.JAXBVersion.class);
    /**
     * Static, so it is shared by every instance. createRawValidator fills it on its first call and
     * reuses it afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (CategorySettingType.class);
    }

    /**
     * Allocates the backing list only when first asked for. The serialize methods read the field
     * directly and treat null as a length of 0, so writing an object whose list was never touched
     * does not create one.
     */
    protected com.sun.xml.bind.util.ListImpl ensureDiscardCategory() {
        if (this.discardCategory == null) {
            this.discardCategory = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return this.discardCategory;
    }

    /**
     * Returns the live list rather than a snapshot. Items a caller adds here are exactly what
     * serializeBody writes out, and each must be castable to JAXBObject.
     */
    public java.util.List getDiscardCategory() {
        return this.ensureDiscardCategory();
    }

    /**
     * While unset, this returns true, obtained by parsing the literal "true" through the JAXB
     * converter. After setUseSpCharMap(false), hasUseSpCharMap is true, so false is returned and
     * the attribute will be written out.
     */
    public boolean isUseSpCharMap() {
        if (!this.hasUseSpCharMap) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("true"));
        } else {
            return this.useSpCharMap;
        }
    }

    /**
     * Setting any value, even the default true, marks the flag as present. From then on
     * serializeAttributes always emits useSpCharMap.
     */
    public void setUseSpCharMap(boolean value) {
        this.useSpCharMap = value;
        this.hasUseSpCharMap = true;
    }

    /**
     * Same default-true rule as isUseSpCharMap, keyed on hasUseEngMap.
     */
    public boolean isUseEngMap() {
        if (!this.hasUseEngMap) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("true"));
        } else {
            return this.useEngMap;
        }
    }

    public void setUseEngMap(boolean value) {
        this.useEngMap = value;
        this.hasUseEngMap = true;
    }

    public java.lang.String getDescription() {
        return this.description;
    }

    public void setDescription(java.lang.String value) {
        this.description = value;
    }

    public java.lang.String getCategoryField() {
        return this.categoryField;
    }

    public void setCategoryField(java.lang.String value) {
        this.categoryField = value;
    }

    protected com.sun.xml.bind.util.ListImpl ensureIndexField() {
        if (this.indexField == null) {
            this.indexField = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return this.indexField;
    }

    public java.util.List getIndexField() {
        return this.ensureIndexField();
    }

    /**
     * Same default-true rule, keyed on hasUseHanjaMap.
     */
    public boolean isUseHanjaMap() {
        if (!this.hasUseHanjaMap) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("true"));
        } else {
            return this.useHanjaMap;
        }
    }

    public void setUseHanjaMap(boolean value) {
        this.useHanjaMap = value;
        this.hasUseHanjaMap = true;
    }

    /**
     * Returns 0 when nothing was ever set. Check hasFeatureSize through serialization errors
     * rather than by comparing with 0.
     */
    public int getFeatureSize() {
        return this.featureSize;
    }

    /**
     * Marks featureSize as present, which stops the missing-object error the serialize methods
     * would otherwise report.
     */
    public void setFeatureSize(int value) {
        this.featureSize = value;
        this.hasFeatureSize = true;
    }

    public java.lang.String getId() {
        return this.id;
    }

    public void setId(java.lang.String value) {
        this.id = value;
    }

    /**
     * The returned handler writes straight into this instance's fields and lists as events arrive,
     * so the same object must not be read while it is still being unmarshalled.
     */
    public m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context) {
        return new m2.context.setting.collection.impl.CategorySettingTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements. Every indexField item is written before any discardCategory item,
     * which is the order the Unmarshaller accepts: states 21 and 22 take indexField, and states 22
     * and 25 take discardCategory.
     */
    public void serializeBody(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // One cursor and one length per list. A null list counts as empty, so a fresh object
        // writes no children.
        int idx_1 = 0;
        int len_5 = ((this.discardCategory) == null)?0:this.discardCategory.size();
        int idx_0 = 0;
        int len_1 = ((this.indexField) == null)?0:this.indexField.size();
        // The missing required value is reported to the serializer, and writing continues
        // afterwards.
        if (!this.hasFeatureSize) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "FeatureSize"));
        }
        while (idx_0!= len_1) {
            // An item that is a javax.xml.bind.Element produces its own start and end tags, so a
            // single childAsBody call writes it whole. That call also advances the cursor.
            if ((this.indexField.get(idx_0)) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject)(this.indexField.get(idx_0 ++))), "IndexField");
                continue;
            }
            // Any other item holds only type content, so a wrapper indexField element is opened
            // here. The item is then asked for its namespace URIs, its attributes and its body, in
            // the order XMLSerializer requires: namespace declarations close before attributes,
            // and attributes close before body.
            context.startElement("", "indexField");
            // idx_6 and idx_7 are throwaway copies, so the same item is fetched three times while
            // only the final childAsBody call advances idx_0. For example, with idx_0 = 2 all
            // three calls read item 2, and idx_0 ends at 3.
            int idx_6 = idx_0;
            context.childAsURIs(((com.sun.xml.bind.JAXBObject)(this.indexField.get(idx_6 ++))), "IndexField");
            context.endNamespaceDecls();
            int idx_7 = idx_0;
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject)(this.indexField.get(idx_7 ++))), "IndexField");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject)(this.indexField.get(idx_0 ++))), "IndexField");
            context.endElement();
        }
        // Same wrapping scheme as the indexField loop above, using a discardCategory wrapper
        // element and idx_8 and idx_9 as the throwaway copies.
        while (idx_1!= len_5) {
            if ((this.discardCategory.get(idx_1)) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject)(this.discardCategory.get(idx_1 ++))), "DiscardCategory");
                continue;
            }
            context.startElement("", "discardCategory");
            int idx_8 = idx_1;
            context.childAsURIs(((com.sun.xml.bind.JAXBObject)(this.discardCategory.get(idx_8 ++))), "DiscardCategory");
            context.endNamespaceDecls();
            int idx_9 = idx_1;
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject)(this.discardCategory.get(idx_9 ++))), "DiscardCategory");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject)(this.discardCategory.get(idx_1 ++))), "DiscardCategory");
            context.endElement();
        }
    }

    /**
     * Writes this element's own attributes. The four required ones are always started, even when
     * their value is null or, for featureSize, unset. A conversion failure while printing is
     * passed to the runtime's handlePrintConversionException instead of being thrown from here.
     */
    public void serializeAttributes(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_1 = 0;
        int len_5 = ((this.discardCategory) == null)?0:this.discardCategory.size();
        int idx_0 = 0;
        int len_1 = ((this.indexField) == null)?0:this.indexField.size();
        if (!this.hasFeatureSize) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "FeatureSize"));
        }
        context.startAttribute("", "categoryField");
        try {
            context.text(((java.lang.String) this.categoryField), "CategoryField");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "description");
        try {
            context.text(((java.lang.String) this.description), "Description");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "featureSize");
        try {
            // Printed with printInt whether or not hasFeatureSize is set, so an unset value comes
            // out as "0" after the error reported above.
            context.text(javax.xml.bind.DatatypeConverter.printInt(((int) this.featureSize)), "FeatureSize");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "id");
        try {
            context.text(((java.lang.String) this.id), "Id");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Each optional flag is written only when its has flag is true. An omitted attribute reads
        // back as unset, and the getter's default of true then applies again.
        if (this.hasUseEngMap) {
            context.startAttribute("", "useEngMap");
            try {
                context.text(((java.lang.String) javax.xml.bind.DatatypeConverter.printBoolean(((boolean) this.useEngMap))), "UseEngMap");
            } catch (java.lang.Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this.hasUseHanjaMap) {
            context.startAttribute("", "useHanjaMap");
            try {
                context.text(((java.lang.String) javax.xml.bind.DatatypeConverter.printBoolean(((boolean) this.useHanjaMap))), "UseHanjaMap");
            } catch (java.lang.Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this.hasUseSpCharMap) {
            context.startAttribute("", "useSpCharMap");
            try {
                context.text(((java.lang.String) javax.xml.bind.DatatypeConverter.printBoolean(((boolean) this.useSpCharMap))), "UseSpCharMap");
            } catch (java.lang.Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Only Element items forward their attributes at this level. Other items are stepped over
        // by hand, because their attributes go on the wrapper element that serializeBody opens for
        // them.
        while (idx_0!= len_1) {
            if ((this.indexField.get(idx_0)) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject)(this.indexField.get(idx_0 ++))), "IndexField");
                continue;
            }
            idx_0 += 1;
        }
        while (idx_1!= len_5) {
            if ((this.discardCategory.get(idx_1)) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject)(this.discardCategory.get(idx_1 ++))), "DiscardCategory");
                continue;
            }
            idx_1 += 1;
        }
    }

    /**
     * Collects namespace URIs using the same cursor pattern as serializeAttributes. Only Element
     * items are asked here; wrapped items give their URIs inside serializeBody.
     */
    public void serializeURIs(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_1 = 0;
        int len_5 = ((this.discardCategory) == null)?0:this.discardCategory.size();
        int idx_0 = 0;
        int len_1 = ((this.indexField) == null)?0:this.indexField.size();
        if (!this.hasFeatureSize) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "FeatureSize"));
        }
        while (idx_0!= len_1) {
            if ((this.indexField.get(idx_0)) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject)(this.indexField.get(idx_0 ++))), "IndexField");
                continue;
            }
            idx_0 += 1;
        }
        while (idx_1!= len_5) {
            if ((this.discardCategory.get(idx_1)) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject)(this.discardCategory.get(idx_1 ++))), "DiscardCategory");
                continue;
            }
            idx_1 += 1;
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (CategorySettingType.class);
    }

    /**
     * The raw validator wraps the cached schema fragment in a fresh REDocumentDeclaration on each
     * call. The fragment is deserialized only once, on the first call made on any instance.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
    	}
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that fills the enclosing object from SAX events.
    public class Unmarshaller
        extends m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------------------");
        }

        /**
         * Resumes the machine at a chosen state number instead of the one the superclass sets. For
         * example, a startState of 21 would skip every attribute state and begin at the indexField
         * children.
         */
        protected Unmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the enclosing instance, the object this handler is filling.
         */
        public java.lang.Object owner() {
            return CategorySettingTypeImpl.this;
        }

        /**
         * Before a child element is handled, any attributes of the current element still pending
         * in the context are consumed in a fixed order. States 0, 3, 6 and 9 need categoryField,
         * description, featureSize and id, and break to the superclass when one is missing. States
         * 12, 15 and 18 treat useEngMap, useHanjaMap and useSpCharMap as optional. States 21, 22
         * and 25 then take the children.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler h;
            // The loop lets one event walk through several states. Each case either returns once
            // it has handled the event, or sets the next state and continues. For example,
            // attributes categoryField="a" description="b" featureSize="3" id="x" followed by an
            // indexField child go 0→3→6→9→12→15→18→21, where the child is spawned with 22 as its
            // return state.
            while (true) {
                switch (state) {
                // Spawns an IndexFieldImpl handler for the child element and records 22 as the
                // state to resume in once that child ends.
                case  21:
                    if ((("indexField" == ___local)&&("" == ___uri))) {
                        com.sun.xml.bind.util.ListImpl list_6 = CategorySettingTypeImpl.this.ensureIndexField();
                        list_6.add(((m2.context.setting.collection.impl.IndexFieldImpl) spawnChildFromEnterElement((m2.context.setting.collection.impl.IndexFieldImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if ((("indexField" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, false);
                        state = 26;
                        return ;
                    }
                    // No indexField here, so control moves on to the state that also accepts
                    // discardCategory.
                    state = 22;
                    continue;
                case  15:
                    // useHanjaMap is optional: whether or not it is present, the machine moves to
                    // 18. A present value goes through eatText6, which sets hasUseHanjaMap.
                    attIdx = context.getAttribute("", "useHanjaMap");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText6(v);
                        state = 18;
                        continue;
                    }
                    state = 18;
                    continue;
                // Accepts more indexField children, or the first discardCategory child, which
                // resumes in 25. Anything else moves to 25 without consuming the event.
                case  22:
                    if ((("indexField" == ___local)&&("" == ___uri))) {
                        com.sun.xml.bind.util.ListImpl list_7 = CategorySettingTypeImpl.this.ensureIndexField();
                        list_7.add(((m2.context.setting.collection.impl.IndexFieldImpl) spawnChildFromEnterElement((m2.context.setting.collection.impl.IndexFieldImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if ((("indexField" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, false);
                        state = 26;
                        return ;
                    }
                    if ((("discardCategory" == ___local)&&("" == ___uri))) {
                        com.sun.xml.bind.util.ListImpl list_8 = CategorySettingTypeImpl.this.ensureDiscardCategory();
                        list_8.add(((m2.context.setting.collection.impl.DiscardCategoryImpl) spawnChildFromEnterElement((m2.context.setting.collection.impl.DiscardCategoryImpl.class), 25, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if ((("discardCategory" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, false);
                        state = 23;
                        return ;
                    }
                    state = 25;
                    continue;
                // Entered after a discardCategory element's attributes were pushed. If a name
                // attribute is pending, it is consumed, and the same event is then given to
                // whichever handler the context reports as current, rather than being processed
                // here.
                case  23:
                    attIdx = context.getAttribute("", "name");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  6:
                    // featureSize is required. Its text is whitespace-collapsed and parsed to an
                    // int by eatText4. If it is absent, the event falls to the superclass.
                    attIdx = context.getAttribute("", "featureSize");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText4(v);
                        state = 9;
                        continue;
                    }
                    break;
                case  26:
                    // Mirrors state 23 for indexField, keyed on a pending id attribute.
                    attIdx = context.getAttribute("", "id");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  18:
                    attIdx = context.getAttribute("", "useSpCharMap");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText3(v);
                        state = 21;
                        continue;
                    }
                    state = 21;
                    continue;
                case  0:
                    attIdx = context.getAttribute("", "categoryField");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        continue;
                    }
                    break;
                // Only further discardCategory children are accepted here. Any other element means
                // this object's content has ended, so the event is returned to the parent handler.
                case  25:
                    if ((("discardCategory" == ___local)&&("" == ___uri))) {
                        com.sun.xml.bind.util.ListImpl list_9 = CategorySettingTypeImpl.this.ensureDiscardCategory();
                        list_9.add(((m2.context.setting.collection.impl.DiscardCategoryImpl) spawnChildFromEnterElement((m2.context.setting.collection.impl.DiscardCategoryImpl.class), 25, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if ((("discardCategory" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, false);
                        state = 23;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  12:
                    attIdx = context.getAttribute("", "useEngMap");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText7(v);
                        state = 15;
                        continue;
                    }
                    state = 15;
                    continue;
                case  9:
                    attIdx = context.getAttribute("", "id");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state = 12;
                        continue;
                    }
                    break;
                case  3:
                    attIdx = context.getAttribute("", "description");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText5(v);
                        state = 6;
                        continue;
                    }
                    break;
                }
                // Reached through any break. Events that no state accepts are left to the
                // superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * String attributes are stored exactly as given, without the whitespace collapsing the
         * boolean and int helpers apply.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                CategorySettingTypeImpl.this.categoryField = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                CategorySettingTypeImpl.this.id = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value is collapsed and then parsed, and the has flag is set only after the
                // parse. If the conversion throws, useSpCharMap keeps its old value,
                // hasUseSpCharMap stays as it was, and the error goes to
                // handleParseConversionException.
                CategorySettingTypeImpl.this.useSpCharMap = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                CategorySettingTypeImpl.this.hasUseSpCharMap = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // For example, " 12 " collapses to "12" and parses to 12. If parseInt throws,
                // hasFeatureSize is not set, and the serialize methods will still report the value
                // as missing.
                CategorySettingTypeImpl.this.featureSize = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                CategorySettingTypeImpl.this.hasFeatureSize = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                CategorySettingTypeImpl.this.description = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                CategorySettingTypeImpl.this.useHanjaMap = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                CategorySettingTypeImpl.this.hasUseHanjaMap = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                CategorySettingTypeImpl.this.useEngMap = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                CategorySettingTypeImpl.this.hasUseEngMap = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. Attribute states that are still pending are drained first, exactly
         * as in enterElement. States 21 and 22 then step forward, and state 25 hands the event to
         * the parent because this object's own element is closing.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                case  21:
                    state = 22;
                    continue;
                case  15:
                    attIdx = context.getAttribute("", "useHanjaMap");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText6(v);
                        state = 18;
                        continue;
                    }
                    state = 18;
                    continue;
                case  22:
                    state = 25;
                    continue;
                case  18:
                    attIdx = context.getAttribute("", "useSpCharMap");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText3(v);
                        state = 21;
                        continue;
                    }
                    state = 21;
                    continue;
                case  23:
                    attIdx = context.getAttribute("", "name");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  6:
                    attIdx = context.getAttribute("", "featureSize");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText4(v);
                        state = 9;
                        continue;
                    }
                    break;
                case  26:
                    attIdx = context.getAttribute("", "id");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  0:
                    attIdx = context.getAttribute("", "categoryField");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        continue;
                    }
                    break;
                case  25:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  12:
                    attIdx = context.getAttribute("", "useEngMap");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText7(v);
                        state = 15;
                        continue;
                    }
                    state = 15;
                    continue;
                case  9:
                    attIdx = context.getAttribute("", "id");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state = 12;
                        continue;
                    }
                    break;
                case  3:
                    attIdx = context.getAttribute("", "description");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText5(v);
                        state = 6;
                        continue;
                    }
                    break;
                // State 27 is the return point of the IndexFieldTypeImpl child spawned from the id
                // attribute. At the matching indexField end tag, the attributes pushed in
                // enterElement are popped and indexField collection resumes in 22.
                case  27:
                    if ((("indexField" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 22;
                        return ;
                    }
                    break;
                // Counterpart of state 27 for discardCategory. Its pushed attributes are popped,
                // and collection resumes in 25.
                case  24:
                    if ((("discardCategory" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 25;
                        return ;
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered as separate events. A matching name moves into that
         * attribute's reading state (1, 4, 7, 10, 13, 16 or 19), where handleText stores the
         * value. A missing optional name skips ahead, and a missing required one falls to the
         * superclass.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                case  21:
                    state = 22;
                    continue;
                case  22:
                    state = 25;
                    continue;
                case  15:
                    if ((("useHanjaMap" == ___local)&&("" == ___uri))) {
                        state = 16;
                        return ;
                    }
                    state = 18;
                    continue;
                case  23:
                    // Spawns a DiscardCategoryTypeImpl for the name attribute and adds it to
                    // discardCategory. The machine resumes in 24 to wait for the end tag.
                    if ((("name" == ___local)&&("" == ___uri))) {
                        com.sun.xml.bind.util.ListImpl list_10 = CategorySettingTypeImpl.this.ensureDiscardCategory();
                        list_10.add(((m2.context.setting.collection.impl.DiscardCategoryTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.collection.impl.DiscardCategoryTypeImpl.class), 24, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                case  6:
                    if ((("featureSize" == ___local)&&("" == ___uri))) {
                        state = 7;
                        return ;
                    }
                    break;
                case  26:
                    // Spawns an IndexFieldTypeImpl for the id attribute and adds it to indexField.
                    // The machine resumes in 27 to wait for the end tag.
                    if ((("id" == ___local)&&("" == ___uri))) {
                        com.sun.xml.bind.util.ListImpl list_11 = CategorySettingTypeImpl.this.ensureIndexField();
                        list_11.add(((m2.context.setting.collection.impl.IndexFieldTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.collection.impl.IndexFieldTypeImpl.class), 27, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                case  18:
                    if ((("useSpCharMap" == ___local)&&("" == ___uri))) {
                        state = 19;
                        return ;
                    }
                    state = 21;
                    continue;
                case  0:
                    if ((("categoryField" == ___local)&&("" == ___uri))) {
                        state = 1;
                        return ;
                    }
                    break;
                case  25:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  12:
                    if ((("useEngMap" == ___local)&&("" == ___uri))) {
                        state = 13;
                        return ;
                    }
                    state = 15;
                    continue;
                case  9:
                    if ((("id" == ___local)&&("" == ___uri))) {
                        state = 10;
                        return ;
                    }
                    break;
                case  3:
                    if ((("description" == ___local)&&("" == ___uri))) {
                        state = 4;
                        return ;
                    }
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5, 8, 11, 14, 17 and 20 wait for the end of an attribute whose text is already
         * stored, then advance to the next attribute. For example, categoryField goes 0 to 1 in
         * enterAttribute, 1 to 2 in handleText, and 2 to 3 here.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                case  21:
                    state = 22;
                    continue;
                case  15:
                    attIdx = context.getAttribute("", "useHanjaMap");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText6(v);
                        state = 18;
                        continue;
                    }
                    state = 18;
                    continue;
                case  22:
                    state = 25;
                    continue;
                case  18:
                    attIdx = context.getAttribute("", "useSpCharMap");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText3(v);
                        state = 21;
                        continue;
                    }
                    state = 21;
                    continue;
                case  23:
                    attIdx = context.getAttribute("", "name");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  6:
                    attIdx = context.getAttribute("", "featureSize");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText4(v);
                        state = 9;
                        continue;
                    }
                    break;
                case  26:
                    attIdx = context.getAttribute("", "id");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  0:
                    attIdx = context.getAttribute("", "categoryField");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        continue;
                    }
                    break;
                case  2:
                    if ((("categoryField" == ___local)&&("" == ___uri))) {
                        state = 3;
                        return ;
                    }
                    break;
                case  25:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  12:
                    attIdx = context.getAttribute("", "useEngMap");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText7(v);
                        state = 15;
                        continue;
                    }
                    state = 15;
                    continue;
                case  9:
                    attIdx = context.getAttribute("", "id");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state = 12;
                        continue;
                    }
                    break;
                case  11:
                    if ((("id" == ___local)&&("" == ___uri))) {
                        state = 12;
                        return ;
                    }
                    break;
                case  3:
                    attIdx = context.getAttribute("", "description");
                    if (attIdx>= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText5(v);
                        state = 6;
                        continue;
                    }
                    break;
                case  5:
                    if ((("description" == ___local)&&("" == ___uri))) {
                        state = 6;
                        return ;
                    }
                    break;
                case  17:
                    if ((("useHanjaMap" == ___local)&&("" == ___uri))) {
                        state = 18;
                        return ;
                    }
                    break;
                case  20:
                    if ((("useSpCharMap" == ___local)&&("" == ___uri))) {
                        state = 21;
                        return ;
                    }
                    break;
                case  14:
                    if ((("useEngMap" == ___local)&&("" == ___uri))) {
                        state = 15;
                        return ;
                    }
                    break;
                case  8:
                    if ((("featureSize" == ___local)&&("" == ___uri))) {
                        state = 9;
                        return ;
                    }
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text is stored only in the attribute reading states. In the other states, pending
         * attributes are drained as in the element handlers. Several states return without storing
         * the text, and state 25 gives it to the parent.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                do {
                    switch (state) {
                    case  21:
                        state = 22;
                        continue;
                    case  22:
                        state = 25;
                        continue;
                    // Reading states store the text through their eatText helper and move to the
                    // matching state that waits for leaveAttribute.
                    case  10:
                        eatText2(value);
                        state = 11;
                        return ;
                    case  15:
                        state = 15;
                        int attIdx = context.getAttribute("", "useHanjaMap");
                        if (attIdx>= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    // With no pending name attribute, the text is dropped and the state stays 23.
                    // State 26 behaves the same for id.
                    case  23:
                        state = 23;
                        int attIdx_0 = context.getAttribute("", "name");
                        if (attIdx_0>= 0) {
                            context.consumeAttribute(attIdx_0);
                            m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.text(value);
                            return ;
                        }
                        return ;
                    case  16:
                        eatText6(value);
                        state = 17;
                        return ;
                    case  6:
                        state = 6;
                        int attIdx_1 = context.getAttribute("", "featureSize");
                        if (attIdx_1>= 0) {
                            java.lang.String v_0 = context.eatAttribute(attIdx_1);
                            eatText4(v_0);
                            state = 9;
                            continue;
                        }
                        return ;
                    case  26:
                        state = 26;
                        int attIdx_2 = context.getAttribute("", "id");
                        if (attIdx_2>= 0) {
                            context.consumeAttribute(attIdx_2);
                            m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler h_0 = context.getCurrentHandler();
                            h_0.text(value);
                            return ;
                        }
                        return ;
                    case  18:
                        state = 18;
                        int attIdx_3 = context.getAttribute("", "useSpCharMap");
                        if (attIdx_3>= 0) {
                            java.lang.String v_1 = context.eatAttribute(attIdx_3);
                            eatText3(v_1);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  0:
                        state = 0;
                        int attIdx_4 = context.getAttribute("", "categoryField");
                        if (attIdx_4>= 0) {
                            java.lang.String v_2 = context.eatAttribute(attIdx_4);
                            eatText1(v_2);
                            state = 3;
                            continue;
                        }
                        return ;
                    case  1:
                        eatText1(value);
                        state = 2;
                        return ;
                    case  25:
                        revertToParentFromText(value);
                        return ;
                    case  12:
                        state = 12;
                        int attIdx_5 = context.getAttribute("", "useEngMap");
                        if (attIdx_5>= 0) {
                            java.lang.String v_3 = context.eatAttribute(attIdx_5);
                            eatText7(v_3);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  19:
                        eatText3(value);
                        state = 20;
                        return ;
                    case  13:
                        eatText7(value);
                        state = 14;
                        return ;
                    case  9:
                        state = 9;
                        int attIdx_6 = context.getAttribute("", "id");
                        if (attIdx_6>= 0) {
                            java.lang.String v_4 = context.eatAttribute(attIdx_6);
                            eatText2(v_4);
                            state = 12;
                            continue;
                        }
                        return ;
                    case  3:
                        state = 3;
                        int attIdx_7 = context.getAttribute("", "description");
                        if (attIdx_7>= 0) {
                            java.lang.String v_5 = context.eatAttribute(attIdx_7);
                            eatText5(v_5);
                            state = 6;
                            continue;
                        }
                        return ;
                    case  7:
                        eatText4(value);
                        state = 8;
                        return ;
                    case  4:
                        eatText5(value);
                        state = 5;
                        return ;
                    }
                    return ;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
