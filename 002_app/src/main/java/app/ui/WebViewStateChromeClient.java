/*
 * Forwards a WebView's loading progress, icon and title into the matching holders of a
 * WebViewState. state must be assigned before the WebView calls back, because each callback throws
 * when it is null. Progress is written only while the progress holder does not already hold a
 * LoadingState18.
 */
package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import redex.$StoreFenceHelper;

public final class WebViewStateChromeClient extends WebChromeClient {
    public WebViewState state;

    public WebViewStateChromeClient() {}

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        Preconditions.requireNonNull(view);
        // The superclass handler runs before state is checked, in all three callbacks.
        super.onProgressChanged(view, newProgress);

        WebViewState current = state;
        if (current == null) {
            Preconditions.throwUninitialized("state");
            throw ThrowHelper.createAndThrow();
        }

        // Once progress holds a LoadingState18, later progress callbacks leave it untouched.
        if (!(current.progress.getValue() instanceof LoadingState18)) {
            // Update progress state
            WebViewState target = state;
            if (target == null) {
                Preconditions.throwUninitialized("state");
                throw ThrowHelper.createAndThrow();
            }
            ProgressUpdate update = new ProgressUpdate();
            // Scales the 0 to 100 value to a fraction with float division, so 45 becomes 0.45f.
            update.progress = newProgress / 100.0f;
            // Comes after progress is set on the update and before the update is published.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            target.progress.setValue(update);
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        Preconditions.requireNonNull(view);
        super.onReceivedIcon(view, icon);

        WebViewState current = state;
        if (current == null) {
            Preconditions.throwUninitialized("state");
            throw ThrowHelper.createAndThrow();
        }

        current.icon.setValue(icon);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        Preconditions.requireNonNull(view);
        super.onReceivedTitle(view, title);

        WebViewState current = state;
        if (current == null) {
            Preconditions.throwUninitialized("state");
            throw ThrowHelper.createAndThrow();
        }

        current.title.setValue(title);
    }

    public WebViewStateChromeClient(int unused) {}
}
