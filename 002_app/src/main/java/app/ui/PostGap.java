/*
 * Holds one int. equals matches another PostGap with the same value, hashCode returns value as-is,
 * and toString wraps value in a PostGap label.
 */
package app.ui;

public final class PostGap {

    public int value;

    @Override
    public final boolean equals(Object other) {
        int i = this.value;
        if (!(other instanceof PostGap)) {
            return false;
        }
        return i == ((PostGap) other).value;
    }
    @Override
    public final int hashCode() {
        return this.value;
    }
    @Override
    public final String toString() {
        return StringUtils.formatWithInt("PostGap(value=", ")", this.value);
    }
}
