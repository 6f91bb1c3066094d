/*
 * Marker type whose instances are all equal to each other, share one fixed hash code and print as
 * ORIGINAL; ORIGINAL is the shared instance.
 */
package app.ui;

public final class OriginalTrackMarker {
    public static final OriginalTrackMarker ORIGINAL = new OriginalTrackMarker(0);

    public OriginalTrackMarker() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof OriginalTrackMarker;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -3576669;
    }

    @Override
    public final String toString() {
        return "ORIGINAL";
    }

    public OriginalTrackMarker(int i) {
    }
}
