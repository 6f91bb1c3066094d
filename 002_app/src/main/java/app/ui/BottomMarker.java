/*
 * Stateless marker whose instances all equal one another. The hash is constant, the text is
 * "Bottom", and INSTANCE is the shared copy.
 */
package app.ui;

public final class BottomMarker implements MarkerBase {
    public static final BottomMarker INSTANCE = new BottomMarker(0);

    public BottomMarker() {
    }

    public BottomMarker(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type, so a newly constructed BottomMarker equals INSTANCE.
        return this == obj || (obj instanceof BottomMarker);
    }

    @Override
    public final int hashCode() {
        return -1388260158;
    }

    @Override
    public final String toString() {
        return "Bottom";
    }
}
