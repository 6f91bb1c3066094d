/*
 * Two no-argument callbacks for a primary and a secondary action.
 */
package app.ui;

public interface ActionCallbacks2 {
    void onPrimaryAction();

    void onSecondaryAction();
}
