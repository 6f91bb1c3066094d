/*
 * Callback contract for overlays with two operations: hide and onDismiss.
 */
package app.ui;

public interface OverlayListener2 {
    void hide();

    void onDismiss();
}
