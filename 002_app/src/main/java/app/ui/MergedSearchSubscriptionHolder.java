/*
 * Holds one merged message search subscription in a final field that is fixed when the holder is
 * constructed.
 */
package app.ui;

import com.dalnera.barcelona.messaging.merger.MergedMessageSearchSubscription;

public final class MergedSearchSubscriptionHolder {
    public final MergedMessageSearchSubscription subscription;

    public MergedSearchSubscriptionHolder(MergedMessageSearchSubscription subscription) {
        this.subscription = subscription;
    }
}
