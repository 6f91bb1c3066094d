/*
 * Value object compared only by its string value, null-safely in equals.
 */
package app.ui;

public final class NamedValue extends PlaceholderMarkerP {
    public String value;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NamedValue) {
            NamedValue namedValue = (NamedValue) other;
            if (Preconditions.areEqual(this.value, namedValue.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The hash is the string's own hash, so values that are equal under equals hash alike.
     */
    public final int hashCode() {
        return this.value.hashCode();
    }
}
