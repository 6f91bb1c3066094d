/*
 * Listener contract notified with a Loader2 when it changes.
 */
package app.ui;

public interface ChangeListener3 {
    void onChange(Loader2 loader);
}
