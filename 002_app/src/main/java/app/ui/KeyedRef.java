/*
 * Value key of kind, code and label; equals and hashCode use the same three fields.
 */
package app.ui;

public final class KeyedRef {
    public KeyKind kind;
    public String code;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyedRef) {
                KeyedRef other = (KeyedRef) obj;
                // kind is compared with ==, by reference; code and label go through
                // Preconditions.areEqual.
                if (this.kind == other.kind && Preconditions.areEqual(this.code, other.code) && Preconditions.areEqual(this.label, other.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the kind and code hashes, multiplies by 31, then folds in label.
        return CollectionUtils4.combineStringHash(this.label,
                (CollectionUtils4.identityHash(this.kind)
                        + HashUtils3.hashString(this.code)) * 31);
    }
}
