/*
 * Relays app foreground and background changes to a native service handle, using the sync config
 * of a weakly held loader. Each callback is wrapped in a trace, and a collected loader makes the
 * listener unregister itself.
 */
package app.ui;

import com.lorvorio.deliverykit.mdcore.dgw.servicehandle.MDCoreDGWServiceHandleImplMCFBridgejniDispatcher;

import java.lang.ref.WeakReference;

public final class ForegroundStateListener implements SessionListener5 {
   public WeakReference appRef;

   @Override
   public void onAppBackgrounded() {
      int token = TraceTokens.beginTrace(-2114013168);
      ThreadLoader loader = (ThreadLoader)this.appRef.get();
      if (loader == null) {
         SessionEvents.unregister(this);
      } else {
         SyncConfigParams syncConfig = loader.syncConfig;
         // With no sync config yet, the change is dropped. The native call runs only for a
         // non-null config, with false here and true when the app is foregrounded.
         if (syncConfig != null) {
            MDCoreDGWServiceHandleImplMCFBridgejniDispatcher.MDCoreDGWServiceHandleSetAppForegroundedNative(syncConfig, false);
         }
      }

      TraceTokens.endTrace(784605964, token);
   }

   @Override
   public void onAppForegrounded() {
      int token = TraceTokens.beginTrace(1047163045);
      ThreadLoader loader = (ThreadLoader)this.appRef.get();
      if (loader == null) {
         SessionEvents.unregister(this);
      } else {
         SyncConfigParams syncConfig = loader.syncConfig;
         if (syncConfig != null) {
            MDCoreDGWServiceHandleImplMCFBridgejniDispatcher.MDCoreDGWServiceHandleSetAppForegroundedNative(syncConfig, true);
         }
      }

      TraceTokens.endTrace(-162085032, token);
   }
}
