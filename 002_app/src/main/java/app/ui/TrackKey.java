/*
 * Mutable key of name, group and variant, with null-aware equality on all three fields.
 */
package app.ui;

public final class TrackKey {
    public String name;
    public String group;
    public String variant;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TrackKey)) return false;
        TrackKey other = (TrackKey) obj;
        // Compares name, then group, then variant, returning false at the first mismatch.
        boolean areEqual = Preconditions.areEqual((Object) this.name, (Object) other.name);
        if (!areEqual) {
            return false;
        }
        areEqual = Preconditions.areEqual((Object) this.group, (Object) other.group);
        if (!areEqual) {
            return false;
        }
        areEqual = Preconditions.areEqual((Object) this.variant, (Object) other.variant);
        if (!areEqual) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str1 = this.name;
        int hashCode = CollectionUtils4.hashOf(str1);
        // group and then variant are folded into the name hash through two helper classes, so the
        // same three fields take part as in equals.
        hashCode = HashUtils3.combineHash(this.group, hashCode);
        hashCode = CollectionUtils4.combineHash(this.variant, hashCode);
        return hashCode;
    }

}
