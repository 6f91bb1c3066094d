/*
 * On success, checks the result for null and hands it, together with this callback, to the
 * executor as a SuccessDispatch task.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ExecutorBoundCallback implements ResultCallback {
    public ResultCallback callback;
    public Executor executor;

    @Override
    public void onError(Throwable th) {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onSuccess(Object obj) {
        Checks.requireNonNull(obj);
        this.executor.execute(new SuccessDispatch(this, obj));
    }
}
