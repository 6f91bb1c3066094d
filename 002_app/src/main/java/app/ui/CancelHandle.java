/*
 * Adapts an ActiveJob to Cancelable3, where cancel() forwards to the job's cancel with a null
 * argument.
 */
package app.ui;

public final class CancelHandle implements Cancelable3 {
    public final ActiveJob deferredJob;

    public CancelHandle(ActiveJob activeJob) {
        this.deferredJob = activeJob;
    }

    @Override
    public final void cancel() {
        this.deferredJob.cancel(null);
    }
}
