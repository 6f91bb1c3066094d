/*
 * Holds a String that starts empty; equality and hash code follow that value.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class NonNullStringHolder {
    public String value;

    public NonNullStringHolder() {
        this.value = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Sets nothing, so value stays null, and equals and hashCode must cope with null.
     */
    public NonNullStringHolder(int i) {}

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NonNullStringHolder) {
                if (Preconditions.areEqual(this.value, ((NonNullStringHolder) obj).value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // A null value, possible through the int constructor, hashes to 0.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
