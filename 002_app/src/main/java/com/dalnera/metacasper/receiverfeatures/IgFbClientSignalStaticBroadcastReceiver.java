/*
 * Passes a received broadcast on to IntentDispatcher only when its action is the state-update
 * enter action, and ignores all other broadcasts.
 */
package com.dalnera.metacasper.receiverfeatures;

import X.IntentDispatcher;
import X.Preconditions;
import X.ReceiverBase;
import X.ReceiverPendingResult;

import android.content.Context;
import android.content.Intent;

public final class IgFbClientSignalStaticBroadcastReceiver extends ReceiverBase {
   @Override
   public final void doReceive(Context context, Intent intent, ReceiverPendingResult receiverPendingResult) {
      Preconditions.checkNotNull(intent);
      // With the constant on the left of equals, an intent that has no action compares false
      // instead of throwing.
      if("com.facebook.stateupdate.SYS_ENTER".equals(intent.getAction())) {
         IntentDispatcher.dispatch(intent);
      }

   }
}
