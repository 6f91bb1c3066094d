/*
 * Finds the zero-based position at which BooleanHelper2.matchesNext first reports a match for a
 * string in a list.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class ListIndexFinder {
    public SearchSession selection;
    public ViewerLogger adapter;

    /**
     * Returns -1 for a null list, a null string or no match. If the third test matches, n is 2 and
     * 2 is returned.
     */
    public static final int indexOf(final String string, final List list) {
        if (list != null && string != null) {
            int n = 0;
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (BooleanHelper2.matchesNext(string, iterator)) {
                    return n;
                }
                ++n;
            }
        }
        return -1;
    }
}
