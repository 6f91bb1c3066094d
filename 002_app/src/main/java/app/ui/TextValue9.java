/*
 * Holds one string; equality and hash follow it.
 */
package app.ui;

public final class TextValue9 {

    public String text = null;

    public TextValue9() {
    }

    public TextValue9(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof TextValue9)
                && Preconditions.areEqual(text, ((TextValue9) other).text));
    }

    @Override
    public int hashCode() {
        // A null text hashes to 0, otherwise the String hash is used, in line with equals.
        return (text == null) ? 0 : text.hashCode();
    }
}
