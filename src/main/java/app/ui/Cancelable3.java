/*
 * Callback interface with a single no-argument cancel method.
 */
package app.ui;

public interface Cancelable3 {
    void cancel();
}
