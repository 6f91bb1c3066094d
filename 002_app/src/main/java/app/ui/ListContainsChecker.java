/*
 * Checks whether the attribution values produced from a list include the SENTINEL instance.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ListContainsChecker {

    public static final boolean containsSentinel(List list) {
        ArrayList copy = ListFactory2.newArrayListCopy(list);
        Iterator iterator = list.iterator();
        // Each item is turned into a value by nextAttributionValue and appended to the copy before
        // the scan.
        while (iterator.hasNext()) {
            copy.add(MediaHelpers.nextAttributionValue(iterator));
        }

        Collection collection = copy;
        boolean z = false;
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator iterator2 = ((Iterable) collection).iterator();
            while (iterator2.hasNext()) {
                // This is an identity comparison, so only the SENTINEL object itself matches; an
                // empty list yields false.
                if (iterator2.next() == AttributionValue.SENTINEL) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }
}
