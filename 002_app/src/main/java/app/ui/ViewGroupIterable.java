/*
 * Iterable over a ViewGroup; each iterator call builds a new NodeIterable over the group, so every
 * iteration starts afresh.
 */
package app.ui;

import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterable implements CollectionIterable {
    public final ViewGroup group;

    public ViewGroupIterable(ViewGroup group) {
        this.group = group;
    }

    @Override
    public final Iterator iterator() {
        return new NodeIterable(this.group, 1);
    }
}
