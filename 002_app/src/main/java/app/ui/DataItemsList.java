/*
 * Wraps a GraphQL data tree and exposes its items field as an immutable list of DataItem wrappers,
 * which are built from the raw trees and then stored in the tree's cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class DataItemsList extends GraphQLModelBase {
    public DataItemsList(GraphQLData data) {
        ParamChecks.checkNotNull(data);
        super(data);
    }

    public final ImmutableList getItems() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        // A cached value under the same field key and class is reused, so later calls skip
        // wrapping whenever the cache returns it.
        Object cached = innerData.BTy(1311080831, type);
        Object items;
        if (cached != null) {
            items = SharedHelpers.castTree(cached);
        } else {
            // Wrap each raw tree once and cache the wrapped list
            AbstractCollection trees = innerData.CPS(1311080831);
            AbstractCollection wrapped = ListFactory.newSizedList(trees);
            Iterator iterator = trees.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = SharedHelpers.nextData(iterator);
                wrapped.add(new DataItem(data));
            }
            items = TreeCache.store(innerData, type, wrapped, 1311080831);
        }
        return CommonUtils.toImmutableList(items);
    }
}
