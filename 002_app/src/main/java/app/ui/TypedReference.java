/*
 * Immutable reference made of a non-null key, a ReferenceKind and an optional title and subtitle,
 * compared and hashed over all four.
 */
package app.ui;

public final class TypedReference {
    public final String key;
    public final ReferenceKind type;
    public final String title;
    public final String subtitle;

    public TypedReference(ReferenceKind type, String key, String title, String subtitle) {
        Preconditions.requireNonNull(key);
        this.key = key;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedReference)) {
            return false;
        }
        TypedReference other = (TypedReference) obj;
        // key is dereferenced directly, type is compared by identity, and the nullable title and
        // subtitle go through areEqual.
        return this.key.equals(other.key)
                && this.type == other.type
                && Preconditions.areEqual(this.title, other.title)
                && Preconditions.areEqual(this.subtitle, other.subtitle);
    }

    @Override
    public final int hashCode() {
        // Key, type, title and subtitle fold in the same order that equals compares them, with *31
        // between steps.
        int h = CollectionUtils4.hashString(this.key);
        return (CollectionUtils4.hashObject(this.type, h) + HashUtils3.hashNullableString(this.title)) * 31 + HashUtils3.hashNullableStringTail(this.subtitle);
    }
}
