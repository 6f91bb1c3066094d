/*
 * Annotates an active performance marker with whether a heavyweight resource is available, keying
 * the marker by the hash code of id, which must be non-null.
 */
package app.ui;

public final class HeavyweightMarker {
    public CartTracer marker;
    public String id;

    public static int getKeyHashCode(HeavyweightMarker heavyweightMarker) {
        String str = heavyweightMarker.id;
        NullChecks.requireNonNull(str);
        return str.hashCode();
    }

    public final void reportHeavyweight(boolean z) {
        CartTracer cartTracer = this.marker;
        int key = getKeyHashCode(this);
        // Nothing is recorded unless the marker is active for this key.
        if (CartTracer.isMarkerActive(cartTracer, key)) {
            cartTracer.performanceLogger.markerAnnotate(859126026, key, "heavyweight_available", String.valueOf(z));
        }
    }
}
