/*
 * Supplies a retry count as an Integer, which may be null.
 */
package app.ui;

public interface RetryPolicy6 {
    Integer getRetryCount();
}
