/*
 * Declares one accessor that returns the query entries as a raw, untyped List.
 */
package m2.context.setting.dbwatcher;

import java.util.List;

public interface AutoUpdateCheckPreType {
    List getQuery();
}
