/*
 * Lazily builds typed child models from the wrapped graph data and caches each one on that data,
 * keyed by a field id and this class. The first call reads the raw child, wraps it and stores the
 * result; later calls return what was stored. The two single-child getters also store a missing
 * child, and read NullSentinel back as null, so the lookup is not repeated. The list getter wraps
 * each raw item and returns the stored copy as an immutable list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NodeContainer extends PluginDataWrapper implements CreatorBroadcastChatThreadInterface {
    public NodeContainer(GraphQLData graphQLData) {
        // Null data is rejected before it reaches the superclass.
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final SettingsInterface getNodeModel() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        // Any non-null cache entry counts as a hit, including the marker that stands for a child
        // already found missing.
        Object cachedObject = graphQLData.getObjectOfType(1679840595, cls);

        if (cachedObject != null) {
            // NullSentinel marks a cached null
            if (cachedObject == NullSentinel.INSTANCE) {
                cachedObject = null;
            }

            return (SettingsModel3) cachedObject;
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(1679840595);
            SettingsModel3 ownerModel = null;

            // When the raw node is absent, null is still passed to storeValue, and later reads
            // turn the sentinel back into null.
            if (nodeObject != null) {
                ownerModel = new SettingsModel3(nodeObject);
            }

            graphQLData.storeValue(cls, ownerModel, 1679840595);
            return (SettingsModel3) ownerModel;
        }
    }

    @Override
    public final ImmutableList getNodeList() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object cachedObject = graphQLData.getObjectOfType(-980560660, cls);
        Object list;

        if (cachedObject != null) {
            // The list path only tests for a non-null entry; it has no null-marker check.
            list = CollectionUtils4.asList(cachedObject);
        } else {
            AbstractCollection set = graphQLData.getBoolSet(-980560660);
            // The target collection comes from ListFactory2.copyOf on the raw set; each raw item
            // is then wrapped in a NodeItem and added to it.
            AbstractCollection items = ListFactory2.copyOf(set);
            Iterator iterator = set.iterator();

            while (iterator.hasNext()) {
                GraphQLData subgraphQLData = CollectionUtils4.nextItem(iterator);
                NodeItem ownerModel = new NodeItem(subgraphQLData);
                items.add(ownerModel);
            }

            // The items are stored through storeListCopy, and the value it returns is what gets
            // cast and returned.
            list = TreeNode4.storeListCopy(graphQLData, cls, items, -980560660);
        }

        return ObjectHelpers.castImmutableList(list);
    }

    @Override
    public final IdNamedHolder getNodeDetails() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object cachedObject = graphQLData.getObjectOfType(-285370576, cls);

        if (cachedObject != null) {
            if (cachedObject == NullSentinel.INSTANCE) {
                cachedObject = null;
            }

            // Same caching rule as getNodeModel, applied to a NodeLink child under its own field
            // id.
            return (NodeLink) cachedObject;
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(-285370576);
            NodeLink ownerModel = null;

            if (nodeObject != null) {
                ownerModel = new NodeLink(nodeObject);
            }

            graphQLData.storeValue(cls, ownerModel, -285370576);
            return (NodeLink) ownerModel;
        }
    }
}
