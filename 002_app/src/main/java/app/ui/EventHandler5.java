/*
 * Callback contract that receives each UiEvent through onEvent.
 */
package app.ui;

public interface EventHandler5 {
    void onEvent(UiEvent uiEvent);
}
