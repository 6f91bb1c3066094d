/*
 * Interface offering an entry list, its section and a nullable loaded flag.
 */
package app.ui;

import java.util.List;

public interface ListProvider extends BaseValueSource, ChecklistItem {
    List getEntries();

    ListSection getSection();

    Boolean isLoaded();
}
