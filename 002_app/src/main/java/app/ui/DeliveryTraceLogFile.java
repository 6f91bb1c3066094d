/*
 * Log file source that exposes a delivery trace held in a lazily obtained queue and reports
 * failure while the queue is empty. Name and title come from fields set elsewhere. The extension
 * is fixed, and the file is marked always included and not sensitive.
 */
package app.ui;

import android.content.Context;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class DeliveryTraceLogFile implements LogFileSource {
    public int count;
    public String traceName;
    public String traceTitle;
    public LazyValue3 traceLazy;

    @Override
    public final MarkerBaseO getContent(Context context) {
        AbstractCollection newCollectionWithSize;
        // The items are copied while holding the queue's lock, so the emptiness test sees one
        // consistent snapshot.
        DelayQueue2 delayQueue2 = (DelayQueue2) this.traceLazy.getValue();
        synchronized (delayQueue2) {
            Collection collection = delayQueue2.items;
            Preconditions.requireNonNullCollection(collection);
            newCollectionWithSize = ImageUrlFactory.newCollectionWithSize(collection.size());
            Collection collection2 = delayQueue2.items;
            Preconditions.requireNonNullCollection(collection2);
            Iterator it = collection2.iterator();
            while (it.hasNext()) {
                newCollectionWithSize.add(it.next());
            }
        }
        // The success text comes from the lazy value's toString after the lock is released, not
        // from the copied items.
        return newCollectionWithSize.isEmpty() ? new FailureResult("empty") : new SuccessResult(this.traceLazy.getValue().toString());
    }

    @Override
    public final String getName() {
        return this.traceName;
    }

    @Override
    public final String getExtension() {
        return "_delivery_trace.txt";
    }

    @Override
    public final String getTitle() {
        return this.traceTitle;
    }

    @Override
    public final boolean isSensitive() {
        return false;
    }

    @Override
    public final boolean isAlwaysIncluded() {
        return true;
    }
}
