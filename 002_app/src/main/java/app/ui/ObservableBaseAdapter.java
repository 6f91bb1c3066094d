/*
 * A BaseAdapter that also keeps its own list of row listeners. Whenever the data set changes or is
 * invalidated, it notifies the standard adapter observers first and then each registered listener.
 */
package app.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObservableBaseAdapter extends BaseAdapter implements RowAdapter {
    /**
     * Copy-on-write, so notification iterates over a snapshot and a listener may unbind itself
     * during a callback without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    @Override
    public final void bindRow(RowListener rowListener) {
        Preconditions.requireNonNull(rowListener);
        // addIfAbsent stores each listener once, so binding the same listener twice still yields a
        // single callback.
        this.listeners.addIfAbsent(rowListener);
    }

    @Override
    public final void unbindRow(RowListener rowListener) {
        Preconditions.requireNonNull(rowListener);
        this.listeners.remove(rowListener);
    }

    @Override
    public abstract View getView(int i, View view, ViewGroup viewGroup);

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        Iterator iterator = copyOnWriteArrayList.iterator();
        Preconditions.checkNotNull(iterator);
        // Each listener is cast to DataSetObserver, so a RowListener that is not one throws
        // ClassCastException here.
        while (iterator.hasNext()) {
            ((DataSetObserver) iterator.next()).onChanged();
        }
    }

    @Override
    public final void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        Iterator iterator = copyOnWriteArrayList.iterator();
        Preconditions.checkNotNull(iterator);
        while (iterator.hasNext()) {
            ((DataSetObserver) iterator.next()).onInvalidated();
        }
    }
}
