/*
 * Wraps a GraphQL data tree and exposes two children: a list of entries, each wrapped as a
 * GraphQLDataModelSecondary, and an optional footer node. Each getter first looks in the data's
 * field cache under its own key and only builds wrappers on a miss. The results are then stored
 * back so that later calls can answer from the cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaListNode extends GraphQLModelBase2 {

    public MediaListNode(GraphQLData data) {
        super(data);
        Checks.checkNotNull(data);
    }

    public final ImmutableList getEntries() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(104993457, type);
        Object entries;
        // On a hit the cached value is only converted to a collection; no wrappers are built
        // again.
        if (cached != null) {
            entries = CollectionUtils4.asCollection(cached);
        } else {
            AbstractCollection trees = innerData.getTreeList(104993457);
            AbstractCollection wrapped = ListFactory2.createList(trees);
            // One wrapper is added per child tree in iteration order; for example, two trees give
            // two entries, at positions 0 and 1.
            Iterator iterator = trees.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextData(iterator);
                wrapped.add(new GraphQLDataModelSecondary(data));
            }
            // getEntries returns whatever storeListCopy returns, not the local list.
            entries = FieldReader2.storeListCopy(innerData, type, wrapped, 104993457);
        }
        return ListCasts.asImmutableList(entries);
    }

    public final FooterNode getFooter() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(883555422, type);
        FooterNode footer = null;
        if (cached != null) {
            // A null lookup is a miss, while NullSentinel stands for a cached null footer and is
            // returned as null.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // An absent footer tree leaves footer null, and that null is still handed to
            // putCachedField.
            GraphQLData data = innerData.getOptionalTree(883555422);
            if (data != null) {
                footer = new FooterNode(data);
            }
            cached = footer;
            innerData.putCachedField(type, footer, 883555422);
        }
        return (FooterNode) cached;
    }
}
