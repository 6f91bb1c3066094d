/*
 * Passes a received broadcast on to IntentDispatcher only when its action equals entry 81 of
 * StringTable2, and drops intents with any other action.
 */
package com.dalnera.metacasper.receiverfeatures;

import X.IntentDispatcher;
import X.Preconditions;
import X.ReceiverBase;
import X.ReceiverPendingResult;
import X.StringTable2;

import android.content.Context;
import android.content.Intent;

public final class IgPreloadsFbnsClientSignalStaticBroadcastReceiver extends ReceiverBase {
   @Override
   public final void doReceive(Context context, Intent intent, ReceiverPendingResult receiverPendingResult) {
      // A null intent is rejected here, before its action is read.
      Preconditions.checkNotNull(intent);
      String action = intent.getAction();
      if(StringTable2.getString(81).equals(action)) {
         IntentDispatcher.dispatch(intent);
      }

   }
}
