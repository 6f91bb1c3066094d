/*
 * A value key made of two ints; it is equal to another key only when both fields match.
 */
package app.ui;

public final class IntPairKey implements MessageContentState {
    public int primary;
    public int secondary;

    @Override
    public int hashCode() {
        // The hash is 31 times primary plus secondary. For example, primary 2 and secondary 5 give
        // 2*31+5 = 67.
        return (Integer.hashCode(this.primary) * 31) + Integer.hashCode(this.secondary);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof IntPairKey) && this.primary == ((IntPairKey) other).primary && this.secondary == ((IntPairKey) other).secondary;
    }
}
