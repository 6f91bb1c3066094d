/*
 * Queues listeners until a podcast payload is cached, and hands them the payload directly once it
 * is.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

public abstract class PodcastListenerRegistry {

    /**
     * Not set in this class; it is volatile, so a value written on another thread is seen here
     * without holding the list lock.
     */
    public static volatile PodcastReadyPayload cachedValue;
    public static final List pendingListeners = new ArrayList<>();

    @NeverInline
    public static final void addListener(PodcastReadyListener podcastReadyListener) {
        List list = pendingListeners;
        synchronized (list) {
            // Until a payload is available, listeners are queued.
            if (cachedValue == null) {
                list.add(podcastReadyListener);
                return;
            }
        }
        // The listener is called outside the lock; the field is read again here, and a null at
        // this point throws IllegalStateException.
        PodcastReadyPayload payload = cachedValue;
        if (payload == null) {
            throw new IllegalStateException("Required value was null.");
        }
        podcastReadyListener.onReady(payload);
    }
}
