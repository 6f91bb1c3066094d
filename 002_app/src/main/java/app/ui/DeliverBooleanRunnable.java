/*
 * Deferred delivery to a PrimaryResultCallback of an empty ApiResponse together with the captured
 * flag. The call happens when the runnable is executed, not when it is built.
 */
package app.ui;

public final class DeliverBooleanRunnable implements Runnable {
    public final PrimaryResultCallback callback;
    public final boolean flag;

    public DeliverBooleanRunnable(PrimaryResultCallback callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void run() {
        PrimaryResultCallback callback = this.callback;
        boolean z = this.flag;
        callback.onResult(ApiResponse.empty(), z);
    }
}
