/*
 * Mutable fraction and index pair, all zero by default. The int constructor ignores its argument.
 */
package app.ui;

public final class FractionRange {
    public float fraction;
    public int startIndex;
    public int endIndex;

    public FractionRange() {
    }

    public FractionRange(int i) {
    }
}
