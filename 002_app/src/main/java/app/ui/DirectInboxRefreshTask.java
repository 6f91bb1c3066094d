/*
 * Refreshes direct inbox data unless the shared TaskCoordinator scheduler reports it is paused. It
 * reloads from disk first, then makes the inbox and thread repositories re-apply their own
 * snapshots, and finally writes false under the thread loader's preference key. When paused, none
 * of these steps run, including the preference write.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.sqlite.DirectSQLiteDiskIO;

public final class DirectInboxRefreshTask extends BaseTask {
    public final DirectSQLiteDiskIO diskIO;

    public DirectInboxRefreshTask(DirectSQLiteDiskIO diskIO) {
        super(634417268, 4, false);
        this.diskIO = diskIO;
    }

    @Override
    public final void run() {
        DirectSQLiteDiskIO diskIO = this.diskIO;
        java.util.Set pendingSet = DirectSQLiteDiskIO.PENDING_SET;
        if (!TaskCoordinator.scheduler.isPaused()) {
            // Reload from disk happens before the repositories re-read their snapshots, so they
            // see the refreshed data; it is passed an empty list and both flags true.
            DirectSQLiteDiskIO.refreshFromDisk(diskIO, EmptyList2.INSTANCE, true, true);
            UserSession session = diskIO.userSession;
            NullChecks.checkIndex(session, 0);
            // Each repository is looked up on the session by class with a SessionServiceProvider
            // supplied; update is fed that repository's own snapshot.
            InboxRepository2 inboxRepository = (InboxRepository2) CollectionUtils4.getOrCreateService(session, InboxFetcher.class, new SessionServiceProvider(session, 19));
            inboxRepository.update(inboxRepository.snapshot());
            InboxRepository2 threadRepository = (InboxRepository2) CollectionUtils4.getOrCreateService(session, ThreadFetcher.class, new SessionServiceProvider(session, 17));
            threadRepository.update(threadRepository.snapshot());
            PreferenceUpdater updater = ((DirectThreadLoader) diskIO.threadLoader.getValue()).dbHelper;
            // Clears the same kind of PreferenceUpdater flag that PreferenceCommitTask sets to
            // true.
            PrefsEditor3 editor = updater.prefs.edit();
            editor.putBoolean(updater.key, false);
            editor.apply();
        }
    }
}
