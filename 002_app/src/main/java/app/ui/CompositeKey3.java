/*
 * Mutable key of five fields whose equality and hash both cover name, type, source, kind and
 * label.
 */
package app.ui;

public final class CompositeKey3 {
    public EntryKind kind;
    public EntrySource source;
    public String label;
    public String name;
    public String type;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CompositeKey3) {
                CompositeKey3 other = (CompositeKey3) o;
                if (Preconditions.areEqual(name, other.name) && Preconditions.areEqual(type, other.type) && Preconditions.areEqual(source, other.source)
                        && kind == other.kind && Preconditions.areEqual(label, other.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is hashed by a helper; name and type are summed first, then each later field
        // follows a multiply by 31. Changing a field after use as a map key loses the entry.
        return (((CollectionUtils4.hashOf(name) + HashUtils3.hashOfType(type)) * 31 + HashUtils3.hashOfNullable(source)) * 31 + HashUtils3.hashOfNullable(kind)) * 31 + HashUtils3.hashOfLabel(label);
    }
}
