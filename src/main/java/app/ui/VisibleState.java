/*
 * A stateless marker whose instances all compare equal, share one constant hash and print as
 * "Visible"; INSTANCE is the shared copy.
 */
package app.ui;

public final class VisibleState implements CreationMarker {
    public static final VisibleState INSTANCE = new VisibleState(0);

    public VisibleState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VisibleState);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every instance alike.
        return -189050751;
    }

    @Override
    public final String toString() {
        return "Visible";
    }

    public VisibleState(int i) {
    }
}
