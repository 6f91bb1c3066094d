/*
 * Wraps a GraphQL data tree with a list of entries and an optional header. On a cache miss the
 * entry list is built by wrapping each element of the tree list as a CachedNodeList and storing
 * the result through storeListCopy. The header is read as an optional subtree, so it may be null.
 * Both values are cached per field key and wrapper class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemsWithChildNode extends PluginDataWrapper {
    public ItemsWithChildNode(GraphQLData graphQLData) {
        super(graphQLData);
        // Throws NullPointerException here when graphQLData is null.
        graphQLData.getClass();
    }

    public final ImmutableList getEntries() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getCachedValue(475982687, cls);
        if (cached != null) {
            cached = CollectionUtils4.fromCache(cached);
        } else {
            AbstractCollection list = graphQLData.getTreeList(475982687);
            AbstractCollection createList = ListFactory2.createList(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Adds one CachedNodeList per element, so the result has as many entries as the
                // tree list.
                GraphQLData nextData = CollectionUtils4.nextData(it);
                createList.add(new CachedNodeList(nextData));
            }
            // The value returned from storeListCopy, not createList itself, is what gets cast and
            // returned below.
            cached = TreeNode4.storeListCopy(graphQLData, cls, createList, 475982687);
        }
        return ObjectHelpers.castImmutableList(cached);
    }

    public final CachedEdgeList getHeaderNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getCachedValue(122158391, cls);
        Object obj = cached;
        // A cached sentinel turns into null here without a new read, while a plain null below
        // means nothing is cached yet.
        if (cached == NullSentinel.INSTANCE) {
            obj = null;
        }
        if (cached == null) {
            // Reading the subtree as optional lets an absent header give null instead of failing.
            GraphQLData data = graphQLData.getOptionalTree(122158391);
            CachedEdgeList cachedEdgeList = data == null ? null : new CachedEdgeList(data);
            graphQLData.putCachedValue(cls, cachedEdgeList, 122158391);
            obj = cachedEdgeList;
        }
        return (CachedEdgeList) obj;
    }
}
