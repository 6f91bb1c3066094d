/*
 * Mutable pair of key and value strings with value equality: two instances are equal when both
 * fields match through Preconditions.areEqual, and the hash is the key's hash times 31 plus the
 * value's hash.
 */
package app.ui;

public final class StringPairKey9 extends ValueBase3 {

    public String key;
    public String value;

    public StringPairKey9() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPairKey9)) {
            return false;
        }
        StringPairKey9 that = (StringPairKey9) other;
        if (!Preconditions.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Preconditions.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyHash = HashUtils3.nullableStringHash(this.key);
        return keyHash * 31 + HashUtils3.stringHash(this.value);
    }
}
