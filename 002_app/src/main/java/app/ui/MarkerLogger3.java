/*
 * Logs a one-shot marker: the start, a single key/value annotation and the end are all sent at
 * once under a fresh instance id, and the boolean chooses the end code. Nothing is logged when the
 * logger is null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MarkerLogger3 {
    public static final Environment2 logger = Environment2.instance;
    public static final AtomicInteger markerIds = new AtomicInteger();

    public static final void logMarker(String str, String str2, int i, boolean z) {
        MarkerLogger4 markerLogger4 = logger;
        if (markerLogger4 != null) {
            // getAndIncrement gives each call its own id even across threads, so concurrent
            // markers of the same type i stay apart. The end code is 2 when z is true and 3
            // otherwise.
            int andIncrement = markerIds.getAndIncrement();
            markerLogger4.markerStart(i, andIncrement);
            markerLogger4.markerAnnotate(i, andIncrement, str, str2);
            markerLogger4.markerEnd(i, andIncrement, z ? (short) 2 : (short) 3);
        }
    }
}
