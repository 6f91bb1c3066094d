/*
 * Content state holding text. Two states are equal when their texts match through
 * Preconditions.areEqual, and hashCode requires text to be non-null.
 */
package app.ui;

public final class TextValue11 implements ContentState {

    public String text;

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextValue11)) return false;
        TextValue11 other = (TextValue11) obj;
        return Preconditions.areEqual(text, other.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
