/*
 * Stateless marker whose instances all equal one another. The hash is constant, the text is
 * "Pending", and INSTANCE is the shared copy.
 */
package app.ui;

public final class PendingMarker implements MarkerBase2 {
    public static final PendingMarker INSTANCE = new PendingMarker(0);

    public PendingMarker() {
    }

    public PendingMarker(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type, so a separately constructed PendingMarker equals INSTANCE.
        return this == obj || (obj instanceof PendingMarker);
    }

    @Override
    public final int hashCode() {
        return 247928874;
    }

    @Override
    public final String toString() {
        return "Pending";
    }
}
