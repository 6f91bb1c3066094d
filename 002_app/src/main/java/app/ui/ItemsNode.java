/*
 * Wraps a GraphQL data tree with a list of item nodes and a required profile node. On a cache miss
 * the list is built by wrapping each element of the tree list as an ItemNode. The result goes
 * through storeListCopy, whose return value is what gets cast and returned. The profile node is
 * wrapped on its first call and cached under its own key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemsNode extends PluginDataWrapper {
    public ItemsNode(GraphQLData graphQLData) {
        super(graphQLData);
        // Throws NullPointerException here when graphQLData is null.
        graphQLData.getClass();
    }

    public final ImmutableList getItems() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getCachedValue(1372494115, cls);
        if (cached != null) {
            cached = CollectionUtils4.fromCache(cached);
        } else {
            AbstractCollection list = graphQLData.getTreeList(1372494115);
            AbstractCollection createList = ListFactory2.createList(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each pass takes one element through nextData and adds one ItemNode, so an empty
                // tree list yields an empty result.
                GraphQLData nextData = CollectionUtils4.nextData(it);
                createList.add(new ItemNode(nextData));
            }
            cached = TreeNode4.storeListCopy(graphQLData, cls, createList, 1372494115);
        }
        // The fresh path and the cached path both end in castImmutableList, so callers get the
        // same type either way.
        return ObjectHelpers.castImmutableList(cached);
    }

    @NeverInline
    public final ProfileNode getProfileNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getCachedValue(-1809575623, cls);
        // On a miss the required subtree is read and the new node is returned directly. A hit is
        // passed through fromCache before the cast.
        if (cached == null) {
            GraphQLData data = graphQLData.getRequiredTree(-1809575623);
            ProfileNode profileNode = new ProfileNode(data);
            graphQLData.putCachedValue(cls, profileNode, -1809575623);
            return profileNode;
        }
        return (ProfileNode) CollectionUtils4.fromCache(cached);
    }
}
