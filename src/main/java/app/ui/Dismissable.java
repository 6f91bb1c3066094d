/*
 * Callback contract invoked through onDismiss when a dismissal happens.
 */
package app.ui;

public interface Dismissable {
    void onDismiss();
}
