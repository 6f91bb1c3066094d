/*
 * A Function0 whose invoke ignores every captured field and returns the list that
 * ListFactory5.newList makes from an EntryList constructed with 10. The constructor stores twelve
 * values, and invoke reads none of them.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class ListLoader extends kotlin.jvm.internal.Lambda implements Function0<Object> {
    public final ShelfItem actionState;
    public final AnimTarget sourceA;
    public final Function0 onCancel;
    public final ComposeTextFactory helper;
    public final ClipsNavigation context;
    public final List items;
    public final AnimTarget sourceB;
    public final Function0 onDone;
    public final BooleanWrapper store;
    public final AtomicReference refA;
    public final AtomicReference refB;
    public final ListConfig config;

    public ListLoader(ClipsNavigation context, BooleanWrapper store, AnimTarget sourceA, AnimTarget sourceB,
                      ComposeTextFactory helper, ShelfItem actionState, ListConfig config,
                      List items, AtomicReference refA, AtomicReference refB,
                      Function0 onCancel, Function0 onDone) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.actionState = actionState;
        this.sourceA = sourceA;
        this.onCancel = onCancel;
        this.helper = helper;
        this.context = context;
        this.items = items;
        this.sourceB = sourceB;
        this.onDone = onDone;
        this.store = store;
        this.refA = refA;
        this.refB = refB;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // A new EntryList is built on every call, so this object keeps no state between
        // invocations.
        return ListFactory5.newList(new EntryList<>(10));
    }
}
