/*
 * Mutable key and value strings, both starting null, equal when both match null-safely.
 */
package app.ui;

public final class TextPair6 {
    public String key = null;
    public String value = null;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextPair6) {
                TextPair6 textPair6 = (TextPair6) obj;
                if (Checks.areEqual(this.key, textPair6.key) && Checks.areEqual(this.value, textPair6.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key hash is multiplied by 31, then the value is folded in last.
        return HashUtils3.hashString(this.key) * 31 + HashUtils3.hashStringLast(this.value);
    }
}
