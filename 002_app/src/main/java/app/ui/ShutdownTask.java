/*
 * When run, resets the owner's views, then executes the loader if one exists. Last, when the owner
 * has pending events, it calls the static PendingEvents.clear and flushes the owner's events.
 */
package app.ui;

public final class ShutdownTask implements Runnable {

    public final WebViewRef owner;

    public ShutdownTask(WebViewRef owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WebViewRef webView = owner;
        webView.resetViews();
        ReloadTask loader = webView.loader;
        if (loader != null) {
            loader.execute();
        }
        PendingEvents pendingEvents = webView.pendingEvents;
        if (pendingEvents != null) {
            PendingEvents.clear();
            pendingEvents.flush();
        }
    }
}
