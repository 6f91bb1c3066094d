/*
 * Decides once per effect state whether storage is short, caching the answer in a shared Boolean.
 * It then copies the result into the session status and posts a storage event when short.
 */
package app.ui;

import android.os.Looper;

public final class StorageCheckTask extends PrioritizedTask {
    public final DraftStoreSession host;
    public final CameraEffectState state;

    public StorageCheckTask(DraftStoreSession host, CameraEffectState state) {
        super(28, 3, false);
        this.host = host;
        this.state = state;
    }

    @Override
    public final void run() {
        DraftStoreSession session = this.host;
        CameraEffectState state = this.state;
        // The unlocked check skips the lock once cached; the re-check inside stops two threads
        // from both computing.
        if (state.storageFlag == null) {
            synchronized (state.storageLock) {
                if (state.storageFlag == null) {
                    // Running on the main thread is only logged, not prevented.
                    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                        DebugLogger.log("IgCameraEffectManager", "hasSufficientStorage() executed in UI thread");
                    }
                    // Short means either free space or cache space is lacking.
                    state.storageFlag = Boolean.valueOf(!StorageManager.getInstance().hasFreeSpace() || !StorageManager.getInstance().hasCacheSpace());
                }
            }
        }
        boolean equals = ComposerUtils.trueValue().equals(state.storageFlag);
        session.status.storageFlag = equals;
        // The event is posted only when storage is short; otherwise the status flag alone is
        // updated.
        if (BooleanHelper2.isTrue(equals)) {
            EventBus6.of(session.userSession).post(new StorageEvent(0));
        }
    }
}
