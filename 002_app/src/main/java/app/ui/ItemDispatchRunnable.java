/*
 * When run, walks every entry of the item source in iteration order and hands each ActionItem to
 * the dispatcher.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

public final class ItemDispatchRunnable implements Runnable {
    public final ActionDispatcher21 dispatcher;
    public final ItemSource source;

    @NeverInline
    public ItemDispatchRunnable(ItemSource itemSource, ActionDispatcher21 actionDispatcher21) {
        this.source = itemSource;
        this.dispatcher = actionDispatcher21;
    }

    @Override
    public final void run() {
        // The iterator and each item pass through Preconditions checks before use; entries are
        // read at run time, so they reflect the source's contents at that moment.
        Iterator it = this.source.entries.iterator();
        Preconditions.requireIterator(it);
        while (it.hasNext()) {
            ActionItem actionItem = (ActionItem) it.next();
            ActionDispatcher21 actionDispatcher21 = this.dispatcher;
            Preconditions.requireNonNullItem(actionItem);
            actionDispatcher21.dispatch(actionItem);
        }
    }
}
