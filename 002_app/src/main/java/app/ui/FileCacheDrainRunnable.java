/*
 * Submits each pending file of a file cache to the cache's executor as its own drain task, but
 * only while the app lifecycle is not stopped. The run method returns before any drain finishes.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public final class FileCacheDrainRunnable implements Runnable {
    public final FileCache cache;

    public FileCacheDrainRunnable(FileCache fileCache) {
        this.cache = fileCache;
    }

    @Override
    public final void run() {
        AppState appState;
        // The shared app state is read under its lock. If initialization has not happened yet,
        // this throws instead of running.
        synchronized (AppStateHolder.lock) {
            appState = AppStateHolder.instance;
            if (appState == null) {
                throw new IllegalStateException("getInstance() called before initialize()");
            }
        }
        // When the lifecycle is stopped, nothing is submitted and the pending files stay as they
        // are.
        if (!appState.lifecycle.isStopped()) {
            FileCache fileCache = this.cache;
            Map pendingFiles = fileCache.getPendingFiles();
            Iterator it = pendingFiles.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                File file = (File) entry.getKey();
                CacheEntryState entryState = (CacheEntryState) entry.getValue();
                // Each file and its entry state become one task, so a map with three entries
                // queues three tasks.
                fileCache.executor.execute(new FileCacheDrainTask(entryState, fileCache, file));
            }
        }
    }
}
