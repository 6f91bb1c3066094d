/*
 * Mutable holder of one optional text string with equality and hash based only on that string; a
 * null text hashes to 0.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class OptionalTextHolder {
    public String text;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof OptionalTextHolder)
                    && Preconditions.areEqual(this.text, ((OptionalTextHolder) other).text);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String t = this.text;
        return (t == null) ? 0 : t.hashCode();
    }

    public OptionalTextHolder() {
        this.text = null;
        // The volatile write after setting text serves as a store fence before publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public OptionalTextHolder(int i) {}
}
