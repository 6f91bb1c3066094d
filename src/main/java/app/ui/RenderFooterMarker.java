/*
 * Singleton key whose instances are all equal to one another, with a fixed hash and RenderFooter
 * as its string form.
 */
package app.ui;

public final class RenderFooterMarker implements Keyed {
    public static final RenderFooterMarker INSTANCE = new RenderFooterMarker(0);

    public RenderFooterMarker() {
    }

    @Override
    public final boolean equals(Object other) {
        // Any RenderFooterMarker counts as equal, which matches the constant hashCode.
        return this == other || (other instanceof RenderFooterMarker);
    }

    @Override
    public final int hashCode() {
        return -789913923;
    }

    @Override
    public final String toString() {
        return "RenderFooter";
    }

    public RenderFooterMarker(int i) {
    }
}
