/*
 * Scans the watcher once, then registers its image and video observers on the external media URIs
 * and records that registration happened.
 */
package app.ui;

import android.content.Context;
import android.provider.MediaStore;

public final class MediaStoreObserverTask extends BaseTask {
    public final MediaStoreWatcher watcher;

    public MediaStoreObserverTask(MediaStoreWatcher watcher) {
        super(519843181, 2, false);
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        MediaStoreWatcher watcher = this.watcher;
        MediaStoreWatcher.scan(watcher);
        Context context = watcher.context;
        // Passing false for descendants means only changes reported on exactly these URIs notify
        // the observers.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, watcher.imageObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, watcher.videoObserver);
        // Set only after both registrations have returned.
        watcher.observersRegistered = true;
    }
}
