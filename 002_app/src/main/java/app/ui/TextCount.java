/*
 * Text with a count, both null at first, compared and hashed together.
 */
package app.ui;

public final class TextCount {

    public String text = null;

    public Integer count = null;

    public TextCount() {
    }

    public TextCount(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof TextCount)
                && Preconditions.areEqual(text, ((TextCount) other).text)
                && Preconditions.areEqual(count, ((TextCount) other).count));
    }

    @Override
    public int hashCode() {
        // The text hash is multiplied by 31 and the count hash is added. For example, text hash 5
        // and count hash 2 give 157.
        int result = HashUtils3.stringHash(text);
        result = result * 31;
        return result + HashUtils3.nullableHashAlt(count);
    }
}
