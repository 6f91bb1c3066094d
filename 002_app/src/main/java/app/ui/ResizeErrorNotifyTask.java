/*
 * Reports a failed media resize to the listener's callback through onFailed, passing the
 * MediaResizeException and the ResizeResult, when run as a queued task.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException;

public final class ResizeErrorNotifyTask implements Runnable {
    public final ThreadedResizeCallback listener;
    public final MediaResizeException error;
    public final ResizeResult request;

    public ResizeErrorNotifyTask(MediaResizeException mediaResizeException, ResizeResult resizeResult, ThreadedResizeCallback threadedResizeCallback) {
        this.listener = threadedResizeCallback;
        this.error = mediaResizeException;
        this.request = resizeResult;
    }

    @Override
    public final void run() {
        this.listener.callback.onFailed(this.error, this.request);
    }
}
