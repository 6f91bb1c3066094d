package app.ui;

/**
 * Singleton Resource2 with code 1 whose equality is by type alone, so any two LoadingState17
 * objects are equal and share one hash.
 */
public final class LoadingState17 extends Resource2 {
    public static final LoadingState17 LOADING = new LoadingState17();

    public LoadingState17() {
        super(1, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState17);
    }

    @Override
    public final int hashCode() {
        return -2041232550;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
