/*
 * Immutable pair of two floats, both set once in the constructor and never changed afterwards.
 */
package app.ui;

public final class FloatPair2 {
    public final float component1;
    public final float component2;

    public FloatPair2(float component1, float component2) {
        this.component1 = component1;
        this.component2 = component2;
    }
}
