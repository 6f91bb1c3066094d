/*
 * Mutable holder of a key, a label and a nullable flag, compared null-safely on all three fields.
 */
package app.ui;

public final class KeyedFlag2 {
    public String key;
    public String label;
    public Boolean flag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedFlag2)) {
            return false;
        }
        KeyedFlag2 keyedFlag2 = (KeyedFlag2) obj;
        return ObjectChecks.areEqual(key, keyedFlag2.key) && ObjectChecks.areEqual(label, keyedFlag2.label) && ObjectChecks.areEqual(flag, keyedFlag2.flag);
    }

    @Override
    public final int hashCode() {
        // The hash is the key's hash times 31 folded with the label, plus the flag's hash;
        // changing a field while the object is a map key moves its bucket.
        return HashUtils3.hashNullableBoolean(flag) + HashUtils3.combineText(label, HashUtils3.hashNullableText(key) * 31);
    }
}
