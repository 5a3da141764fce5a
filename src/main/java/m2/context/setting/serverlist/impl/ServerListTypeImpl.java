/*
 * Maps a server-list XML type to Java objects. It keeps a list of group entries, writes them out
 * through an XMLSerializer, and rebuilds them from SAX events through the inner Unmarshaller state
 * machine. The list in _Group is the shared state: the Unmarshaller appends GroupImpl and
 * GroupTypeImpl children to it, and the three serialize methods read it. For each wrapped entry,
 * serializeBody emits URIs, then attributes, then body, ending namespace declarations and
 * attributes in between. Class objects needed for reflection are looked up with Class.forName once
 * and cached in static fields.
 */
package m2.context.setting.serverlist.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import m2.context.setting.serverlist.ServerListType;
import m2.context.setting.serverlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.serverlist.impl.runtime.UnmarshallableObject;
import m2.context.setting.serverlist.impl.runtime.UnmarshallingContext;
import m2.context.setting.serverlist.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.serverlist.impl.runtime.ValidatableObject;
import m2.context.setting.serverlist.impl.runtime.XMLSerializable;
import m2.context.setting.serverlist.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

// Referenced classes of package m2.context.setting.serverlist.impl:
//            GroupImpl, JAXBVersion, GroupTypeImpl
public class ServerListTypeImpl implements ServerListType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds both javax.xml.bind.Element items, which write their own tag, and other entries, which
     * serializeBody wraps in a group element; stays null until _getGroup first runs.
     */
    protected ListImpl _Group;
    /**
     * The JAXBVersion class, loaded once by the static initializer below.
     */
    public static final Class version;
    /**
     * Grammar built on the first createRawValidator call and reused for every later validator.
     */
    private static Grammar schemaFragment;
    
    //for Class.forName
    static Class jaxbVersionClass;
    /**
     * Caches for Class.forName results, each filled the first time its class is needed; null means
     * not yet looked up.
     */
    static Class groupImplClass;
    static Class groupTypeImplClass;
    static Class serverListTypeClass;    
    
    /**
     * Loads JAXBVersion when the class initializes, so a missing class fails here rather than at
     * first use.
     */
    static
    {
       Class cls = jaxbVersionClass;
       // ClassNotFoundException is checked and cannot leave a static initializer, so it is
       // rethrown as NoClassDefFoundError.
       if(cls==null)
          try{ cls = Class.forName ("m2.context.setting.serverlist.impl.JAXBVersion"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage ()); }
       jaxbVersionClass = cls;
       version = cls;
    }

    /**
     * Returns the ServerListType interface class, loading it on first call and caching it in
     * serverListTypeClass; shares that cache with getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        Class cls = serverListTypeClass;
        if (cls == null) {
            try {
                cls = Class.forName("m2.context.setting.serverlist.ServerListType");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            serverListTypeClass = cls;
        }
        return cls;
    }

    /**
     * Creates the backing list lazily; every caller after the first gets the same ListImpl
     * instance.
     */
    protected ListImpl _getGroup()
    {
        if(_Group == null)
            return _Group = new ListImpl(new ArrayList());
        else
            return _Group;
    }

    /**
     * Returns the live list itself, so items a caller adds or removes change what serializeBody
     * writes.
     */
    public List getGroup()
    {
        return _getGroup();
    }

    /**
     * Each call returns a new handler whose owner is this object, so unmarshalled groups land in
     * this instance's list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes each entry in list order: Element items are written directly, and every other entry
     * is wrapped in its own group element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // A null list counts as empty here, so serializing does not allocate it.
        int len = _Group == null ? 0 : _Group.size();
        do
        {
            if(idx == len)
                break;
            // An Element item already produces its own start and end tags, so only its body is
            // requested.
            if(_Group.get(idx) instanceof Element)
                context.childAsBody((JAXBObject)_Group.get(idx++), "Group");
            else
            {
                // idx is advanced first, so idx - 1 below names the same item each time. For [A
                // (Element), B (not)], A is written as-is, then one group element holds B's URIs,
                // attributes and body.
                idx++;
                context.startElement("", "group");
                int bidx = idx - 1;
                // The increments on bidx, uidx and aidx change only those locals and never move
                // idx.
                context.childAsURIs((JAXBObject)_Group.get(bidx++), "Group");
                // Namespace declarations must be closed before attributes, and attributes before
                // body content, which sets the order of these calls.
                context.endNamespaceDecls();
                int uidx = idx - 1;
                context.childAsAttributes((JAXBObject)_Group.get(uidx++), "Group");
                context.endAttributes();
                int aidx = idx - 1;
                context.childAsBody((JAXBObject)_Group.get(aidx++), "Group");
                context.endElement();
            }
        } while(true);
    }

    /**
     * Only Element items contribute attributes at this level; other entries write theirs inside
     * their own group wrapper during serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Group == null ? 0 : _Group.size();
        do
        {
            if(idx == len)
                break;
            if(_Group.get(idx) instanceof Element)
                context.childAsAttributes((JAXBObject)_Group.get(idx++), "Group");
            else
                idx++;
        } while(true);
    }

    /**
     * Mirrors serializeAttributes: namespace URIs are gathered only from Element items, and the
     * others supply theirs inside their wrapper.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Group == null ? 0 : _Group.size();
        do
        {
            if(idx == len)
                break;
            if(_Group.get(idx) instanceof Element)
                context.childAsURIs((JAXBObject)_Group.get(idx++), "Group");
            else
                idx++;
        } while(true);
    }

    /**
     * Same lookup and cache as PRIMARY_INTERFACE_CLASS, exposed publicly.
     */
    public Class getPrimaryInterface()
    {
        Class cls = serverListTypeClass;
        if (cls==null)
          try{cls = Class.forName("m2.context.setting.serverlist.ServerListType");} catch (ClassNotFoundException e){ throw new NoClassDefFoundError(e.getMessage());}
        serverListTypeClass = cls;
        return cls;
    }

    /**
     * The grammar is deserialized once, but a new REDocumentDeclaration is built on every call.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX-driven state machine for the list content. State 0 is the start, 3 means between or
     * after groups, 1 means inside a group start tag with its attributes pushed, and 2 means a
     * group-typed child has finished. Each handler loops on the labelled dispatch so a state
     * change can be re-tested against the same event.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner()
        {
            return ServerListTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {

            dispatch:
            while(true)
            {
                switch(state)
                {
                default:
                    break dispatch;

                case 0:
                    // Names are compared by reference, so a match needs the very String instances
                    // of these literals.
                    if("group" == ___local && "" == ___uri)
                    {
                        Class cls = groupImplClass;
                        if(cls == null)
                        {
                            try
                            {
                                cls = Class.forName("m2.context.setting.serverlist.impl.GroupImpl");
                            }
                            catch(ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            groupImplClass = cls;
                        }
                        // Builds a GroupImpl child for this element and adds it to the list; 3 is
                        // the state this handler resumes in once the child is done.
                        ServerListTypeImpl.this._getGroup().add((GroupImpl)spawnChildFromEnterElement(cls, 3, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("group" == ___local && "" == ___uri)
                    {
                        // Saves the element's attributes so state 1 can find the id attribute.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    // Any other element moves to state 3 and is re-dispatched, which allows a list
                    // with no groups.
                    state = 3;
                    continue;

                case 3:
                    if("group" == ___local && "" == ___uri)
                    {
                        Class cls = groupImplClass;
                        if(cls == null)
                        {
                            try
                            {
                                cls = Class.forName("m2.context.setting.serverlist.impl.GroupImpl");
                            }
                            catch(ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            groupImplClass = cls;
                        }
                        ServerListTypeImpl.this._getGroup().add((GroupImpl)spawnChildFromEnterElement(cls, 3, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("group" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    // A non-group element ends this content, so the event goes back to the parent
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                case 1:
                    {
                        // If the id attribute is still pending, it is consumed and the same event
                        // is re-sent to whichever handler the context now reports as current.
                        int idx = context.getAttribute("", "id");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // With no id attribute the event is not accepted here and falls to the
                        // superclass.
                        break dispatch;
                    }
                }
            }
            // Reached only when no state accepted the event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            dispatch:
            while(true)
            {
                switch(state)
                {
                default:
                    break dispatch;

                case 3:
                    // Leaving in state 3 closes the parent element, so control returns to the
                    // parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                case 0:
                    // An end tag in state 0 means empty content; moving to 3 lets the parent take
                    // it.
                    state = 3;
                    continue;

                case 2:
                    if("group" == ___local && "" == ___uri)
                    {
                        // Closing the group restores the attribute stack pushed in state 1, then
                        // goes back to 3 to accept further groups.
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break dispatch;

                case 1:
                    {
                        int idx = context.getAttribute("", "id");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break dispatch;
                    }
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            dispatch:
            while(true)
            {
                switch(state)
                {
                default:
                    break dispatch;

                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                case 1:
                    // The id attribute produces a GroupTypeImpl child that is added to the list;
                    // the handler resumes in state 2 afterward.
                    if("id" == ___local && "" == ___uri)
                    {
                        Class cls = groupTypeImplClass;
                        if(cls == null)
                        {
                            try
                            {
                                cls = Class.forName("m2.context.setting.serverlist.impl.GroupTypeImpl");
                            }
                            catch(ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            groupTypeImplClass = cls;
                        }
                        ServerListTypeImpl.this._getGroup().add((GroupTypeImpl)spawnChildFromEnterAttribute(cls, 2, ___uri, ___local, ___qname));
                        return;
                    }
                    break dispatch;

                case 0:
                    state = 3;
                    continue;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            dispatch:
            while(true)
            {
                switch(state)
                {
                default:
                    break dispatch;

                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                case 0:
                    state = 3;
                    continue;

                case 1:
                    {
                        // Same pending-id check as in the element handlers, applied to an
                        // attribute end.
                        int idx = context.getAttribute("", "id");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break dispatch;
                    }
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException raised while handling text is passed to
            // handleUnexpectedTextException instead of propagating directly.
            try
            {

                dispatch:
                while(true)
                {
                    switch(state)
                    {
                    default:
                        break dispatch;

                    case 3:
                        revertToParentFromText(value);
                        return;

                    // Text in state 0 is re-tested as state 3, which hands it to the parent.
                    case 0:
                        state = 3;
                        continue;

                    case 1:
                        {
                            int idx = context.getAttribute("", "id");
                            if(idx >= 0)
                            {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            break dispatch;
                        }
                    }
                }
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
            return;
        }

        /**
         * Lets a handler start in a chosen state; the state is set after the one-argument
         * constructor runs, so it overrides whatever that constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int state)
        {
            this(context);
            this.state = state;
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }
    }

}
