/*
 * Mutable pair of a sub-filter host and a filter model. Both constructors leave them null.
 */
package app.ui;

public final class PrimaryPair {
    public SubFilterHost primary;
    public FilterModel secondary;

    public PrimaryPair() {
    }

    public PrimaryPair(int i) {
    }
}
