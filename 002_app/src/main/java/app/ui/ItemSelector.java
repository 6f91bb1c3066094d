/*
 * Handles a tap on an indexed item. It either runs a supplied action, or records the tap and looks
 * the item up in one of two lists, passing a found item to onItemFound and otherwise calling
 * onEmpty with the caption argument.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelector extends kotlin.jvm.internal.Lambda implements Function0<Object> {
    public final boolean useCallback;
    public final Function0 onEnabledAction;
    public final Function1 onStart;
    public final SelectionTracker tracker;
    public final int itemIndex;
    public final UserSession session;
    public final boolean useFirstList;
    public final ItemList2 primaryItems;
    public final Function1 onEmpty;
    public final CaptionStyle argument;
    public final ItemList2 fallbackItems;
    public final Function1 onItemFound;

    public ItemSelector(SelectionTracker tracker, UserSession session, CaptionStyle argument,
                        Function0 onEnabledAction, Function1 onStart, Function1 onEmpty,
                        Function1 onItemFound, ItemList2 primaryItems, ItemList2 fallbackItems, int itemIndex, boolean useCallback, boolean useFirstList) {
        super(0);
        this.useCallback = useCallback;
        this.onEnabledAction = onEnabledAction;
        this.onStart = onStart;
        this.tracker = tracker;
        this.itemIndex = itemIndex;
        this.session = session;
        this.useFirstList = useFirstList;
        this.primaryItems = primaryItems;
        this.onEmpty = onEmpty;
        this.argument = argument;
        this.fallbackItems = fallbackItems;
        this.onItemFound = onItemFound;
    }

    @Override
    public final Object invoke() {
        // The action wins only when useCallback is set and an action was supplied. A null action
        // falls through to the lookup path even when useCallback is true.
        if (useCallback && onEnabledAction != null) {
            onEnabledAction.invoke();
        } else {
            // The tap is recorded before the lookup, so every tap on the lookup path is tracked
            // even when no item is found.
            tracker.record();
            List list = useFirstList ? primaryItems : fallbackItems;
            // An empty fallback list goes straight to onEmpty. An empty primary list is still
            // passed to getItemAt and reaches onEmpty only if that returns null.
            if (!useFirstList && fallbackItems.isEmpty()) {
                onEmpty.invoke(argument);
            } else {
                Object item = ListUtils5.getItemAt(list, itemIndex);
                // A null result reports onEmpty with the same argument as the empty-list case, so
                // callers see one failure path.
                if (item != null) {
                    onItemFound.invoke(item);
                } else {
                    onEmpty.invoke(argument);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
