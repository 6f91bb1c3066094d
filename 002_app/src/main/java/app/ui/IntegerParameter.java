/*
 * Parameter made of two longs whose constructor rejects keys that may not carry an integer value.
 * Equality, hashing and the text form all use both key and value.
 */
package app.ui;

public final class IntegerParameter implements Parameter {
    public final long key;
    public final long value;

    /**
     * Fields are assigned first, then checks run in the order key, integer-key rule, value, so a
     * bad key throws before the value is ever checked.
     */
    public IntegerParameter(long key, long value) {
        this.key = key;
        this.value = value;
        SignedIntegerValue.validate(key, "parameter key");
        // Keys outside the integer set must be even and not excluded.
        if (!SignedIntegerValue.INTEGER_KEYS.contains(key)) {
            long currentKey = this.key;
            // Example: key 7 outside INTEGER_KEYS fails because 7 % 2 is 1. Key -4 gives remainder
            // 0 in Java, so it fails only if EXCLUDED_KEYS holds it.
            if (currentKey % 2L != 0L || SignedIntegerValue.EXCLUDED_KEYS.contains(currentKey)) {
                throw StringUtils.illegalArgument("parameter key does not carry an integer value");
            }
        }
        SignedIntegerValue.validate(value, "parameter value");
    }

    @Override
    public final long getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntegerParameter) {
                IntegerParameter integerParameter = (IntegerParameter) other;
                if (this.key == integerParameter.key && this.value == integerParameter.value) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the key's hash into the value's, so equal key and value pairs hash alike,
        // consistent with equals.
        return CoreUtils.hashLong(this.value, UiHelpers.hashLong(this.key));
    }

    @Override
    public final String toString() {
        // The text form is labelled IntegerValue, not with the class name.
        return StringJoins.joinLongs("IntegerValue(key=", ", value=", ")", this.key, this.value);
    }
}
