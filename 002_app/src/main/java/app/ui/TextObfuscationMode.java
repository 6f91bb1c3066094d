package app.ui;

/**
 * Equality and hash both use only the int, so e.g. value 3 hashes to 3.
 */
public final class TextObfuscationMode {

    public int value;

    @Override
    public final boolean equals(Object other) {
        int i = this.value;
        if (!(other instanceof TextObfuscationMode)) {
            return false;
        }
        return i == ((TextObfuscationMode) other).value;
    }
    @Override
    public final int hashCode() {
        return this.value;
    }
    @Override
    public final String toString() {
        return StringUtils.formatWithInt("TextObfuscationMode(value=", ")", this.value);
    }
}
