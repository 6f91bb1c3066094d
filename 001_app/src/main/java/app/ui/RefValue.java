/*
 * Content state wrapping an ItemList2. Equality compares target through Preconditions.areEqual,
 * while hashCode calls target.hashCode and so throws NullPointerException when target is null.
 */
package app.ui;

public final class RefValue implements ContentState {

    public ItemList2 target;

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RefValue)) return false;
        RefValue other = (RefValue) obj;
        return Preconditions.areEqual(target, other.target);
    }

    public int hashCode() {
        return target.hashCode();
    }
}
