/*
 * Runs MediaStoreWatcher.scan on the given watcher as a BaseTask, with fixed constructor
 * arguments.
 */
package app.ui;

public final class MediaScanTask extends BaseTask {
    public final MediaStoreWatcher watcher;

    public MediaScanTask(MediaStoreWatcher watcher) {
        super(519843181, 2, false);
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        MediaStoreWatcher.scan(this.watcher);
    }
}
