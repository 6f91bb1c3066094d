/*
 * Four final booleans held in PlaybackState9's flag holder. Updates there build a new instance
 * rather than changing one. Two instances are equal only when all four flags match, and the
 * no-argument constructor gives all false.
 */
package app.ui;

public final class FourFlagState {
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;
    public FourFlagState(boolean first, boolean second, boolean third, boolean fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    public FourFlagState() {
        this(false, false, false, false);
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FourFlagState) {
                FourFlagState that = (FourFlagState) other;
                if (this.first == that.first && this.second == that.second && this.third == that.third && this.fourth == that.fourth) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Combines the flags in order with base 31, so swapping a true flag with a false one
        // changes the hash. All four false give 38079808.
        return ((Boolean.hashCode(this.first) * 31 + Boolean.hashCode(this.second)) * 31 + Boolean.hashCode(this.third)) * 31 + Boolean.hashCode(this.fourth);
    }
}
