/*
 * Opens a link for the holder: when it is not closed the host's uiHost.openLink is tried first,
 * and if that returns false or throws, the URI is resolved with UriResolver and sent as an
 * ACTION_VIEW intent through AppViewModelHolder.handler.
 */
package app.ui;

import android.content.Intent;

public final class OpenExternalLinkTask implements Runnable {
    public final AppViewModelHolder host;
    public final android.net.Uri uri;

    public OpenExternalLinkTask(android.net.Uri uri, AppViewModelHolder fdf) {
        this.host = fdf;
        this.uri = uri;
    }

    @Override
    public final void run() {
        boolean z;
        final AppViewModelHolder fdf = this.host;
        // The closed flag is read under fdf.lock; a closed holder returns without any fallback.
        synchronized (fdf.lock) {
            z = fdf.closed;
        }
        try {
            if (z || fdf.dependencies.uiHost.openLink(fdf.context, this.uri)) {
                return;
            }
        } catch (Exception e) {
            AppLog.warn("HatchWidgetActionHandler", e, "Host failed to open a web link; opening it externally");
        }
        final android.net.Uri resolved = UriResolver.resolve(fdf.context, this.uri);
        AppViewModelHolder.handler(new Intent("android.intent.action.VIEW", resolved), fdf, false);
    }
}
