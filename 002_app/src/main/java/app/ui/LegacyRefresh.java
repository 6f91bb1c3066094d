/*
 * A stateless RefreshKind value: every LegacyRefresh instance equals every other, shares one
 * constant hash code and prints as Legacy.
 */
package app.ui;

public final class LegacyRefresh implements RefreshKind {
    public static final LegacyRefresh INSTANCE = new LegacyRefresh(0);

    public LegacyRefresh() {
    }

    @Override
    public final boolean equals(Object other) {
        // Type alone decides equality, since the class holds no fields.
        return this == other || (other instanceof LegacyRefresh);
    }

    @Override
    public final int hashCode() {
        return -1358090974;
    }

    @Override
    public final String toString() {
        return "Legacy";
    }

    public LegacyRefresh(int marker) {
    }
}
