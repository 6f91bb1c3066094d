/*
 * Clearable that empties the upload-state cache belonging to the PendingMedia it was built with.
 */
package app.ui;

public final class CacheClearAction implements Clearable {
    public final PendingMedia host;

    public CacheClearAction(PendingMedia host) {
        this.host = host;
    }

    @Override
    public final void clear() {
        host.uploadState.cache.clear();
    }
}
