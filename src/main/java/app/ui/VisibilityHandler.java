/*
 * Contract for a handler that says which int types it supports and reacts to being shown or
 * hidden.
 */
package app.ui;

public interface VisibilityHandler {
    boolean isSupported(int type);
    void onShow();
    void onHide();
}
