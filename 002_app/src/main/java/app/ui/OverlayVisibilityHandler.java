/*
 * An EventFilter that accepts events only while the wrapped overlay dialog is showing. Handling an
 * event logs two profiling markers and then throws.
 */
package app.ui;

public final class OverlayVisibilityHandler implements EventFilter {
    public final OverlayDialog overlay;

    public OverlayVisibilityHandler(OverlayDialog overlayDialog) {
        this.overlay = overlayDialog;
    }

    @Override
    public final boolean accept(Object obj) {
        return this.overlay.isShowing();
    }

    @Override
    public final void handle(Object obj) {
        ProfilingMarkers.logMarker(812920797);
        ProfilingMarkers.logMarker(2091659523);
        // Throws on every call, so any event that accept lets through ends in this exception.
        throw LayoutInflaterUtils.unsupported("hasOverlay");
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }
}
