/*
 * Stateless MarkerBase value printed as "End"; all instances are equal and share one constant
 * hash, and INSTANCE is the shared copy.
 */
package app.ui;

public final class EndMarker implements MarkerBase {
    public static final EndMarker INSTANCE = new EndMarker(0);

    public EndMarker() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EndMarker);
    }

    @Override
    public final int hashCode() {
        return -81042052;
    }

    @Override
    public final String toString() {
        return "End";
    }

    public EndMarker(int i) {
    }
}
