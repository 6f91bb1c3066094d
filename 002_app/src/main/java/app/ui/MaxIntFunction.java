/*
 * Reusable function object for max over two ints: the shared INSTANCE unboxes both arguments and
 * returns the larger value boxed as an Integer.
 */
package app.ui;

public final class MaxIntFunction extends FunctionReferenceBase implements SuspendFunction2 {

    public static final MaxIntFunction INSTANCE = new MaxIntFunction();

    public MaxIntFunction() {
        super(2, BottomSheetHeight.class, "max", "max(II)I", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted, and intValue truncates non-integer values before the comparison.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();

        return Integer.valueOf(Math.max(intValue, intValue2));
    }
}
