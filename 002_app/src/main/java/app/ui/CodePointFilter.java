/*
 * Accepts a code point below 128 or equal to 0x200D, and accepts any other value only when it lies
 * inside the inclusive range ExcludedCodePointRange.RANGE.
 */
package app.ui;

import java.util.function.IntPredicate;

public final class CodePointFilter implements IntPredicate {

    public static final CodePointFilter INSTANCE = new CodePointFilter();

    @Override
    public final boolean test(int chars) {
        if ((chars >= 128) && (chars != 0x200D)) {
            CodePointRange range = ExcludedCodePointRange.RANGE;
            int start = range.min;
            if ((chars > range.max) || (start > chars)) {
                return false;
            }
        }
        return true;
    }
}
