/*
 * Wraps a tree node and offers two cached views of it: every child under one key as an immutable
 * list of ElementWrapper, and a single child under another key as a FirstItemWrapper. Each getter
 * checks the node's per-class cache first and builds its value only on a miss, then stores it so
 * later calls reuse it.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class CollectionWrapper extends ContentItem {

    public final ImmutableList getItems() {
        TreeNode4 treeNode4 = this.reader;
        Class cls = getClass();
        Object cached = treeNode4.getCached(108130827, cls);
        if (cached != null) {
            if (cached == CachedNull.VALUE) {
                cached = null;
            }
        } else {
            // A null children collection yields a null result, not an empty list, and that null is
            // stored too.
            AbstractCollection children = treeNode4.getChildren(108130827);
            if (children != null) {
                int size = CollectionSizes.sizeOrDefault(children, 10);
                AbstractCollection items = new ArrayList<>(size);
                for (TreeNode4 child : (AbstractCollection<TreeNode4>) children) {
                    // Each child must be non-null before it is wrapped. A null child fails here,
                    // inside the loop.
                    Checks.checkIndexedParamNotNull(child, 0);
                    items.add(new ElementWrapper(null, child));
                }
                // ImmutableList.copyOf makes the result unmodifiable and rejects null elements.
                // The per-child check above already excludes nulls.
                cached = ImmutableList.copyOf(items);
            } else {
                cached = null;
            }
            treeNode4.putCached(cls, cached, 108130827);
        }
        return (ImmutableList) cached;
    }

    /**
     * Same lookup-or-build path as getItems, but for one child under its own key. It returns null
     * when that child is missing.
     */
    public final FirstItemWrapper getFirstItem() {
        TreeNode4 treeNode4 = this.reader;
        Class cls = getClass();
        Object cached = treeNode4.getCached(3321844, cls);
        FirstItemWrapper firstItem = null;
        if (cached != null) {
            if (cached == CachedNull.VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 child = treeNode4.getChild(3321844);
            if (child != null) {
                firstItem = new FirstItemWrapper(null, child);
            }
            cached = firstItem;
            treeNode4.putCached(cls, firstItem, 3321844);
        }
        return (FirstItemWrapper) cached;
    }

    public CollectionWrapper(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
