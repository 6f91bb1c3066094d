/*
 * Value made of a key string, a label and an enabled flag. Two values are equal when all three
 * fields match.
 */
package app.ui;

public final class TextKey {
    public String key;
    public String label;
    public boolean enabled;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TextKey) {
                TextKey that = (TextKey)other;
                if(Preconditions.areEqual(this.key, that.key) && this.enabled == that.enabled && Preconditions.areEqual(this.label, that.label)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Both branches compute the same formula, with enabled written as a literal: the key hash
     * times 31, combined with the flag, plus the label hash.
     */
    @Override
    public int hashCode() {
        return this.enabled ? HashUtils3.hashTrailingString(this.label) + HashUtils3.combineBoolean(true, HashUtils3.hashNullableString(this.key) * 0x1F) : HashUtils3.hashTrailingString(this.label) + HashUtils3.combineBoolean(false, HashUtils3.hashNullableString(this.key) * 0x1F);
    }
}
