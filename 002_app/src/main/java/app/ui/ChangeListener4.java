/*
 * Callback that receives a ChangeEvent each time a change occurs.
 */
package app.ui;

public interface ChangeListener4 {
    void onChange(ChangeEvent changeEvent);
}
