/*
 * Holds three id sets and an initialized flag for the life of a session. When the session is about
 * to end, all sets are cleared and the flag is reset, so the next session starts empty.
 */
package app.ui;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionScopedTracker implements AppLifecycleListener3 {
   public final Set trackedIds = ObjectHelpers.newHashSet();
   public final Set pendingIds = ObjectHelpers.newHashSet();
   public final Set sentIds = ObjectHelpers.newHashSet();
   public final AtomicBoolean initialized = new AtomicBoolean(false);

   @Override
   public final void onSessionWillEnd() {
      this.trackedIds.clear();
      this.pendingIds.clear();
      this.sentIds.clear();
      this.initialized.set(false);
   }
}
