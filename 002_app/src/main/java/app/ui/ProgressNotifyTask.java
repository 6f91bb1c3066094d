/*
 * Delivers a resize progress value to the listener's callback through onProgress, together with
 * the ResizeRequest it belongs to, when run.
 */
package app.ui;

public final class ProgressNotifyTask implements Runnable {
    public final ThreadedResizeCallback listener;
    public final ResizeRequest result;
    public final float progress;

    public ProgressNotifyTask(ResizeRequest resizeRequest, ThreadedResizeCallback threadedResizeCallback, float f) {
        this.listener = threadedResizeCallback;
        this.result = resizeRequest;
        this.progress = f;
    }

    @Override
    public final void run() {
        this.listener.callback.onProgress(this.result, this.progress);
    }
}
