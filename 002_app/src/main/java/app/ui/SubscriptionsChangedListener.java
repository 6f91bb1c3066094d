/*
 * Refreshes the shared NetworkStateHolder each time the system reports that the device's
 * subscriptions have changed.
 */
package app.ui;

import android.telephony.SubscriptionManager;

public final class SubscriptionsChangedListener extends SubscriptionManager.OnSubscriptionsChangedListener {
   public final NetworkStateHolder stateHolder;

   public SubscriptionsChangedListener(NetworkStateHolder stateHolder) {
      this.stateHolder = stateHolder;
   }

   @Override
   public final void onSubscriptionsChanged() {
      NetworkStateHolder.refresh(this.stateHolder);
   }
}
