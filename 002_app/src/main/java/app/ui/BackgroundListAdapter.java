/*
 * List adapter that diffs submitted lists through a ListDiffer running on a two-thread pool shared
 * by all instances. The constructor links an AdapterUpdateCallback back to this adapter, creates
 * the shared pool lazily, and registers callbacks as a listener on the differ. submitList then
 * hands each new list to that differ.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import redex.$StoreFenceHelper;

public abstract class BackgroundListAdapter extends ItemAdapterBase {
    public final ListListener callbacks = new ListChangeListener(this);
    public final ListDiffer dispatcher;

    public BackgroundListAdapter(ItemDiffCallback diffCallback) {
        AdapterUpdateCallback callback = new AdapterUpdateCallback();
        callback.adapter = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The null check and the creation happen under one lock, so adapters constructed
        // concurrently still create only one pool.
        synchronized (DiffExecutors.LOCK) {
            if (DiffExecutors.executor == null) {
                DiffExecutors.executor = Executors.newFixedThreadPool(2);
            }
        }
        Executor executor = DiffExecutors.executor;
        DifferConfig config = new DifferConfig(diffCallback, null, executor);
        this.dispatcher = new ListDiffer(config, callback);
        ListDiffer dispatcherCopy = this.dispatcher;
        dispatcherCopy.listeners.add(this.callbacks);
    }

    public final void submitList(List list) {
        this.dispatcher.submitList(null, list);
    }
}
