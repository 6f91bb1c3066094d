/*
 * Packages a PublishCallback's onSuccess call as a Runnable so it can be handed to a thread or
 * handler; run passes no arguments and returns nothing.
 */
package app.ui;

/**
 * Runnable that invokes {@code onSuccess} on a {@link PublishCallback}.
 */
public final class SuccessCallbackRunnable implements Runnable {

    public final PublishCallback callback;
    public final PublishResultCallback executor;

    public SuccessCallbackRunnable(PublishCallback callback, PublishResultCallback executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void run() {
        callback.onSuccess();
    }
}
