/*
 * Gives typed, lazily cached access to two item lists and a footer inside one GraphQL record. Each
 * getter first checks the data's cache for its field key and this class. On a miss it reads the
 * nested collection or record, wraps every element in its own node type, and stores the result so
 * that later calls get the same object.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaCollectionNode extends PluginDataWrapper {
    public MediaCollectionNode(GraphQLData data) {
        super(data);
    }

    /**
     * Returns the first list as an ImmutableList of MediaItemNode in the source collection's
     * iteration order, or null when the field is missing.
     */
    public final ImmutableList getItemsFirst() {
        GraphQLData parent = super.innerData;
        Class cls = getClass();
        Object cached = parent.getCachedValue(-98023518, cls);
        ImmutableList result = null;
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            // A null collection leaves result null, so a missing field is cached and returned as
            // null rather than as an empty list.
            AbstractCollection coll = parent.getNestedCollection(-98023518);
            if (coll != null) {
                // ListFactory builds the mutable list from the source collection; it is filled
                // with one wrapper per element before the immutable copy is taken.
                AbstractCollection list = ListFactory.createList(coll);
                Iterator it = coll.iterator();
                while (it.hasNext()) {
                    GraphQLData item = CollectionUtils.nextData(it);
                    MediaItemNode wrapper = new MediaItemNode(item);
                    list.add(wrapper);
                }
                result = ImmutableList.copyOf(list);
            }
            cached = result;
            parent.cacheValue(cls, cached, -98023518);
        }
        return (ImmutableList) cached;
    }

    /**
     * Same scheme as getItemsFirst, but under its own field key and wrapping each element in
     * MediaItemSecondNode, so the two lists keep separate cache entries.
     */
    public final ImmutableList getItemsSecond() {
        GraphQLData parent = super.innerData;
        Class cls = getClass();
        Object cached = parent.getCachedValue(-1687248544, cls);
        ImmutableList result = null;
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            AbstractCollection coll = parent.getNestedCollection(-1687248544);
            if (coll != null) {
                AbstractCollection list = ListFactory.createList(coll);
                Iterator it = coll.iterator();
                while (it.hasNext()) {
                    GraphQLData item = CollectionUtils.nextData(it);
                    MediaItemSecondNode wrapper = new MediaItemSecondNode(item);
                    list.add(wrapper);
                }
                result = ImmutableList.copyOf(list);
            }
            cached = result;
            parent.cacheValue(cls, cached, -1687248544);
        }
        return (ImmutableList) cached;
    }

    /**
     * Returns the footer wrapper, or null when the nested record is missing, using the same
     * cache-then-build steps as the list getters.
     */
    public final MediaFooterNode getFooter() {
        GraphQLData parent = super.innerData;
        Class cls = getClass();
        Object cached = parent.getCachedValue(448419812, cls);
        MediaFooterNode result = null;
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData child = parent.getNestedData(448419812);
            if (child != null) {
                result = new MediaFooterNode(child);
            }
            cached = result;
            parent.cacheValue(cls, result, 448419812);
        }
        return (MediaFooterNode) cached;
    }
}
