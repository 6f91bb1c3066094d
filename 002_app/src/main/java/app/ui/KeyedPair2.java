/*
 * Immutable pair of a details holder and an action holder, equal when both match by equals and
 * hashed with the source first. The constructor takes target before source, the reverse of the
 * field order. equals calls methods on this instance's fields, so they must be non-null.
 */
package app.ui;

/**
 * Two-field data holder with equals/hashCode support.
 */
public final class KeyedPair2 {
    public final SheetDetailsHolder source;
    public final SheetActionHolder target;

    public KeyedPair2(SheetActionHolder target, SheetDetailsHolder source) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyedPair2)) return false;
        KeyedPair2 o = (KeyedPair2) other;
        return this.source.equals(o.source)
                && this.target.equals(o.target);
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.hashOf(this.source);
        h = CollectionUtils4.combineWith(this.target, h);
        return h;
    }
}
