/*
 * Fetches a list through an app-context lookup, requires it non-null, then sorts it in place.
 */
package app.ui;

import java.util.List;

public abstract class CachedListLoader {
    public static final void refreshCachedList() {
        List list = (List) ExperimentLauncher.getValue(null, AppContextProvider.getAppContext(), 147466);
        Checks.checkNotNull(list);
        ListSorting.sortInPlace(list);
    }
}
