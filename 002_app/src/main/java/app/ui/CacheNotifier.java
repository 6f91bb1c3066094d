/*
 * Holds the application context and pushes change notifications through an EventCenter. The
 * constructor attaches the application context, not the one passed in, to the center's provider.
 * notifyChanged finds the event bucket for a key, or creates one when none is stored. For each
 * subscription not excluding the changed id, it cancels the subscription's task and dispatches it
 * only when the cancel succeeds.
 */
package app.ui;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

public final class CacheNotifier {
    public Context context;
    public final EventCenter eventCenter;

    public CacheNotifier(Context context, EventCenter eventCenter) {
        this.eventCenter = eventCenter;
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        eventCenter.provider.attach(applicationContext);
    }

    public final void notifyChanged(int i, int i2) {
        EventCenter eventCenter = this.eventCenter;
        // The cast requires the center to be an EventCenterImpl; any other EventCenter type throws
        // ClassCastException.
        EventBucket eventBucket = (EventBucket) ((EventCenterImpl) eventCenter).buckets.get(i);
        if (eventBucket == null) {
            eventBucket = EventCenter.createBucket(eventCenter);
        }
        Iterator it = eventBucket.getSubscriptions().iterator();
        while (it.hasNext()) {
            Subscription subscription = (Subscription) it.next();
            Set set = subscription.ids;
            // A subscription with a null id set receives every change; one whose set contains i2
            // is skipped.
            if (set == null || !set.contains(Integer.valueOf(i2))) {
                SessionLifecycleImpl sessionLifecycleImpl = subscription.task;
                if (sessionLifecycleImpl == null) {
                    sessionLifecycleImpl = EventBucket.createTask(eventBucket, subscription);
                }
                try {
                    if (sessionLifecycleImpl.cancel(false)) {
                        eventBucket.dispatcher.dispatch(sessionLifecycleImpl, eventBucket.name, i2, false);
                    }
                } catch (Exception | Error e) {
                    ErrorHandler errorHandler = eventBucket.errorHandler;
                    errorHandler.handle(sessionLifecycleImpl, e);
                    errorHandler.discard(sessionLifecycleImpl);
                }
            }
        }
    }
}
