/*
 * Reports cancellation and accepts a listener to be told of it.
 */
package app.ui;

public interface Cancellable3 {
    boolean isCancelled();

    void setCancelListener(CancelListener listener);
}
