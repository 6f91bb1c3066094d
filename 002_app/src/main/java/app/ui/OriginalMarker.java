/*
 * A FilterTag marker exposed as one shared ORIGINAL instance. Every OriginalMarker equals every
 * other and returns the same fixed hash.
 */
package app.ui;

public final class OriginalMarker implements FilterTag {
    public static final OriginalMarker ORIGINAL = new OriginalMarker(0);

    public OriginalMarker() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OriginalMarker);
    }

    @Override
    public int hashCode() {
        return -955420665;
    }

    @Override
    public String toString() {
        return "Original";
    }

    /**
     * The constructor used by ORIGINAL; its int argument is ignored.
     */
    public OriginalMarker(int i) {
    }
}
