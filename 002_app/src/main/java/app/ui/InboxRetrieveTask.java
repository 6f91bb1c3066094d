/*
 * Loads the remaining inbox from disk, optionally after a delay, inside a Tracer3 begin/end pair.
 * The AppConfig value read for RETRY_DELAY_SECONDS is treated as seconds and slept for when
 * positive, then retrieveRemainingInboxFromDisk runs with false. Any Throwable, including an
 * InterruptedException from the sleep, is rethrown unchecked, and Tracer3.end is not reached in
 * that case.
 */
package app.ui;

import com.dalnera.direct.store.impl.sqlite.DirectSQLiteDiskIO;

public final class InboxRetrieveTask extends BaseTask {
    public final DirectSQLiteDiskIO diskIO;

    public InboxRetrieveTask(DirectSQLiteDiskIO diskIO, int priority) {
        super(518, priority, false);
        this.diskIO = diskIO;
    }

    @Override
    public final void run() {
        try {
            long t;
            DirectSQLiteDiskIO diskIO;
            Tracer3.begin("DirectSQLiteDiskIO.retrieveRemainingInboxFromDiskAsync", 1255032256);
            AppConfig config = ObjectHelpers.getSharedInstance();
            t = ViewHelpers2.getIntField(config, config.settings, AppConfig.RETRY_DELAY_SECONDS, 16);
            // Example: a value of 3 sleeps 3000 ms; zero or a negative value skips the wait.
            if (t > 0L) {
                Thread.sleep(t * 1000L);
            }
            diskIO = this.diskIO;
            DirectSQLiteDiskIO.retrieveRemainingInboxFromDisk(diskIO, false);
            Tracer3.end(-928153771);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
