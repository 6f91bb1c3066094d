/*
 * Fans marker lifecycle callbacks out to listeners: each method first calls every DispatchListener
 * in the given list, in order, then the per-marker listener held in dispatchHolder's entry for the
 * context's marker key. The three methods differ only in which callback (change, start or stop)
 * they invoke.
 */
package app.ui;

import java.util.List;

public abstract class EventDispatcher6 {
    public static final void dispatchChange(DispatchContext context, ActivityFeedMarker oldMarker, ActivityFeedMarker newMarker, DispatchHolder dispatchHolder, List listeners) {
        // The raw list is cast to DispatchListener elements, so an element of another type fails
        // with ClassCastException when reached, and a listener that throws stops every later call,
        // including the per-marker one.
        for (DispatchListener dispatchListener : (List<DispatchListener>) listeners) {
            dispatchListener.onMarkerChange(context, oldMarker, newMarker);
        }
        Lazy9 feedDispatcher = dispatchHolder.entryFor(context.markerKey()).asyncListener;
        // The per-marker listener is optional: a null Lazy9, or a null value from it, skips the
        // last call.
        DispatchListener asyncDispatcher = feedDispatcher != null ? (DispatchListener) feedDispatcher.getValue() : null;
        if (asyncDispatcher != null) {
            asyncDispatcher.onMarkerChange(context, oldMarker, newMarker);
        }
    }
    public static final void dispatchStart(DispatchContext context, ActivityFeedMarker marker, DispatchHolder dispatchHolder, List listeners) {
        for (DispatchListener dispatchListener : (List<DispatchListener>) listeners) {
            dispatchListener.onMarkerStart(context, marker);
        }
        Lazy9 feedDispatcher = dispatchHolder.entryFor(context.markerKey()).asyncListener;
        DispatchListener asyncDispatcher = feedDispatcher != null ? (DispatchListener) feedDispatcher.getValue() : null;
        if (asyncDispatcher != null) {
            asyncDispatcher.onMarkerStart(context, marker);
        }
    }
    public static final void dispatchStop(DispatchContext context, ActivityFeedMarker marker, DispatchHolder dispatchHolder, List listeners) {
        for (DispatchListener dispatchListener : (List<DispatchListener>) listeners) {
            dispatchListener.onMarkerStop(context, marker);
        }
        Lazy9 feedDispatcher = dispatchHolder.entryFor(context.markerKey()).asyncListener;
        DispatchListener asyncDispatcher = feedDispatcher != null ? (DispatchListener) feedDispatcher.getValue() : null;
        if (asyncDispatcher != null) {
            asyncDispatcher.onMarkerStop(context, marker);
        }
    }

}
