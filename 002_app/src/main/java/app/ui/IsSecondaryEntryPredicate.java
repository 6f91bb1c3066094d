/*
 * Shared singleton predicate giving boxed true only for a SecondaryEntry argument; null gives
 * false.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IsSecondaryEntryPredicate implements Function1 {
    public static final IsSecondaryEntryPredicate INSTANCE = new IsSecondaryEntryPredicate();

    @Override
    public Object invoke(Object obj) {
        return obj instanceof SecondaryEntry;
    }
}
