/*
 * ResultState carrying an optional text, with equality and hash code based on that text, so two
 * holders with equal strings are equal.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class NullableStringHolder implements ResultState {
    public String text;

    public NullableStringHolder() {
        this.text = null;
        // Volatile write acts as a store fence for the field above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NullableStringHolder) && NullChecks.areEqual(this.text, ((NullableStringHolder) other).text);
        }
        return true;
    }

    /**
     * A null text hashes to 0.
     */
    public final int hashCode() {
        String str = this.text;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    /**
     * Leaves text at its default null and skips the fence write.
     */
    public NullableStringHolder(int i) {
    }
}
