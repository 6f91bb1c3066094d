/*
 * Immutable anchor that ties an id and an index to a reference holder, with value equality,
 * hashing and a text form.
 */
package app.ui;

public final class VerticalAnchor {
    public final Object id;
    public final int index;
    public final BaseHolder2 reference;

    public VerticalAnchor(BaseHolder2 reference, Object id, int index) {
        this.id = id;
        this.index = index;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerticalAnchor) {
                VerticalAnchor that = (VerticalAnchor) other;
                if (!Preconditions.areEqual(this.id, that.id) || this.index != that.index)
                    return false;
                // The reference is dereferenced here, so this side needs a non-null reference.
                return this.reference.equals(that.reference);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.nullSafeHash(this.id);
        // The id's hash plus the index is multiplied by 31 before the reference's hash is folded
        // in. For example, an id hash of 10 and an index of 2 give (10 + 2) × 31 = 372.
        h = (h + this.index) * 31;
        return CollectionUtils4.combineHash(this.reference, h);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ImageUrlFactory.startBuilder("VerticalAnchor(id=");
        sb.append(this.id);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", reference=");
        // Appends the reference and the closing part.
        return EventLogHelpers.appendClosing(this.reference, sb);
    }
}
