/*
 * Value key of four strings. equals compares each one, and hashCode chains all four through start,
 * step and finish helpers in a fixed order.
 */
package app.ui;

public final class TripleStringKey3 {
    public String name;
    public String value;
    public String category;
    public String detail;

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TripleStringKey3)) return false;
        TripleStringKey3 other = (TripleStringKey3) obj;
        return ValueChecks.areEqual(name, other.name)
            && ValueChecks.areEqual(value, other.value)
            && ValueChecks.areEqual(category, other.category)
            && ValueChecks.areEqual(detail, other.detail);
    }

    @Override public int hashCode() {
        // Order matters, so swapping the values of two fields gives an unequal key and generally a
        // different hash.
        int hashCode = ComposerUtils.hashStart(name);
        hashCode = ChangeTracker.hashStep(value, hashCode);
        hashCode = ChangeTracker.hashStep(category, hashCode);
        hashCode = ComposerUtils.hashFinish(detail, hashCode);
        return hashCode;
    }
}
