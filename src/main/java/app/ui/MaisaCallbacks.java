/*
 * Callback pair receiving entered text and a toggled boolean value.
 */
package app.ui;

public interface MaisaCallbacks {
    void onTextEntered(String str);

    void onToggled(boolean z);
}
