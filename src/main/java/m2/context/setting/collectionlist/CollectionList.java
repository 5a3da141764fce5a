package m2.context.setting.collectionlist;

/**
 * <p>Java content interface for the collectionList element.
 * 
 */
public interface CollectionList extends javax.xml.bind.Element, CollectionListType
{


}
