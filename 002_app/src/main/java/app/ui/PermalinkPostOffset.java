/*
 * Holds one int. equals compares only value against another PermalinkPostOffset, hashCode returns
 * value unchanged, and toString embeds value in a PermalinkPostOffset(value=...) label.
 */
package app.ui;

public final class PermalinkPostOffset {

    public int value;

    @Override
    public final boolean equals(Object other) {
        int i = this.value;
        if (!(other instanceof PermalinkPostOffset)) {
            return false;
        }
        return i == ((PermalinkPostOffset) other).value;
    }
    @Override
    public final int hashCode() {
        return this.value;
    }
    @Override
    public final String toString() {
        return StringUtils.formatWithInt("PermalinkPostOffset(value=", ")", this.value);
    }
}
