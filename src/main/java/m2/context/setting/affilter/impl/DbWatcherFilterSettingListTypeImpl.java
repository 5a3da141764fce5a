/*
 * Maps a list of filter-setting entries to and from XML. On the way out, serializeBody writes each
 * entry, wrapping entries that are not self-contained elements in a dbWatcherFilterSetting tag,
 * while serializeURIs and serializeAttributes report only the self-contained ones. On the way in,
 * the inner Unmarshaller state machine reacts to SAX-style events, spawns a child object for each
 * matching element or id attribute, and appends it to the same lazily created list. Both
 * directions share the _DbWatcherFilterSetting field, so entries added through the public getter
 * are exactly the ones serialized.
 */
package m2.context.setting.affilter.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import m2.context.setting.affilter.DbWatcherFilterSettingListType;
import m2.context.setting.affilter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.affilter.impl.runtime.UnmarshallableObject;
import m2.context.setting.affilter.impl.runtime.UnmarshallingContext;
import m2.context.setting.affilter.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.affilter.impl.runtime.ValidatableObject;
import m2.context.setting.affilter.impl.runtime.XMLSerializable;
import m2.context.setting.affilter.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DbWatcherFilterSettingListTypeImpl
    implements DbWatcherFilterSettingListType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until something asks for the list, so an untouched instance serializes as zero
     * entries without allocating anything.
     */
    protected ListImpl _DbWatcherFilterSetting;
    public final static java.lang.Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return m2.context.setting.affilter.DbWatcherFilterSettingListType.class;
    }

    /**
     * Lazily creates the backing list on first access and returns that same object afterwards, so
     * every caller and the unmarshaller append to one shared list.
     */
    protected ListImpl _getDbWatcherFilterSetting() {
        if (_DbWatcherFilterSetting == null) {
            _DbWatcherFilterSetting = new ListImpl(new ArrayList());
        }
        return _DbWatcherFilterSetting;
    }

    /**
     * Returns the backing list itself rather than a copy, so adds and removes made by the caller
     * change what serializeBody writes.
     */
    public List getDbWatcherFilterSetting() {
        return ((List) _getDbWatcherFilterSetting());
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DbWatcherFilterSettingListTypeImpl.Unmarshaller(context);
    }

    /**
     * Walks the list by index. An entry that is an Element writes its own tag through childAsBody.
     * Any other entry gets a dbWatcherFilterSetting wrapper, and the three child calls must run in
     * the order URIs, attributes, body so that namespace declarations close before attributes and
     * attributes close before content. For two plain entries, the loop runs twice and emits two
     * wrapper elements.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx8 = 0;
        // A null list counts as empty, so the loop body never runs and the list is not created as
        // a side effect.
        int len8 = (((_DbWatcherFilterSetting) == null)?0 :_DbWatcherFilterSetting.size());
        while (idx8 != len8) {
            if ((_DbWatcherFilterSetting.get(idx8)instanceof Element)) {
                context.childAsBody(((JAXBObject) _DbWatcherFilterSetting.get(idx8++)), "DbWatcherFilterSetting");
                continue;
            }
            context.startElement("", "dbWatcherFilterSetting");
            // idx_15 and idx_16 are throwaway copies, so only the final childAsBody call advances
            // idx8 and each entry is consumed exactly once per pass.
            int idx_15 = idx8;
            context.childAsURIs(((JAXBObject) _DbWatcherFilterSetting.get(idx_15++)), "DbWatcherFilterSetting");
            context.endNamespaceDecls();
            int idx_16 = idx8;
            context.childAsAttributes(((JAXBObject) _DbWatcherFilterSetting.get(idx_16++)), "DbWatcherFilterSetting");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _DbWatcherFilterSetting.get(idx8++)), "DbWatcherFilterSetting");
            context.endElement();
        }
    }

    /**
     * Only Element entries contribute attributes here. Plain entries are skipped because their
     * attributes are written inside their own wrapper tag in serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx10 = 0;
        int len10 = (((_DbWatcherFilterSetting) == null)?0 :_DbWatcherFilterSetting.size());
        while (idx10 != len10) {
            if ((_DbWatcherFilterSetting.get(idx10)instanceof Element)) {
                context.childAsAttributes(((JAXBObject) _DbWatcherFilterSetting.get(idx10++)), "DbWatcherFilterSetting");
                continue;
            }
            // The index still has to advance for skipped entries, or the loop would never reach
            // len10.
            idx10 += 1;
        }
    }

    /**
     * Mirrors serializeAttributes: only Element entries report namespace URIs at this level, while
     * plain entries declare theirs inside their wrapper in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx11 = 0;
        int len11 = (((_DbWatcherFilterSetting) == null)?0 :_DbWatcherFilterSetting.size());
        while (idx11 != len11) {
            if ((_DbWatcherFilterSetting.get(idx11)instanceof Element)) {
                context.childAsURIs(((JAXBObject) _DbWatcherFilterSetting.get(idx11++)), "DbWatcherFilterSetting");
                continue;
            }
            idx11 += 1;
        }
    }

    public Class getPrimaryInterface() {
        return m2.context.setting.affilter.DbWatcherFilterSettingListType.class;
    }

    /**
     * Builds the grammar once into the static field and reuses it for every later validator from
     * any instance. Each call still returns a fresh REDocumentDeclaration over that shared
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that unmarshals the dbWatcherFilterSetting children of this list.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the normal constructor first and then overwrites the state, so the machine can
         * resume from a chosen point instead of its initial state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DbWatcherFilterSettingListTypeImpl.this;
        }

        /**
         * In state 0 or 3, a dbWatcherFilterSetting element in the empty namespace spawns a
         * DbWatcherFilterSettingImpl child, adds it to the list, and leaves this handler in state
         * 3 once the child returns. Any other element moves state 0 to 3 and loops, and state 3
         * then hands the event back to the parent handler. Unmatched cases fall through to the
         * superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
FOR:            while (true) {
                switch (state) {
                    case  0 :
                        // The names are compared with == rather than equals, so this relies on the
                        // context passing interned strings.
                        if (("dbWatcherFilterSetting" == ___local)&&("" == ___uri)) {
                            DbWatcherFilterSettingListTypeImpl.this._getDbWatcherFilterSetting().add(((DbWatcherFilterSettingImpl) spawnChildFromEnterElement((DbWatcherFilterSettingImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("dbWatcherFilterSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        state = 3;
                        break;
                    case  3 :
                        if (("dbWatcherFilterSetting" == ___local)&&("" == ___uri)) {
                            DbWatcherFilterSettingListTypeImpl.this._getDbWatcherFilterSetting().add(((DbWatcherFilterSettingImpl) spawnChildFromEnterElement((DbWatcherFilterSettingImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("dbWatcherFilterSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // State 1 waits for the id attribute. If the pushed attributes still hold
                        // one, it is consumed and the same event is forwarded to whatever handler
                        // the context now reports as current.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break FOR;
                    default:
                        break FOR;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * End tags mostly follow the enter logic. State 3 returns control to the parent, state 0
         * becomes 3 and retries, and state 1 first drains a pending id attribute. State 2 closes a
         * wrapper element by popping the attributes pushed in enterElement and returning to state
         * 3.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
FOR:            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        state = 3;
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break FOR;
                    case  2 :
                        if (("dbWatcherFilterSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break FOR;
                    default:
                        break FOR;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * In state 1, an id attribute in the empty namespace spawns a
         * DbWatcherFilterSettingTypeImpl child that is added to the list and returns this handler
         * to state 2, where leaveElement expects the closing wrapper tag.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
FOR:            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            DbWatcherFilterSettingListTypeImpl.this._getDbWatcherFilterSetting().add(((DbWatcherFilterSettingTypeImpl) spawnChildFromEnterAttribute((DbWatcherFilterSettingTypeImpl.class), 2, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break FOR;
                    case  0 :
                        state = 3;
                        break;
                    default:
                        break FOR;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Same drain-and-forward pattern as leaveElement for state 1, with state 0 sliding to 3
         * and state 3 giving the event to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
FOR:            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        state = 3;
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break FOR;
                    default:
                        break FOR;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text gets the same state handling as the other events. Any RuntimeException raised while
         * dispatching it is turned into the context's unexpected-text handling instead of escaping
         * to the caller.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
FOR:                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            state = 3;
                            break;
                        case  1 :
                            // Text can arrive while an id attribute is still pending, so it is
                            // consumed first and the text is passed to the now-current handler.
                            final int attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break FOR;
                        default:
                            break FOR;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
