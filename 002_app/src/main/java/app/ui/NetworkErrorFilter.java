/*
 * Gives a retry verdict only for ServerError, deferring to RetryPolicy11; any other error gets
 * null, meaning no opinion.
 */
package app.ui;

public final class NetworkErrorFilter implements RetryFilter {
    @Override
    public final Boolean shouldRetry(Throwable th) {
        if (th instanceof ServerError) {
            return RetryPolicy11.isRetryable(th);
        }
        return null;
    }
}
