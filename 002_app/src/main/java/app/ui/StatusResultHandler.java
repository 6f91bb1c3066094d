/*
 * Routes a Status into a ResultSource. When A00 is zero or less, the value completes the task.
 * Otherwise the task fails with an ApiStatusException if A01 is non-null, or a plain
 * StatusException if not.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultHandler {
    public static void dispatchResult(Status status, ResultSource resultSource, Object value) {
        if (status.A00 <= 0) {
            resultSource.task.complete(value);
            return;
        }
        StatusException exception = status.A01 != null ? new ApiStatusException(status) : new StatusException(status);
        resultSource.task.fail(exception);
    }

    /**
     * Returns the boolean from tryFail or tryComplete. Failure here goes through
     * resultSource.tryFail rather than through its task.
     */
    public static boolean tryDispatchResult(Status status, ResultSource resultSource, Object obj) {
        if (status.A00 > 0) {
            StatusException exception;
            if (status.A01 != null) {
                exception = new ApiStatusException(status);
            } else {
                exception = new StatusException(status);
            }
            return resultSource.tryFail(exception);
        }
        return resultSource.task.tryComplete(obj);
    }
}
