/*
 * CropState mutation holding a cover frame time in milliseconds; equality compares the int
 * directly and the hash is the value itself, so 1500 hashes to 1500.
 */
package app.ui;

public final class CoverFrameTimeMutation implements CropState {
    public int timeMs;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CoverFrameTimeMutation && this.timeMs == ((CoverFrameTimeMutation) other).timeMs;
    }

    @Override
    public final int hashCode() {
        return this.timeMs;
    }

    @Override
    public final String toString() {
        return StringUtils.wrapInt("CoverFrameTimeMutation(timeMs=", ")", this.timeMs);
    }
}
