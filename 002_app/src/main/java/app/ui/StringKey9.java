/*
 * Value key wrapping one string; equality compares the strings with a null-tolerant check.
 */
package app.ui;

public final class StringKey9 implements ValueKey {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringKey9) {
                StringKey9 nbh = (StringKey9) obj;
                if (Preconditions.areEqual(value, nbh.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value makes this throw NullPointerException, although equals accepts null.
        return value.hashCode();
    }
}
