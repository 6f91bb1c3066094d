/*
 * Toast callback contract with a dismiss notification and a selection carrying a SelectionEvent.
 */
package app.ui;

public interface ToastListener {
    void onDismiss();

    void onSelect(SelectionEvent event);
}
