/*
 * Turns a snapshot record and its item list into one ListKey3 and passes it to the callback given
 * at construction. The items are wrapped in list order, each as a WrappedItem.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListEventDispatcher {
    public final Function1 callback;

    public ListEventDispatcher(Function1 function1) {
        this.callback = function1;
    }

    public final void dispatch(SnapshotRecord snapshotRecord, List list) {
        Function1 function1 = this.callback;
        // A null record throws here, before any wrapping, and the callback is not called.
        if (snapshotRecord == null) {
            NullChecks.checkNotNull(snapshotRecord);
            throw ExceptionFactory.createAndThrow();
        }
        SnapshotWrapper wrapper = new SnapshotWrapper(snapshotRecord);
        int capacity = CollectionHelpers.sizeOrDefault(list, 10);
        ArrayList wrappedItems = new ArrayList(capacity);
        for (ListItem item : (List<ListItem>) list) {
            // A null item throws partway through the loop, and the callback is then not invoked
            // for this dispatch.
            NullChecks.checkNotNull(item);
            wrappedItems.add(new WrappedItem(item));
        }
        ListKey3 listKey = new ListKey3(wrapper, wrappedItems);
        function1.invoke(listKey);
    }
}
