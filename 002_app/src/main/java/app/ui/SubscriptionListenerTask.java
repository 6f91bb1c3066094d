/*
 * Runnable that, when the provider has a SubscriptionManager, creates a SubscriptionCallback,
 * stores it as the provider's changeListener and registers it for subscription changes; without a
 * manager it does nothing.
 */
package app.ui;

import android.telephony.SubscriptionManager;

public final class SubscriptionListenerTask implements Runnable {
    public final NetworkStateProvider subscriptionHolder;

    public SubscriptionListenerTask(final NetworkStateProvider subscriptionHolder) {
        this.subscriptionHolder = subscriptionHolder;
    }

    @Override
    public final void run() {
        NetworkStateProvider networkStateProvider = this.subscriptionHolder;
        SubscriptionManager subscriptionManager = networkStateProvider.subscriptionManager;
        if (subscriptionManager != null) {
            SubscriptionCallback subscriptionCallback = new SubscriptionCallback(this);
            networkStateProvider.changeListener = subscriptionCallback;
            subscriptionManager.addOnSubscriptionsChangedListener(subscriptionCallback);
        }
    }
}
