/*
 * Mutable key and value strings, both starting null, compared null-safely by value.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StringPair19 {
    public String key = null;
    public String value = null;

    public StringPair19() {
        // Only the no-argument constructor performs this volatile write; the int constructor skips
        // it and ignores marker.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringPair19) {
                StringPair19 stringPair19 = (StringPair19) obj;
                // Equality here depends on the two strings alone, with no fence check.
                if (Checks.areEqual(this.key, stringPair19.key) && Checks.areEqual(this.value, stringPair19.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashUtils3.hashString(this.key) * 31 + HashUtils3.hashStringLast(this.value);
    }

    public StringPair19(int marker) {}
}
