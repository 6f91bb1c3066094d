/*
 * Submits each success or failure callback to executor as a runnable built from this forwarder
 * plus either the list from BundleUtils2.newArrayList or the exception, so executor must be set
 * first.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ExecutorCallbackForwarder implements ResultCallback12 {

    public ResultCallback12 delegate;
    public ExecutorService executor;

    @Override
    public final void onSuccess(List result) {
        ArrayList notifications = BundleUtils2.newArrayList(result);
        Runnable task = new SuccessRunnable(this, notifications);
        executor.execute(task);
    }

    @Override
    public final void onFailure(Exception ex) {
        Runnable task = new FailureRunnable(this, ex);
        executor.execute(task);
    }
}
