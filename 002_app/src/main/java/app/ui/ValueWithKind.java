/*
 * Value paired with a ValueKind. Two instances are equal when their values match under
 * NullChecks.areEqual and their kinds are the same reference, and the hash adds the value's string
 * hash to the kind's hash, so equal instances hash alike.
 */
package app.ui;

public final class ValueWithKind implements ValueHolder {
    public ValueKind kind;
    public String value;

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValueWithKind) {
                ValueWithKind valueWithKind = (ValueWithKind) obj;
                if (NullChecks.areEqual(this.value, valueWithKind.value) && this.kind == valueWithKind.kind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.stringHash(this.value) + HashUtils3.hashOf(this.kind);
    }
}
