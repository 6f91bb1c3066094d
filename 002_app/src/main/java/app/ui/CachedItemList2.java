/*
 * Builds two immutable lists of wrapped child nodes from the backing field reader and caches each
 * result on that reader. Both getters take one path: look up a cached value by field id and this
 * object's class, and on a miss read the node list, wrap each node, copy the wrapped items into an
 * ImmutableList and store it, so later calls return the stored list instead of rebuilding it.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedItemList2 extends ContentItem {
    public static final ModelCompanion COMPANION = new ModelCompanion(0);

    // The built list is cached on the reader per class; NullSentinel marks a cached null.
    public final ImmutableList getCachedList() {
        FieldReader2 objectReader = this.reader;
        Class class_ = this.getClass();
        Object obj = objectReader.getObjectOfType(1049605402, class_);
        if (obj != null) {
            if (obj == NullSentinel.INSTANCE) {
                obj = null;
            }
        } else {
            AbstractCollection nodes = objectReader.getNodeList(1049605402);
            if (nodes != null) {
                // Each node the iterator yields is wrapped as a CachedItem with a null first
                // argument and added in source order before the copy.
                AbstractCollection items = ListFactory5.newListFrom(nodes);
                Iterator iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    FieldReader2 node = ComposerUtils.nextFieldReader(iterator);
                    items.add(new CachedItem(null, node));
                }
                obj = ImmutableList.copyOf(items);
            } else {
                obj = null;
            }
            // The result, null included, is stored under the same class and field id used for the
            // lookup above, so the two must stay in step or every call misses the cache.
            objectReader.storeValue(class_, obj, 1049605402);
        }
        return (ImmutableList) obj;
    }

    /**
     * Same lookup, build and store path as getCachedList, but under its own field id and wrapping
     * each node as a CachedSecondItem; the distinct ids keep the two cached lists apart.
     */
    public final ImmutableList getCachedSecondList() {
        FieldReader2 objectReader = this.reader;
        Class class_ = this.getClass();
        Object obj = objectReader.getObjectOfType(-382777286, class_);
        if (obj != null) {
            if (obj == NullSentinel.INSTANCE) {
                obj = null;
            }
        } else {
            AbstractCollection nodes = objectReader.getNodeList(-382777286);
            if (nodes != null) {
                AbstractCollection items = ListFactory5.newListFrom(nodes);
                Iterator iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    FieldReader2 node = ComposerUtils.nextFieldReader(iterator);
                    items.add(new CachedSecondItem(null, node));
                }
                obj = ImmutableList.copyOf(items);
            } else {
                obj = null;
            }
            objectReader.storeValue(class_, obj, -382777286);
        }
        return (ImmutableList) obj;
    }

    public CachedItemList2(NodeContext context, FieldReader2 reader) {
        super(context, reader);
    }
}
