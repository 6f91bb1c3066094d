/*
 * Stateless loading marker: every instance equals every other, the hash is a fixed constant,
 * toString gives "Loading", and LOADING holds a shared instance.
 */
package app.ui;

public final class LoadingPlaceholder implements ValueMarker {
    public static final LoadingPlaceholder LOADING = new LoadingPlaceholder(0);

    public LoadingPlaceholder() {
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof LoadingPlaceholder);
    }

    public final int hashCode() {
        return 1937952909;
    }

    public final String toString() {
        return "Loading";
    }

    public LoadingPlaceholder(int i) {
    }
}
