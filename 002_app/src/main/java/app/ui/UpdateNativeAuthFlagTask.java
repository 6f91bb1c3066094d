/*
 * Sync listener task that records on the NativeAuthManager's state whether any native-auth
 * candidates exist.
 */
package app.ui;

import android.content.Context;

public final class UpdateNativeAuthFlagTask extends SyncListenerBase {
   public final Context appContext;
   public final NativeAuthManager auth;

   public UpdateNativeAuthFlagTask(Context appContext, NativeAuthManager auth) {
      super(1206645857, 3, "MultiNativeAuthVerification", true);
      this.auth = auth;
      this.appContext = appContext;
   }

   @Override
   public void execute() {
      NativeAuthManager auth = this.auth;
      Context context = this.appContext;
      boolean hasCandidates;
      // The flag is true when either list is non-empty; the secondary list is only fetched when
      // the primary one is empty, so one primary candidate sets true without querying secondaries.
      if (auth.getPrimaryAuthCandidates(context, null).size() <= 0 && auth.getSecondaryAuthCandidates(context, null).size() <= 0) {
         hasCandidates = false;
         auth.state.hasNativeAuth = hasCandidates;
      } else {
         hasCandidates = true;
         auth.state.hasNativeAuth = hasCandidates;
      }
   }
}
