/*
 * Registers objects with the leak tracker held by LeakDetectorRegistry. addAll wraps each non-null
 * element of the given collection in a KeyedWeakReference keyed by the current time in
 * milliseconds and appends it to the tracker's references list. isEnabled returns true only when a
 * tracker exists and the registry config has both leak detection and collection turned on.
 */
package app.ui;

import com.facebook.common.memory.leaklistener.core.KeyedWeakReference;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LeakTrackingListener implements EnableableCollector {
    public LeakTrackingListener() {
    }

    @Override
    public final void addAll(Collection collection) {
        // With no registered tracker the collection is not iterated at all, so nothing is
        // recorded.
        if(LeakDetectorRegistry.getInstance().getTracker() != null) {
            LeakTracker tracker = LeakDetectorRegistry.getInstance().getTracker();
            Iterator iterator = collection.iterator();
            while(iterator.hasNext()) {
                Object item = ParcelBooleanReader.nextOf(iterator);
                if(item != null) {
                    List references = tracker.references;
                    long now = System.currentTimeMillis();
                    references.add(new KeyedWeakReference(item, now));
                }
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        if(LeakDetectorRegistry.getInstance().getTracker() != null) {
            LeakDetectorRegistry.getInstance().getTracker();
            if(LeakDetectorRegistry.getInstance().getConfig().isLeakDetectionEnabled() && LeakDetectorRegistry.getInstance().getConfig().isCollectionEnabled()) {
                return true;
            }
        }
        return false;
    }

    public LeakTrackingListener(int kind) {
    }
}
