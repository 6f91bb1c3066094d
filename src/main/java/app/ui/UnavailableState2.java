/*
 * Marker for the unavailable state, with no fields: INSTANCE is the shared value, and every
 * UnavailableState2 equals every other.
 */
package app.ui;

public final class UnavailableState2 implements CaptureListenerP {
    public static final UnavailableState2 INSTANCE = new UnavailableState2(0);

    public UnavailableState2() {
    }

    public UnavailableState2(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UnavailableState2);
    }

    @Override
    public final int hashCode() {
        // Every instance compares equal, so a single constant hash keeps hashCode consistent with
        // equals.
        return -542991523;
    }

    @Override
    public final String toString() {
        return "Unavailable";
    }
}
