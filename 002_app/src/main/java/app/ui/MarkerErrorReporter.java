/*
 * Ends a performance marker from a list of error items. It annotates the marker with one item's
 * code and message, then ends the marker with status 3 if any item is a failure. Otherwise it ends
 * with status 2, which includes a null or empty list.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class MarkerErrorReporter {
    public static final void endMarkerWithErrors(List list, MarkerLogger2 markerLogger, int markerId, int instanceKey) {
        if (list != null) {
            Iterator it = list.iterator();
            Object obj;
            // Finds the first item whose code counts as a failure; obj is left null if no item
            // fails.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (ErrorCodes.isFailure(((ErrorItem) obj).code)) {
                    break;
                }
            }
            // Prefer the first failing item, otherwise fall back to an item of the list
            ErrorItem errorItem2 = (ErrorItem) obj;
            if (errorItem2 == null) {
                errorItem2 = (ErrorItem) ListUtils4.firstOrNull(list);
            }
            // Nothing is annotated for an empty list, because firstOrNull then gives null as well.
            if (errorItem2 != null) {
                markerLogger.performanceLogger.markerAnnotate(markerId, instanceKey, "error_code", ErrorCodes.codeString(errorItem2.code));
                markerLogger.performanceLogger.markerAnnotate(markerId, instanceKey, "error_message", errorItem2.message);
            }
            List list2 = list;
            // A List is always a Collection, so this test only skips empty lists. It repeats the
            // failure scan to choose the end status.
            if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    if (ErrorCodes.isFailure(((ErrorItem) it2.next()).code)) {
                        markerLogger.performanceLogger.markerEnd(markerId, instanceKey, (short) 3);
                        return;
                    }
                }
            }
        }
        // Reached for a null list, an empty list, or a list where no item's code is a failure.
        markerLogger.performanceLogger.markerEnd(markerId, instanceKey, (short) 2);
    }
}
