/*
 * Tests a Unicode code point with Character.isLetterOrDigit, so supplementary letters and digits
 * pass as well.
 */
package app.ui;

import java.util.function.IntPredicate;

public final class LetterOrDigitPredicate implements IntPredicate {
    public static final LetterOrDigitPredicate INSTANCE = new LetterOrDigitPredicate();

    @Override
    public final boolean test(int i) {
        return Character.isLetterOrDigit(i);
    }
}
