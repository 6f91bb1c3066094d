/*
 * Reports whether any list element is a TimedStateFlag.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public abstract class MarkerListChecks {
    public static final boolean containsMarker(List list) {
        // An empty list returns false before any iteration starts.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        for (Object item : list) {
            if (item instanceof TimedStateFlag) {
                return true;
            }
        }
        return false;
    }
}
