/*
 * A stateless RefreshKind value: all UnknownRefresh instances are equal, share one constant hash
 * code and print as UnknownRefresh.
 */
package app.ui;

public final class UnknownRefresh implements RefreshKind {
    public static final UnknownRefresh INSTANCE = new UnknownRefresh(0);

    public UnknownRefresh() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UnknownRefresh);
    }

    @Override
    public final int hashCode() {
        return -1643722870;
    }

    @Override
    public final String toString() {
        return "UnknownRefresh";
    }

    /**
     * The int argument is ignored; INSTANCE is built through this constructor.
     */
    public UnknownRefresh(int marker) {
    }
}
