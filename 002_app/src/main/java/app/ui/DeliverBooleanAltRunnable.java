/*
 * Deferred delivery to a SecondaryResultCallback of an empty ApiResponse plus the flag captured at
 * construction. The callback runs on whichever thread executes this runnable.
 */
package app.ui;

public final class DeliverBooleanAltRunnable implements Runnable {
    public final SecondaryResultCallback callback;
    public final boolean flag;

    public DeliverBooleanAltRunnable(SecondaryResultCallback callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void run() {
        SecondaryResultCallback resultCallback = this.callback;
        resultCallback.onResult(ApiResponse.empty(), this.flag);
    }
}
