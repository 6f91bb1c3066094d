/*
 * Stateless marker whose instances all equal one another. The hash is constant, the text is
 * "None", and INSTANCE is the shared copy.
 */
package app.ui;

public final class NoneMarker2 implements MarkerBase {
    public static final NoneMarker2 INSTANCE = new NoneMarker2(0);

    public NoneMarker2() {
    }

    public NoneMarker2(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type, so a newly constructed NoneMarker2 equals INSTANCE.
        return this == obj || (obj instanceof NoneMarker2);
    }

    @Override
    public final int hashCode() {
        return 1808966543;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
