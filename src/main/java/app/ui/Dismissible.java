/*
 * Lets a caller dismiss the implementer through one method.
 */
package app.ui;

public interface Dismissible {
    void dismiss();
}
