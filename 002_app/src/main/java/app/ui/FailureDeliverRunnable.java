/*
 * Reports a failure to the callback: a runtime exception built from the stored message is wrapped
 * in ErrorWrapper2 and passed with the flag false.
 */
package app.ui;

public final class FailureDeliverRunnable implements Runnable {
    public final FailureCallback callback;
    public final String message;

    public FailureDeliverRunnable(FailureCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.onResult(new ErrorWrapper2(ObjectHelpers2.newRuntimeException(this.message)), false);
    }
}
