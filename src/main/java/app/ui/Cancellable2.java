/*
 * Callback interface with a single no-argument cancel method.
 */
package app.ui;

public interface Cancellable2 {
    void cancel();
}
