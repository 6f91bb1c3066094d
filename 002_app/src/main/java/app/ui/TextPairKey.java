/*
 * A value key made of two strings; both must match under Checks.areEqual for keys to be equal.
 */
package app.ui;

public final class TextPairKey implements MessageContentState {
    public String first;
    public String second;

    @Override
    public int hashCode() {
        // The hash is the first string's hash times 31 plus the second's. Only the second goes
        // through the helper for nullable values.
        return HashHelpers.hashOf(this.first) * 31 + HashHelpers.hashOfNullable(this.second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TextPairKey) && Checks.areEqual(this.first, ((TextPairKey) other).first) && Checks.areEqual(this.second, ((TextPairKey) other).second);
    }
}
