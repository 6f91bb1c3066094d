/*
 * Turns the loaded EGL extension list into three sync-capability flags on a SyncRenderer: fence
 * sync, native fence sync and wait sync. When the context is released, all three flags are cleared
 * and the callback unregisters itself from the context manager.
 */
package app.ui;

public final class EglExtensionsCallback implements EglListener {
    public final EglContextManager callback;
    public final SyncRenderer renderer;

    public EglExtensionsCallback(EglContextManager contextManager, SyncRenderer syncRenderer) {
        this.renderer = syncRenderer;
        this.callback = contextManager;
    }

    @Override
    public final void onExtensionsLoaded(EglExtensions eglExtensions) {
        boolean z = false;
        SyncRenderer syncRenderer = this.renderer;
        // A null extension set counts as no extensions, so every flag ends up false.
        SyncRenderer.setFenceSyncSupported(syncRenderer, eglExtensions.extensions != null ? eglExtensions.extensions.contains("EGL_KHR_fence_sync") : false);
        boolean z2 = false;
        // Native fences are only used on top of regular fence sync
        if (SyncRenderer.isFenceSyncSupported(syncRenderer)) {
            z = eglExtensions.extensions != null ? eglExtensions.extensions.contains("EGL_ANDROID_native_fence_sync") : false;
        }
        SyncRenderer.setNativeFenceSyncSupported(syncRenderer, z);
        // Wait sync needs both the EGL_KHR_wait_sync extension and
        // SyncRenderer.isWaitSyncAvailable(), and it is false if either is missing.
        if (eglExtensions.extensions != null && eglExtensions.extensions.contains("EGL_KHR_wait_sync") && SyncRenderer.isWaitSyncAvailable()) {
            z2 = true;
        }
        SyncRenderer.setWaitSyncSupported(syncRenderer, z2);
    }

    @Override
    public final void onContextReleased() {
        SyncRenderer syncRenderer = this.renderer;
        // All three flags are cleared before unregistering, so nothing reads as supported after
        // the context is gone.
        SyncRenderer.setFenceSyncSupported(syncRenderer, false);
        SyncRenderer.setNativeFenceSyncSupported(syncRenderer, false);
        SyncRenderer.setWaitSyncSupported(syncRenderer, false);
        this.callback.unregister(this);
    }
}
