/*
 * Key wrapping one int: keys are equal when the ints match, and the hash is the int itself, so a
 * value of 7 hashes to 7.
 */
package app.ui;

public final class IntValueKey implements ValueKeyBase {
    public int value;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof IntValueKey && this.value == ((IntValueKey) other).value) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
