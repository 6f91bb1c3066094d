/*
 * Closes one marker on the shared MarkerLogger4 instance after a fallback. It annotates chip_count
 * as 0 and used_fallback as true, then ends the marker with the short value 4.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class ChipFallbackMarkerLogger {
    public final MarkerLogger4 markers = MarkerLogger4.getInstance();
    public final Map extras = ComposeUtils2.newMap();

    @NeverInline
    public ChipFallbackMarkerLogger() {
    }

    public final void annotateFallbackChips() {
        this.markers.markerAnnotate(650655550, 0, "chip_count", 0);
        this.markers.markerAnnotate(650655550, 0, "used_fallback", true);
        this.markers.markerEnd(650655550, 0, (short)4);
    }
}
