/*
 * Key of three ints, compared field by field.
 */
package app.ui;

public final class IntTripleKey {
    public int third;
    public int second;
    public int first;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntTripleKey) {
            IntTripleKey other = (IntTripleKey) obj;
            if (this.first == other.first
                    && this.second == other.second
                    && this.third == other.third) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: first 1, second 2 and third 3 give (31+2)*31+3 = 1026. Overflow wraps silently,
        // and equal keys still hash equally.
        return (this.first * 31 + this.second) * 31 + this.third;
    }
}
