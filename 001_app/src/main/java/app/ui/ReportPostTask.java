/*
 * Hands a callback host and an image descriptor to the shared ComponentRegistry2 queue. The
 * remaining arguments are null or empty.
 */
package app.ui;

public final class ReportPostTask implements Runnable {
    public final CallbackHost request;
    public final ImageDescriptor2 callback;

    public ReportPostTask(CallbackHost callbackHost, ImageDescriptor2 descriptor) {
        this.request = callbackHost;
        this.callback = descriptor;
    }

    @Override
    public final void run() {
        ComponentRegistry2.getInstance().enqueue(null, null, this.request, this.callback, null, null, "");
    }
}
