/*
 * When run, completes the held ThreadRequest with a newly created FailureResult3 and the flag
 * false.
 */
package app.ui;

public final class ControllerCompleteRunnable implements Runnable {
    public final ThreadRequest controllerRef;

    public ControllerCompleteRunnable(ThreadRequest threadRequest) {
        super();
        this.controllerRef = threadRequest;
    }

    @Override
    public final void run() {
        controllerRef.complete(FailureResult3.create(), false);
    }
}
