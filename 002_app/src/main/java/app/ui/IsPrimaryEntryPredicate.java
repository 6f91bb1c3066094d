/*
 * Shared singleton predicate giving boxed true only for a PrimaryEntry argument; null gives false.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IsPrimaryEntryPredicate implements Function1 {
    public static final IsPrimaryEntryPredicate INSTANCE = new IsPrimaryEntryPredicate();

    @Override
    public Object invoke(Object obj) {
        return obj instanceof PrimaryEntry;
    }
}
