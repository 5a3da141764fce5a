/*
 * Holds an ordered list of data source setting children and converts it to and from XML. The list
 * is created on first use and shared: the public getter returns it, the inner Unmarshaller appends
 * to it while parsing, and the three serialize methods read it. Items that are Element objects
 * write their own tags, while any other item is wrapped in a dataSourceSetting element whose
 * namespaces, attributes and body come from that item. The Unmarshaller is a small state machine
 * driven by element, attribute and text events, and it hands control back to its parent when it
 * meets content it does not accept.
 */
package m2.context.setting.datasource.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import m2.context.setting.datasource.DataSourceSettingListType;
import m2.context.setting.datasource.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.datasource.impl.runtime.UnmarshallableObject;
import m2.context.setting.datasource.impl.runtime.UnmarshallingContext;
import m2.context.setting.datasource.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.datasource.impl.runtime.ValidatableObject;
import m2.context.setting.datasource.impl.runtime.XMLSerializable;
import m2.context.setting.datasource.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DataSourceSettingListTypeImpl implements DataSourceSettingListType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until _getDataSourceSetting is first called; the serialize methods treat null as
     * an empty list and do not create it.
     */
    protected ListImpl _DataSourceSetting;
    public final static java.lang.Class version = (m2.context.setting.datasource.impl.JAXBVersion.class);

    /**
     * Static, so the grammar is built on the first createRawValidator call and then reused by
     * every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.datasource.DataSourceSettingListType.class);
    }

    /**
     * Every access path goes through here, so the getter and the Unmarshaller always work on the
     * same list object.
     */
    protected ListImpl _getDataSourceSetting() {
        if (_DataSourceSetting == null) {
            _DataSourceSetting = new ListImpl(new ArrayList());
        }
        return _DataSourceSetting;
    }

    /**
     * Returns the field itself, so items the caller adds or removes are seen by later
     * serialization.
     */
    public List getDataSourceSetting() {
        return this._getDataSourceSetting();
    }

    /**
     * Each call makes a new handler bound to this instance, so parsed children are added to this
     * object's list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DataSourceSettingListTypeImpl.Unmarshaller(context);
    }

    /**
     * Walks the list once, in order. For example, with [e, t] where only e is an Element, e's body
     * is written first, then a dataSourceSetting element is opened for t and filled with t's
     * namespace declarations, attributes and body.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;

        int len0 = (this._DataSourceSetting == null)?
            0 :
            this._DataSourceSetting.size();

        while (idx0!= len0) {

            if (this._DataSourceSetting.get(idx0) instanceof Element) {
                context.childAsBody(((JAXBObject) this._DataSourceSetting.get(idx0++)), "DataSourceSetting");
                continue;
            }
            context.startElement("", "dataSourceSetting");

            // idx_0 and idx_1 are throwaway copies, so the same item is read three times and only
            // the childAsBody call below advances idx0. The serializer expects namespace
            // declarations first, then attributes, then the body.
            int idx_0 = idx0;
            context.childAsURIs(((JAXBObject) this._DataSourceSetting.get(idx_0++)), "DataSourceSetting");
            context.endNamespaceDecls();

            int idx_1 = idx0;
            context.childAsAttributes(((JAXBObject) this._DataSourceSetting.get(idx_1++)), "DataSourceSetting");
            context.endAttributes();

            context.childAsBody(((JAXBObject) this._DataSourceSetting.get(idx0++)), "DataSourceSetting");
            context.endElement();
        }

    }

    /**
     * At this level only Element items add attributes. Other items put their attributes inside
     * their own wrapper element in serializeBody, so they are skipped here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;

        int len0 = (this._DataSourceSetting == null)?
            0 :
            this._DataSourceSetting.size();

        while (idx0!= len0) {

            if (this._DataSourceSetting.get(idx0) instanceof Element) {
                context.childAsAttributes(((JAXBObject) this._DataSourceSetting.get(idx0++)), "DataSourceSetting");
                continue;
            }

            // The index must still advance for skipped items; without this the loop would never
            // reach len0.
            idx0 += 1;
        }

    }

    /**
     * Mirrors serializeAttributes: namespace URIs are gathered only from Element items, and
     * non-Element items are skipped.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;

        int len0 = (this._DataSourceSetting == null)?
            0 :
            this._DataSourceSetting.size();

        while (idx0!= len0) {

            if (this._DataSourceSetting.get(idx0) instanceof Element) {
                context.childAsURIs(((JAXBObject) this._DataSourceSetting.get(idx0++)), "DataSourceSetting");
                continue;
            }

            idx0 += 1;
        }

    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.datasource.DataSourceSettingListType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parsing state machine. State 0 is the entry state and falls through to 1. State 1 accepts
     * repeated dataSourceSetting elements. State 2 waits for a desc attribute. State 3 waits for
     * the end of the wrapper element.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine in a chosen state instead of its default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return DataSourceSettingListTypeImpl.this;
        }

        /**
         * Element names are compared with ==, which is reference equality, so the match only
         * succeeds when the parser passes the same String instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if ((("dataSourceSetting" == ___local)&&("" == ___uri))) {
                            // The spawned child handles the whole element and then returns control
                            // here in state 1, so further sibling items can follow.
                            _getDataSourceSetting().add(((DataSourceSettingImpl) spawnChildFromEnterElement((DataSourceSettingImpl.class),1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("dataSourceSetting" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // Moves to state 1 and loops, so the same event is tested again under
                        // state 1's rules.
                        state = 1;
                        continue outer;
                    case  1 :
                        if ((("dataSourceSetting" == ___local)&&("" == ___uri))) {
                            _getDataSourceSetting().add(((DataSourceSettingImpl) spawnChildFromEnterElement((DataSourceSettingImpl.class),1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("dataSourceSetting" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // Any other element ends the list, and the event is passed to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        break outer;
                    case  2 :
                        // When the pushed attributes still contain desc, it is consumed and the
                        // event is passed on to the context's current handler, which may no longer
                        // be this one.
                        attIdx = context.getAttribute("", "desc");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                break;
            }
            // Events that no state accepts go to the superclass's default handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * End-of-element events follow the same state rules; state 3 is where a wrapper element is
         * closed.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue outer;
                    case  1 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        attIdx = context.getAttribute("", "desc");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3 :
                        if ((("dataSourceSetting" == ___local)&&("" == ___uri))) {
                            // Removes the attributes pushed when state 2 was entered, then returns
                            // to state 1 so the next list item can be parsed.
                            context.popAttributes();
                            state = 1;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * In state 2, a desc attribute in the empty namespace creates a DataSourceSettingTypeImpl
         * child that returns in state 3. It goes into the same list as the DataSourceSettingImpl
         * items, which is why serializeBody has to test each item's type.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue outer;
                    case  1 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if ((("desc" == ___local)&&("" == ___uri))) {
                            _getDataSourceSetting().add(((DataSourceSettingTypeImpl) spawnChildFromEnterAttribute((DataSourceSettingTypeImpl.class),3, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors leaveElement for attributes: state 1 returns control to the parent, and state 2
         * forwards the event once the desc attribute is consumed.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue outer;
                    case  1 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        attIdx = context.getAttribute("", "desc");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 ends the list and goes to the parent. Any RuntimeException raised while
         * handling the text is reported through handleUnexpectedTextException together with the
         * text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 1;
                            continue outer;
                        case  1 :
                            revertToParentFromText(value);
                            return ;
                        case  2 :
                            attIdx = context.getAttribute("", "desc");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                (context.getCurrentHandler()).text(value);
                                return ;
                            }
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
