/*
 * Function reference to MathHelper.maxOf taking two ints; invoke unboxes both Number arguments
 * with intValue and returns the boxed larger one, e.g. 3 and 7 give 7.
 */
package app.ui;

public final class IntMaxFunction extends FunctionReferenceBase implements BinaryFunction {
    public static final IntMaxFunction instance = new IntMaxFunction();

    public IntMaxFunction() {
        super(2, MathHelper.class, "maxOf", "maxOf(II)I", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
