/*
 * Responds to Android low-memory callbacks for a given host by dispatching a new LowMemoryEvent
 * through LowMemoryDispatcher, and does nothing on configuration changes.
 */
package app.ui;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.Vector;

public final class LowMemoryCallbacks implements ComponentCallbacks {
    public final Source host;

    public LowMemoryCallbacks(final Source source) {
        this.host = source;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
        Source source = this.host;
        int size = source.componentRegistry.listeners.size();
        for (int i = 0; i < size; i++) {
            source.componentRegistry.listeners.get(i);
        }
        Vector vector = ResourceTracker.trackedItems;
        // A new event object is created for every low-memory callback, so no event instance is
        // shared between dispatches.
        LowMemoryDispatcher.dispatch(new LowMemoryEvent());
    }
}
