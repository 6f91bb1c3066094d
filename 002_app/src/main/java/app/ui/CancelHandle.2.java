/*
 * Gives a caller one method to cancel whatever the implementer runs.
 */
package app.ui;

public interface CancelHandle {
    void cancel();
}
