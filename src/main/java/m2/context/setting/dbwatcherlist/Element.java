package m2.context.setting.dbwatcherlist;

/**
 * 
 * These are the setting for each database.
 * 
 */
public interface Element
    extends javax.xml.bind.Element, m2.context.setting.dbwatcherlist.ElementType
{


}
