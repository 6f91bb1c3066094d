/*
 * Tracks one numbered subscription slot for an owner, with a started flag that begins false.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingSubscription {
    public final CounterHolder5 owner;
    public final AtomicBoolean started;
    public final int slot;
    public final SubscriptionHandle subscription;

    public PendingSubscription(CounterHolder5 counterHolder5, Cancellable7 cancellable7, int i) {
        this.owner = counterHolder5;
        this.slot = i;
        this.started = new AtomicBoolean();
        // The callback handed to subscribe refers to this object; with no source, subscription
        // stays null.
        this.subscription = cancellable7 != null ? cancellable7.subscribe(new AudienceCallback(this, 93)) : null;
    }
}
