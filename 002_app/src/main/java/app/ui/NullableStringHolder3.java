/*
 * Holds a String that starts null. Two holders are equal when their values match, and a null value
 * hashes to 0.
 */
package app.ui;

public final class NullableStringHolder3 {
    public String value;

    public NullableStringHolder3() {
        this.value = null;
    }

    /**
     * Sets nothing, so value stays null, as with the no-arg constructor.
     */
    public NullableStringHolder3(int i) {}

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NullableStringHolder3) {
                if (Preconditions.areEqual(this.value, ((NullableStringHolder3) obj).value)) {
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
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
