/*
 * Listens for data connection changes on one SIM subscription and pushes the new network type into
 * a shared NetworkStateHolder.
 */
package app.ui;

import android.telephony.TelephonyCallback;

public final class DataConnectionStateCallback extends TelephonyCallback implements TelephonyCallback.DataConnectionStateListener {
   public final NetworkStateHolder owner;
   public final int subscriptionId;

   public DataConnectionStateCallback(NetworkStateHolder owner, int subscriptionId) {
      this.owner = owner;
      this.subscriptionId = subscriptionId;
   }

   @Override
   public final void onDataConnectionStateChanged(int state, int networkType) {
      NetworkStateHolder holder = this.owner;
      int expectedSubscriptionId = this.subscriptionId;
      // The change is ignored unless the holder is in its default state and still listening.
      // Refresh runs first so that the subscription compared below is current.
      if (holder.state == Constants2.DEFAULT_LEVEL && holder.listening) {
         NetworkStateHolder.refresh(holder);
         SubscriptionInfo subscription = holder.subscription;
         // Only apply the change when it belongs to the tracked subscription.
         if (subscription != null && subscription.subscriptionId == expectedSubscriptionId) {
            // The raw network type is mapped through fromNetworkType before it is applied.
            NetworkStateHolder.applyState(holder, NetworkStateHolder.fromNetworkType(networkType));
         }
      }

   }
}
