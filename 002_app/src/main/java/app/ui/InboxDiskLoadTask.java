/*
 * Loads the inbox from the SQLite disk store as a background task, bracketing the load with start
 * and end markers named from the inbox-load constant. When CollectionUtils4 reports tracing
 * enabled, a Systrace section is begun; it is ended whenever Systrace.A0F() reports true, on both
 * the normal and the thrown path, so a failed load still closes it before the caught throwable is
 * rethrown unchanged.
 */
package app.ui;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.systrace.Systrace;
import com.dalnera.direct.store.impl.sqlite.DirectSQLiteDiskIO;

public final class InboxDiskLoadTask extends BaseTask {
    public final SourceAdapter sourceAdapter;
    public final DirectSQLiteDiskIO diskIO;
    public final long lastSyncTime;

    public InboxDiskLoadTask(SourceAdapter sourceAdapter, DirectSQLiteDiskIO diskIO, long lastSyncTime) {
        super(518, 2, false);
        this.sourceAdapter = sourceAdapter;
        this.diskIO = diskIO;
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    public void run() {
        DirectSQLiteDiskIO diskIO = this.diskIO;
        long lastSyncTime = this.lastSyncTime;
        if (CollectionUtils4.isTracingEnabled()) {
            SystraceTracer.beginSection("DirectSQLiteDiskIO.maybeRetrieveInboxFromDiskAsync", -353647551);
        }
        try {
            Integer marker = Constants2.INBOX_LOAD;
            String startName = InboxLoadMarkers.nameOf(marker);
            AwakeTimeSinceBootClock clock = AwakeTimeSinceBootClock.INSTANCE;
            // Both markers read the same boot clock, so the gap between them covers only the disk
            // retrieval.
            StartupMarkers.markStart(clock.now(), startName, null);
            diskIO.retrieveInboxFromDisk(lastSyncTime, "MutationDispatchThreadStoreNotLoaded");
            String endName = InboxLoadMarkers.nameOf(marker);
            StartupMarkers.markEnd(clock.now(), endName, null);
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                SystraceTracer.endSection(-1435407396);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            SystraceTracer.endSection(1978825055);
        }
    }
}
