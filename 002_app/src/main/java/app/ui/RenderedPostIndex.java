/*
 * Holds one int. equals compares only value against another RenderedPostIndex, hashCode returns
 * value unchanged, and toString embeds it in a RenderedPostIndex(value=...) label.
 */
package app.ui;

public final class RenderedPostIndex {

    public int value;

    @Override
    public final boolean equals(Object other) {
        int i = this.value;
        if (!(other instanceof RenderedPostIndex)) {
            return false;
        }
        return i == ((RenderedPostIndex) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return StringUtils.formatWithInt("RenderedPostIndex(value=", ")", this.value);
    }
}
