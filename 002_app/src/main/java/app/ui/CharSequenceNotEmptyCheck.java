/*
 * Single shared function that takes a CharSequence and returns ComposeOps.isNonZero of its length,
 * registered as a reference to isNotEmpty.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CharSequenceNotEmptyCheck extends FunctionRefBase implements Function1 {
    public static final CharSequenceNotEmptyCheck INSTANCE = new CharSequenceNotEmptyCheck();

    public CharSequenceNotEmptyCheck() {
        super(1, CharAccess.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public final Object invoke(Object o) {
        return ComposeOps.isNonZero(ComposeChecks.asCharSequence(o).length());
    }
}
