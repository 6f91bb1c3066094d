/*
 * Name-and-kind key with value equality and a hashCode over the same fields.
 */
package app.ui;

public final class TypedKey6 {
    public String name;
    public TypeTag kind;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TypedKey6) {
                TypedKey6 other = (TypedKey6) obj;
                if (Preconditions.areEqual(this.name, other.name) && Preconditions.areEqual(this.kind, other.kind)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds kind's hash to name's hash with no multiplier; for example 4 and 6 give 10.
        return HashUtils3.hashObject(this.kind) + CollectionUtils4.hashCodeOrZero(this.name);
    }
}
