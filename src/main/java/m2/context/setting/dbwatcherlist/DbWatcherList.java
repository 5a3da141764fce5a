package m2.context.setting.dbwatcherlist;

/**
 * The capsule for a list of database.
 * 
 * <p>
 * This is a conceptual model interface of m2.context.setting.dbwatcherlist.DbWatcherList element.
 * 
 */
public interface DbWatcherList
    extends javax.xml.bind.Element, m2.context.setting.dbwatcherlist.DbWatcherListType
{


}
