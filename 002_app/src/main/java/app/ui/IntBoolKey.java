/*
 * Key pairing an int with a boolean; two keys are equal only when both fields match, and mutating
 * either field breaks lookups in hash collections.
 */
package app.ui;

public final class IntBoolKey {
    public boolean flag;
    public int number;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof IntBoolKey) {
            IntBoolKey intBoolKey = (IntBoolKey) o;
            return this.number == intBoolKey.number && this.flag == intBoolKey.flag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The number is multiplied by 31 before combineBoolean mixes in the flag, the usual
        // pattern for combining two field hashes.
        return CollectionUtils4.combineBoolean(this.flag, this.number * 31);
    }
}
