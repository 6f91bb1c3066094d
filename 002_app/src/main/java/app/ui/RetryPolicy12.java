/*
 * Picks the retry policy for an error, given the policy already in use, which may be null.
 */
package app.ui;

public interface RetryPolicy12 {
    RetryWithBackoff chooseRetryPolicy(RetryWithBackoff retryWithBackoff, Throwable th);
}
