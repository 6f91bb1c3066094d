/*
 * Callback for a dismissal or a chosen MediaItem12.
 */
package app.ui;

public interface MagicWordsCallback {
    void onDismiss();

    void onItemChosen(MediaItem12 item);
}
