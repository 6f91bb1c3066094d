/*
 * Immutable width and height pair where -1 marks an unset side, as in UNSET, and any other
 * negative value is rejected by the constructor. Equality and hashing use both sides, and toString
 * joins them with an x.
 */
package app.ui;

public final class Dimensions {
    public static final Dimensions UNSET = new Dimensions(-1, -1);
    public final int width;
    public final int height;

    static {
        new Dimensions(0, 0);
    }

    public Dimensions(int width, int height) {
        // For example, (-1, 5) passes, while (-2, 5) fails the check and throws.
        if ((width != -1 && width < 0) || (height != -1 && height < 0)) {
            Preconditions5.checkArgument(false);
            throw ExceptionHelper.createAndThrow();
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this != obj) {
            if (!(obj instanceof Dimensions)) {
                return false;
            }
            Dimensions dimensions = (Dimensions) obj;
            if (this.width != dimensions.width || this.height != dimensions.height) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Width is rotated by 16 bits before the XOR with height, so swapped pairs such as 3x5 and
        // 5x3 give different hashes.
        return this.height ^ ((this.width >>> 16) | (this.width << 16));
    }

    @Override
    public final String toString() {
        return StringHelpers.join("x", this.width, this.height);
    }
}
