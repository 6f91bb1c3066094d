/*
 * Handles keepalive ticks for a push service delegate. Each tick clears the miss count, and every
 * second tick tries to lower the keepalive level by one. When that level is applied, it refreshes
 * the keepalive and tells the connection config manager, logging a warning if none is set.
 */
package app.ui;

import com.facebook.rti.push.service.FbnsServiceDelegate;

public final class KeepaliveNotifier {
   public final FbnsServiceDelegate serviceDelegate;

   public KeepaliveNotifier(final FbnsServiceDelegate delegate) {
      this.serviceDelegate = delegate;
   }

   public static void notifyKeepaliveConfigChanged(KeepaliveNotifier notifier) {
      FbnsServiceDelegate instance = FbnsServiceDelegate.INSTANCE;
      FbnsServiceDelegate delegate = notifier.serviceDelegate;
      // The refresh happens even when no config manager is there to be told.
      delegate.keepaliveManager.refreshKeepalive();
      ConnectionConfigManager configManager = delegate.keepaliveTracker.configManager;
      if (configManager != null) {
         configManager.onKeepaliveConfigChanged();
         return;
      }
      DebugLog.warn(KeepaliveTracker.TAG, "connectionConfigManager is null. Cannot notify about keepalive config change");
   }

   public final void onKeepaliveTick() {
      FbnsServiceDelegate instance = FbnsServiceDelegate.INSTANCE;
      KeepaliveTracker tracker = this.serviceDelegate.keepaliveTracker;
      tracker.missCount = 0;
      // Every second tick tries to step the keepalive level down
      if (++tracker.tickCount % 2 == 0 && KeepaliveTracker.applyLevel(tracker, tracker.currentLevel.get() - 1)) {
         notifyKeepaliveConfigChanged(this);
      }
   }
}
