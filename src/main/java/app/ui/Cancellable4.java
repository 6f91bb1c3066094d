/*
 * Single void cancel method with no arguments; nothing else is required of implementers.
 */
package app.ui;

public interface Cancellable4 {
    void cancel();
}
