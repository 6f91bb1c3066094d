/*
 * Stateless MarkerBase2 value printed as "Initial"; all instances are equal and share one constant
 * hash, and INSTANCE is the shared copy.
 */
package app.ui;

public final class InitialMarker implements MarkerBase2 {
    public static final InitialMarker INSTANCE = new InitialMarker(0);

    public InitialMarker() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InitialMarker);
    }

    @Override
    public final int hashCode() {
        return 1400572621;
    }

    @Override
    public final String toString() {
        return "Initial";
    }

    public InitialMarker(int i) {
    }
}
