/*
 * Wraps an optional string; holders compare by text through Preconditions.areEqual.
 */
package app.ui;

public final class NullableTextHolder {
    public String text;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NullableTextHolder) {
                return Preconditions.areEqual(text, ((NullableTextHolder) o).text);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = text;
        // A null text hashes to 0.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
