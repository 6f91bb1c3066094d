/*
 * Task that stops a FileWatcher's file observers and reports the stop through
 * FileWatcher.onWatchingStopped.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;

public final class StopWatchingTask extends BaseTask {
    public final FileWatcher watcher;

    @NeverInline
    public StopWatchingTask(FileWatcher fileWatcher) {
        super(59, 3, false);
        this.watcher = fileWatcher;
    }

    @Override
    public final void run() {
        FileWatcher fileWatcher = this.watcher;
        // watching is cleared first, so a repeated run does nothing. The loop visits indices 0, 1
        // and 2 and skips observers whose path cannot be read.
        if (fileWatcher.watching) {
            fileWatcher.watching = false;
            int i = 0;
            do {
                if (new File(WatchedPaths.paths[i]).canRead()) {
                    fileWatcher.observers[i].stopWatching();
                }
                i++;
            } while (i < 3);
            FileWatcher.onWatchingStopped(fileWatcher);
        }
    }
}
