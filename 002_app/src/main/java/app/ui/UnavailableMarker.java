/*
 * Stateless marker whose instances all equal one another. The hash is constant, the text is
 * "Unavailable", and INSTANCE is the shared copy.
 */
package app.ui;

public final class UnavailableMarker implements MarkerBase2 {
    public static final UnavailableMarker INSTANCE = new UnavailableMarker(0);

    public UnavailableMarker() {
    }

    public UnavailableMarker(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type, so a separately constructed UnavailableMarker equals INSTANCE.
        return this == obj || (obj instanceof UnavailableMarker);
    }

    @Override
    public final int hashCode() {
        return 1038935395;
    }

    @Override
    public final String toString() {
        return "Unavailable";
    }
}
