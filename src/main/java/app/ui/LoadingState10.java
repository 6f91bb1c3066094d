/*
 * Marker for the loading state, with no fields: INSTANCE is the shared value, and every
 * LoadingState10 equals every other.
 */
package app.ui;

public final class LoadingState10 implements CaptureListenerP {
    public static final LoadingState10 INSTANCE = new LoadingState10(0);

    public LoadingState10() {
    }

    public LoadingState10(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState10);
    }

    @Override
    public final int hashCode() {
        // Every instance compares equal, so a single constant hash keeps hashCode consistent with
        // equals.
        return -1154796855;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
