/*
 * Holds an ordered list of setting children and converts it between XML events and objects. The
 * list is created on first use and shared: the three serialize methods read it to write element
 * bodies, attributes and namespace URIs, while the inner Unmarshaller, a state machine over
 * SAX-style events, appends child objects to it. Class objects for the content interface and the
 * child implementations are loaded by name on first need and cached in static fields, and a failed
 * lookup is rethrown as NoClassDefFoundError. Validation wraps a statically cached grammar in a
 * new document declaration on each call.
 */
package m2.context.setting.settinglist.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import m2.context.setting.settinglist.SettingListType;
import m2.context.setting.settinglist.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.settinglist.impl.runtime.UnmarshallableObject;
import m2.context.setting.settinglist.impl.runtime.UnmarshallingContext;
import m2.context.setting.settinglist.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.settinglist.impl.runtime.ValidatableObject;
import m2.context.setting.settinglist.impl.runtime.XMLSerializable;
import m2.context.setting.settinglist.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SettingListTypeImpl implements SettingListType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing list of setting entries; it stays null until _getSetting is first called, and the
     * serialize methods treat null as an empty list without creating it.
     */
    protected ListImpl _Setting;
    /**
     * Set once by the static initializer below, so loading this class fails if the JAXBVersion
     * class cannot be found.
     */
    public final static Class version;
    /**
     * Deserialized on the first createRawValidator call and then shared by every instance.
     */
    private static Grammar schemaFragment;
    /**
     * Lazily filled Class caches with no synchronization; simultaneous first uses may each run the
     * lookup and write the field.
     */
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class settingImplClass;
    static java.lang.Class settingTypeImplClass;
    static java.lang.Class settingListTypeClass;

    /**
     * Converts the checked ClassNotFoundException into an Error so that callers such as
     * getPrimaryInterface need no throws clause.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (settingListTypeClass == null) {
            try {
                settingListTypeClass = Class.forName("m2.context.setting.settinglist.SettingListType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return settingListTypeClass;
    }

    /**
     * Creates the list on first call and returns that same instance afterwards, so getSetting
     * callers and the unmarshaller work on one shared list.
     */
    protected ListImpl _getSetting() {
        if (_Setting == null) {
            _Setting = new ListImpl(new ArrayList());
        }
        return _Setting;
    }

    /**
     * Returns the live backing list rather than a copy, so additions and removals through it
     * change this object directly.
     */
    public List getSetting() {
        return this._getSetting();
    }

    /**
     * 
     * @param context
     *     unmarshalling context that owns this unmarshaller.
     * @return
     *     non-null unmarshaller.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a fresh handler bound to this instance, so the events it receives fill
        // this object's list.
        return new SettingListTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The length is read once; items added or removed during serialization are not accounted
        // for.
        int len = ((this._Setting == null)? 0 :this._Setting.size());
        while (idx!= len) {
            // Element items write their own tag; any other item is wrapped in a "setting" element
            // with an empty namespace. For a list [a (Element), b (not Element)], a gets one
            // childAsBody call, then b gets startElement, childAsURIs, endNamespaceDecls,
            // childAsAttributes, endAttributes, childAsBody, endElement, and idx reaches 2.
            if (this._Setting.get(idx)instanceof Element) {
                context.childAsBody(((JAXBObject) this._Setting.get(idx++)), "Setting");
            } else {
                context.startElement("", "setting");
                // idx_0 and idx_1 are throwaway copies so the same item is read for URIs and
                // attributes while only the body call below moves idx forward.
                int idx_0 = idx;
                context.childAsURIs(((JAXBObject) this._Setting.get(idx_0++)), "Setting");
                context.endNamespaceDecls();
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject) this._Setting.get(idx_1++)), "Setting");
                context.endAttributes();
                context.childAsBody(((JAXBObject) this._Setting.get(idx++)), "Setting");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((this._Setting == null)? 0 :this._Setting.size());
        while (idx!= len) {
            // Only Element items add attributes at this level; a non-Element item's attributes are
            // written inside the wrapper element that serializeBody opens for it, so it is skipped
            // here.
            if (this._Setting.get(idx)instanceof Element) {
                context.childAsAttributes(((JAXBObject) this._Setting.get(idx++)), "Setting");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((this._Setting == null)? 0 :this._Setting.size());
        while (idx!= len) {
            // Same rule as serializeAttributes: non-Element items declare their URIs inside their
            // own wrapper element in serializeBody.
            if (this._Setting.get(idx)instanceof Element) {
                context.childAsURIs(((JAXBObject) this._Setting.get(idx++)), "Setting");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * <p>
     * Return m2.context.setting.settinglist.SettingListType for model binding
     * @return
     *     singleton <code>Class</code> object that represents the Java content interface
     */
    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each call returns a new declaration, but all of them share the one grammar cached in
     * schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Moves between states 0 to 3: states 0 and 1 accept setting elements, state 2 follows pushed
     * attributes while a packageName attribute is looked for, and state 3 waits for the end of
     * that setting element.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler at a chosen state instead of the one the base
         * constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the outer instance as the object this handler is filling.
         */
        public Object owner() {
            return SettingListTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Cases that change state use continue to dispatch the same event again under the new
            // state; every other path returns.
            while (true) {
                switch (state) {
                    case  0 :
                        // The == tests compare references, so they match only when the names
                        // passed in are the same instances as these literals.
                        if (("setting" == ___local)&&("" == ___uri)) {
                            ListImpl settings = _getSetting();
                            if (settingImplClass == null) {
                                try {
                                    settingImplClass = Class.forName("m2.context.setting.settinglist.impl.SettingImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            // The SettingImpl child takes over this element's events and is added
                            // to the list as soon as it is spawned, before its content is read.
                            m2.context.setting.settinglist.impl.SettingImpl child = ((m2.context.setting.settinglist.impl.SettingImpl)spawnChildFromEnterElement(settingImplClass, 1, ___uri, ___local, ___qname, __atts));
                            settings.add(child);
                            return ;
                        } else {
                            if (("setting" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 2;
                                return ;
                            }
                            // Nothing matched in state 0, so the event is retried in state 1,
                            // where a non-setting element ends this list.
                            state = 1;
                            continue;
                        }
                    case  1 :
                        if (("setting" == ___local)&&("" == ___uri)) {
                            ListImpl settings = _getSetting();
                            if (settingImplClass == null) {
                                try {
                                    settingImplClass = Class.forName("m2.context.setting.settinglist.impl.SettingImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            m2.context.setting.settinglist.impl.SettingImpl child = ((m2.context.setting.settinglist.impl.SettingImpl)spawnChildFromEnterElement(settingImplClass, 1, ___uri, ___local, ___qname, __atts));
                            settings.add(child);
                            return ;
                        } else {
                            if (("setting" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 2;
                                return ;
                            }
                            // An element other than setting closes this list, and the event is
                            // handed back to the parent handler.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  2 :
                        {
                            // If packageName is still among the pushed attributes, it is consumed
                            // and the same element event is re-sent to whichever handler the
                            // context now reports as current, so the attribute is dealt with
                            // before the element.
                            int attIdx = context.getAttribute("", "packageName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        break;
                }
                // States 2 and 3 without a match, and any other state, fall through to the base
                // class handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Reaching an end tag in state 0 means no setting element was seen, so the
                        // list stays empty and state 1 hands the event to the parent.
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        {
                            int attIdx = context.getAttribute("", "packageName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        // Closing the setting element pops the attributes pushed on entry to state
                        // 2 and returns to state 1 so that more settings can follow.
                        if (("setting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        // The packageName attribute spawns a SettingTypeImpl child, so the list
                        // can hold both kinds of child; this is why serializeBody branches on
                        // whether an item is an Element.
                        if (("packageName" == ___local)&&("" == ___uri)) {
                            ListImpl settings = _getSetting();
                            if (settingTypeImplClass == null) {
                                try {
                                    settingTypeImplClass = Class.forName("m2.context.setting.settinglist.impl.SettingTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            m2.context.setting.settinglist.impl.SettingTypeImpl child = ((m2.context.setting.settinglist.impl.SettingTypeImpl)spawnChildFromEnterAttribute(settingTypeImplClass, 3, ___uri, ___local, ___qname));
                            settings.add(child);
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        {
                            // As in enterElement, a still-pending packageName attribute is
                            // consumed before the event is forwarded to the current handler.
                            int attIdx = context.getAttribute("", "packageName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 1;
                            continue;
                        case  1 :
                            // In state 1, text belongs to the parent, so it is handed back there.
                            revertToParentFromText(value);
                            return ;
                        case  2 :
                            {
                                int attIdx = context.getAttribute("", "packageName");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            break;
                    }
                    // Text in any state not handled above is dropped without reaching the base
                    // class.
                    return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text is passed to the base class
                // together with that text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    static {
        // Runs at class initialization, so version is always set before any instance exists.
        if (jaxbVersionClass == null) {
            try {
                jaxbVersionClass = Class.forName("m2.context.setting.settinglist.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        version = jaxbVersionClass;
    }

}
