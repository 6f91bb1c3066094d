/*
 * A float x/y point with a flag; each coordinate is compared through
 * ComposeFloatHolder.floatEquals rather than ==.
 */
package app.ui;

public final class FloatPoint3 {
    public boolean flag;
    public float x;
    public float y;

    @Override
    public boolean equals(Object other) {
        return (this == other) || (other instanceof FloatPoint3 && ComposeFloatHolder.floatEquals(y, (
                (FloatPoint3)other).y) && ComposeFloatHolder.floatEquals(x, (
                        (FloatPoint3)other).x) && flag == (
                                (FloatPoint3)other).flag);
    }

    @Override
    public int hashCode() {
        // The hash folds in y first, then x, then flag, in the same order that equals checks them.
        return CollectionUtils4.combineBooleanHash(flag, HashUtils3.combineFloat(CoreUtils.hashFloat(y),
                x));
    }
}
