/*
 * Gives a retry verdict for an error, where null means no opinion and RetryPolicyChooser moves on
 * to the next filter.
 */
package app.ui;

public interface RetryFilter {
    Boolean shouldRetry(Throwable error);
}
