/*
 * Copies every entry of a non-null map onto a view host as an argument, using each entry's key as
 * a string.
 */
package app.ui;

import java.util.Iterator;

public abstract class MapCopyUtil {
    public static void copyMapInto(ViewHost viewHost, java.util.Map map) {
        Checks.requireNonNullValue(map);
        Iterator it = AppHelpers.iteratorOf(map);
        while (it.hasNext()) {
            java.util.Map.Entry nextEntry = AppHelpers.nextEntry(it);
            viewHost.setArgument(ObjectHelpers.getEntryStringKey(nextEntry), nextEntry.getValue());
        }
    }
}
