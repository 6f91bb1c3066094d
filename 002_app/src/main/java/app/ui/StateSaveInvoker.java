/*
 * Saves state for a scope key together with the items registered since the previous call. A cursor
 * shared across calls advances past the items it hands over, and it sets a shared flag on every
 * call.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSaveInvoker implements Function1 {
    public final FlagHolder20 state;
    public final List items;
    public final ActionDispatcher37 cursor;
    public final StateSaver saver;
    public final Bundle bundle;

    public StateSaveInvoker(Bundle bundle, StateSaver saver, List items, FlagHolder20 state, ActionDispatcher37 cursor) {
        this.state = state;
        this.items = items;
        this.cursor = cursor;
        this.saver = saver;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object p0) {
        FlagHolder20 unlocker = this.state;
        List registeredComposable = this.items;
        ActionDispatcher37 lastKey = this.cursor;
        StateSaver parentSaver = this.saver;
        Bundle savedState = this.bundle;

        ComposeScopeKey scopeKey = (ComposeScopeKey) p0;
        NullChecks.checkNotNull(scopeKey);
        // The flag is set before the lookup, so it is set even when the key is not found.
        unlocker.flag = true;
        int index = registeredComposable.indexOf(scopeKey);
        List pending;
        if (index != -1) {
            // Example: items [a, b, c, d], cursor 1 and key c at index 2 give [b, c] and move the
            // cursor to 3. A key before the cursor makes subList throw IndexOutOfBoundsException.
            // Duplicates resolve to their first occurrence.
            pending = registeredComposable.subList(lastKey.position, index + 1);
            lastKey.position = index + 1;
        } else {
            // An unknown key is saved with no pending items and leaves the cursor unchanged.
            pending = EmptyList2.EMPTY;
        }
        StateSaver.save(savedState, scopeKey, scopeKey.scopeId, parentSaver, pending);
        return Unit.INSTANCE;
    }
}
