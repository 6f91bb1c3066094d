/*
 * Holds one mutable overlay handler reference.
 */
package app.ui;

public final class OverlayStateHolder {
    public OverlayHandler handler;
}
