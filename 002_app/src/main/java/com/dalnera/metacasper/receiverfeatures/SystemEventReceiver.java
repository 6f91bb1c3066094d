/*
 * Forwards every broadcast it receives to IntentDispatcher without checking the action, so any
 * filtering depends on what the receiver is registered for.
 */
package com.dalnera.metacasper.receiverfeatures;

import X.EventReceiverBase;
import X.IntentDispatcher;
import X.Preconditions;
import X.ReceiverPendingResult;

import android.content.Context;
import android.content.Intent;

public final class SystemEventReceiver extends EventReceiverBase {
   @Override
   public final void doReceive(Context context, Intent intent, ReceiverPendingResult receiverPendingResult) {
      // A null intent stops here, so dispatch is never handed null.
      Preconditions.checkNotNull(intent);
      IntentDispatcher.dispatch(intent);
   }
}
