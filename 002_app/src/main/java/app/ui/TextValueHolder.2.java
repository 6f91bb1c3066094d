/*
 * Wraps a TextValue9 and delegates equality and hash to it.
 */
package app.ui;

public final class TextValueHolder {

    public TextValue9 textValue = null;

    public TextValueHolder() {
    }

    public TextValueHolder(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof TextValueHolder)
                && Preconditions.areEqual(textValue, ((TextValueHolder) other).textValue));
    }

    @Override
    public int hashCode() {
        // Empty content hashes to 0, otherwise the hash is the wrapped TextValue9 hash, which in
        // turn comes from its text.
        return (textValue == null) ? 0 : textValue.hashCode();
    }
}
