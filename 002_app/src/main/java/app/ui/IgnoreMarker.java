/*
 * A stateless HolderKind marker: every IgnoreMarker equals every other, hashes to one constant and
 * prints as "Ignore".
 */
package app.ui;

public final class IgnoreMarker implements HolderKind {
    public static final IgnoreMarker INSTANCE = new IgnoreMarker(0);

    public IgnoreMarker() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IgnoreMarker);
    }

    @Override
    public final int hashCode() {
        return 229308715;
    }

    @Override
    public final String toString() {
        return "Ignore";
    }

    /**
     * The int argument is unused; INSTANCE is created through this constructor.
     */
    public IgnoreMarker(int i) {
    }
}
