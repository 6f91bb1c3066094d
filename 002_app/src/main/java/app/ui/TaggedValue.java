/*
 * Immutable value made of a name, a size and a SubListableList kind, compared and hashed over all
 * three.
 */
package app.ui;

public final class TaggedValue {
    public final String name;
    public final int size;
    public final SubListableList kind;

    public TaggedValue(String name, SubListableList kind, int size) {
        // Only kind is checked; name is dereferenced in equals, so it must be non-null whenever
        // instances are compared.
        Preconditions.requireNonNullArg(kind);
        this.name = name;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedValue)) {
            return false;
        }
        TaggedValue other = (TaggedValue) obj;
        return this.name.equals(other.name)
                && this.size == other.size
                && this.kind.equals(other.kind);
    }

    @Override
    public final int hashCode() {
        // size is added to the name hash before the single *31, then kind folds in last.
        int h = CollectionUtils4.hashString(this.name);
        h = h + this.size;
        h = h * 31;
        return CollectionUtils4.hashObjectTail(this.kind, h);
    }
}
