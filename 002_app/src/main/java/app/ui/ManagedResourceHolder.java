/*
 * Web view client holder whose destroy passes each of its four job fields to disposables.dispose
 * and then runs the base teardown.
 */
package app.ui;

public final class ManagedResourceHolder extends WebViewClientBase {

    public ComponentHolderD disposables;
    public String sourceName;
    public String sourceKey;
    public WebViewHolder2 loadJob;
    public WebViewHolder2 pendingJob;
    public WebViewHolder2 retryJob;
    public WebViewHolder2 lastJob;

    @Override
    public final void destroy() {
        this.disposables.dispose(this.loadJob);
        this.disposables.dispose(this.pendingJob);
        this.disposables.dispose(this.retryJob);
        this.disposables.dispose(this.lastJob);
        // The base teardown runs only after all four jobs have been passed to dispose.
        super.destroy();
    }
}
