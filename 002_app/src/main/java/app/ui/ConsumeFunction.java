/*
 * Shared Function1 that passes its argument to IteratorUtils.consumeInt and always returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ConsumeFunction implements Function1 {
    public static final ConsumeFunction INSTANCE = new ConsumeFunction();

    @Override
    public Object invoke(Object p1) {
        IteratorUtils.consumeInt(p1);
        return null;
    }
}
