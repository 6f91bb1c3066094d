/*
 * Mutable pair of long lower and upper bounds, both starting at zero.
 */
package app.ui;

public final class BoundsPair {
    public long lowerBound;
    public long upperBound;

    public BoundsPair() {
    }

    /**
     * The int argument is ignored; both bounds stay zero.
     */
    public BoundsPair(int i) {
    }
}
