/*
 * A Runnable that checks the subscribers registered for the token's runtime class, requiring each
 * to be an ActionSubscriber. It then passes each undispatched item to checkPendingItem in list
 * order. Finally it checks that subscribersWithDiffs holds only ActionSubscribers. A subscriber of
 * the wrong type stops the run with an exception.
 */
package app.ui;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SubscriptionDispatcher implements Runnable {
    public final EventBus eventBus;
    public final Object token;
    public final EventScope scope;
    public final List undispatchedEvents;
    public final Set subscribersWithDiffs;
    public final DispatchCallbacks callbacks;
    public final Map eventReplayCache;

    public SubscriptionDispatcher(EventBus eventBus, EventScope eventScope, Object obj, List list, Map map, Set set, DispatchCallbacks dispatchCallbacks) {
        this.eventBus = eventBus;
        this.token = obj;
        this.scope = eventScope;
        this.undispatchedEvents = list;
        this.subscribersWithDiffs = set;
        this.callbacks = dispatchCallbacks;
        this.eventReplayCache = map;
    }

    @Override
    public final void run() {
        EventBus bus = this.eventBus;
        Object event = this.token;
        Map subscribersByType = bus.subscribersByType;
        Class eventClass = event.getClass();
        // The lookup uses the exact runtime class, so subscribers registered under a supertype or
        // interface are not found here. A class with no entry skips the loop.
        CopyOnWriteArrayList subscribers = (CopyOnWriteArrayList) subscribersByType.get(eventClass);
        if (subscribers != null) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so subscribers added or removed
            // during the loop don't affect it.
            for (Subscriber subscriber : (CopyOnWriteArrayList<Subscriber>) subscribers) {
                if (!(subscriber instanceof ActionSubscriber)) {
                    throw CommonHelpers.illegalArgument(MiscHelpers.concat("Action subscribers must be of type ActionSubscriber. Found ",
                            subscriber.getClass()));
                }
                // The looked-up handler is not used further.
                ((ActionSubscriber) subscriber).handlers.get(eventClass);
            }
        }
        for (Object pending : this.undispatchedEvents) {
            CommonHelpers.checkPendingItem(pending);
        }
        for (Object subscriber : this.subscribersWithDiffs) {
            if (!(subscriber instanceof ActionSubscriber)) {
                if (subscriber instanceof GranularSubscriber) {
                    // A GranularSubscriber gets a specific message explaining where it belongs.
                    // Any other type that isn't an ActionSubscriber throws the no-branch error.
                    throw CommonHelpers.illegalArgument("Granular subscribers should not be added to subscribersWithDiffs - must be wrapped as ()-> Unit & added to granularSubscriberCallbacks");
                }
                throw CommonHelpers.noWhenBranchMatched();
            }
        }
    }
}
