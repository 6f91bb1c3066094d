/*
 * A task that, when run, asks the host's InboxSyncState for the next sync time based on the
 * current wall-clock time and stores it.
 */
package app.ui;

public final class TimeSyncTask extends BaseTask {
   public final SyncHost source;

   public TimeSyncTask(SyncHost host) {
      super(1009281402, 3, false);
      this.source = host;
   }

   @Override
   public final void run() {
      SyncHost host = this.source;
      long currentTimeMillis = System.currentTimeMillis();
      InboxSyncState state = host.state;
      Number nextSync = InboxSyncState.computeNextSync(state, state.syncToken, currentTimeMillis);
      // A null result leaves lastSyncTime unchanged and sends no notification.
      if (nextSync != null) {
         state.lastSyncTime = nextSync.longValue();
         state.notifier.notifyChanged(state.syncToken);
      }
   }
}
