/*
 * Holds a list of setting entries and converts it between XML and objects using the JAXB runtime
 * classes from the impl.runtime package. The list is created lazily by _getSetting. The three
 * serialize methods read it item by item, and the nested Unmarshaller appends to it as SAX events
 * arrive. Within serializeBody, each non-Element item is written in a fixed order: namespace URIs,
 * then attributes, then body. createRawValidator builds a validator from a grammar cached in a
 * static field shared by all instances.
 */
package m2.context.setting.startupsetting.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import m2.context.setting.startupsetting.SettingListType;
import m2.context.setting.startupsetting.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.startupsetting.impl.runtime.UnmarshallableObject;
import m2.context.setting.startupsetting.impl.runtime.UnmarshallingContext;
import m2.context.setting.startupsetting.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.startupsetting.impl.runtime.ValidatableObject;
import m2.context.setting.startupsetting.impl.runtime.XMLSerializable;
import m2.context.setting.startupsetting.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance owns one setting list, and the nested Unmarshaller fills it through
 * SettingListTypeImpl.this.
 */
public class SettingListTypeImpl implements SettingListType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until first needed; the serialize methods treat null as an empty list, so writing
     * an untouched object allocates nothing.
     */
    protected ListImpl _Setting;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (SettingListType.class);
    }

    /**
     * Creates the backing list on first use so callers and the unmarshaller always get a non-null
     * list; every later call returns that same instance.
     */
    protected ListImpl _getSetting() {
        if (_Setting == null) {
            _Setting = new ListImpl(new ArrayList<Object>());
        }
        return _Setting;
    }

    /**
     * Returns the live list rather than a copy, so adds and removes through it change what is
     * later serialized.
     */
    public List getSetting() {
        return this._getSetting();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SettingListTypeImpl.Unmarshaller(context);
    }

    /**
     * Walks the list by index. An Element item writes its own tag through childAsBody. Any other
     * item gets a surrounding setting element in the empty namespace: URIs, endNamespaceDecls,
     * attributes, endAttributes, body, endElement. For a list [a, b] where only a is an Element,
     * the output is a's own element followed by a setting element wrapping b.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = (this._Setting == null)?0 :_Setting.size();
        while (idx1!= len1) {
            if (_Setting.get(idx1) instanceof Element) {
                context.childAsBody(((JAXBObject) _Setting.get(idx1++)), "Setting");
            } else {
                context.startElement("", "setting");
                // uriIdx0 and attIdx0 copy idx1 so each phase reads the same item; only the final
                // childAsBody advances idx1 and moves the loop on.
                int uriIdx0 = idx1;
                context.childAsURIs(((JAXBObject) _Setting.get(uriIdx0++)), "Setting");
                context.endNamespaceDecls();
                int attIdx0 = idx1;
                context.childAsAttributes(((JAXBObject) _Setting.get(attIdx0++)), "Setting");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Setting.get(idx1++)), "Setting");
                context.endElement();
            }
        }
    }

    /**
     * Only Element items contribute attributes here; non-Element items are skipped because
     * serializeBody puts their attributes on the setting wrapper it opens for them.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = (this._Setting == null)?0 :_Setting.size();
        while (idx1!= len1) {
            if (_Setting.get(idx1) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Setting.get(idx1++)), "Setting");
            } else {
                idx1 += 1;
            }
        }
    }

    /**
     * Mirrors serializeAttributes: non-Element items declare their namespaces inside their own
     * setting wrapper in serializeBody instead.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = (this._Setting == null)?0 :_Setting.size();
        while (idx1!= len1) {
            if (_Setting.get(idx1) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Setting.get(idx1++)), "Setting");
            } else {
                idx1 += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (SettingListType.class);
    }

    /**
     * The grammar is deserialized once and reused by every later call from any instance, while a
     * new REDocumentDeclaration is built on each call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     *  Implements a unmarshaller for m2.context.setting.startupsetting.impl.SettingListTypeImpl content.
     *  
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler begin at a chosen state instead of the one set by the public constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (SettingListTypeImpl.this);
        }

        /**
         * State 0 moves to 3 on events it does not take. State 3 accepts another setting or ends
         * the list. State 1 holds a setting element's pushed attributes while waiting for its name
         * attribute. State 2 follows a returned SettingTypeImpl child and waits for the setting
         * end tag. Names are compared with ==, which matches only identical String instances.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        // An element arrived in state 1 before the name attribute was read; the
                        // pending name attribute is consumed first, then the same event is passed
                        // to whichever handler is current.
                        int attIdx1 = context.getAttribute("", "name");
                        if (attIdx1 >= 0) {
                            context.consumeAttribute(attIdx1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0:
                        if (("setting" == ___local)&&("" == ___uri)) {
                            // A setting start tag spawns a SettingImpl child that receives the
                            // event and returns control at state 3; the child is appended at once,
                            // so list order follows document order.
                            SettingListTypeImpl.this._getSetting().add(((m2.context.setting.startupsetting.impl.SettingImpl) spawnChildFromEnterElement((m2.context.setting.startupsetting.impl.SettingImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("setting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any other event in state 0 is rerun in state 3 by the continue, where it
                        // either starts a setting or ends this list.
                        state = 3;
                        continue;
                    case  3:
                        if (("setting" == ___local)&&("" == ___uri)) {
                            SettingListTypeImpl.this._getSetting().add(((m2.context.setting.startupsetting.impl.SettingImpl) spawnChildFromEnterElement((m2.context.setting.startupsetting.impl.SettingImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("setting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // A non-setting element ends this list's content and is handed to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // States with no case here, and state 1 without a name attribute, pass the event
                // to the base class implementation.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        int attIdx1 = context.getAttribute("", "name");
                        if (attIdx1 >= 0) {
                            context.consumeAttribute(attIdx1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0:
                        state = 3;
                        continue;
                    case  2:
                        // Closing the setting wrapper pops the attributes pushed on entry, keeping
                        // the context's attribute stack balanced, and returns to state 3 for the
                        // next item.
                        if (("setting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        // In state 3 an end tag belongs to the enclosing element, so control
                        // returns to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        if (("name" == ___local)&&("" == ___uri)) {
                            // The name attribute starts a SettingTypeImpl child that resumes this
                            // handler at state 2, where the closing setting tag pops the pushed
                            // attributes.
                            SettingListTypeImpl.this._getSetting().add(((m2.context.setting.startupsetting.impl.SettingTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.startupsetting.impl.SettingTypeImpl.class), 2, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0:
                        state = 3;
                        continue;
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        int attIdx1 = context.getAttribute("", "name");
                        if (attIdx1 >= 0) {
                            context.consumeAttribute(attIdx1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0:
                        state = 3;
                        continue;
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            int attIdx1 = context.getAttribute("", "name");
                            if (attIdx1 >= 0) {
                                context.consumeAttribute(attIdx1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // With no name attribute pending, text in state 1 is ignored.
                            return ;
                        case  0:
                            state = 3;
                            continue;
                        case  3:
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling text goes to
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
