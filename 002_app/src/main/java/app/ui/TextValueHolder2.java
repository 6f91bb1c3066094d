/*
 * Wraps a string; two holders are equal when identical or their texts match via
 * Preconditions.areEqual, and the hash is the string's.
 */
package app.ui;

public final class TextValueHolder2 {
    public String text;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextValueHolder2) {
                return Preconditions.areEqual(text, ((TextValueHolder2) o).text);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }
}
