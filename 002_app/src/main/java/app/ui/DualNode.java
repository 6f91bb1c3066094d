/*
 * Wraps a GraphQL data tree with two optional child lists, a start list and an end list. Each is
 * read and wrapped on its first call, then cached in the tree under its field key and this
 * wrapper's class. Either getter returns null when its subtree is absent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DualNode extends PluginDataWrapper {
    public DualNode(GraphQLData graphQLData) {
        super(graphQLData);
        graphQLData.getClass();
    }

    public final ItemListModel getStartNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getCachedValue(-2022742147, cls);
        Object obj = cached;
        // A cached sentinel becomes null here, and the check below skips the read because the
        // sentinel is not null.
        if (cached == NullSentinel.INSTANCE) {
            obj = null;
        }
        // Only an empty cache slot leads to a read. An absent subtree gives null, and that null is
        // still passed to putCachedValue.
        if (cached == null) {
            GraphQLData data = graphQLData.getOptionalTree(-2022742147);
            ItemListModel itemListModel = data == null ? null : new ItemListModel(data);
            graphQLData.putCachedValue(cls, itemListModel, -2022742147);
            obj = itemListModel;
        }
        return (ItemListModel) obj;
    }

    public final ItemListModelAlt getEndNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getCachedValue(746325747, cls);
        Object obj = cached;
        if (cached == NullSentinel.INSTANCE) {
            obj = null;
        }
        // Follows the same miss path as getStartNode, but uses its own field key and wrapper type.
        if (cached == null) {
            GraphQLData data = graphQLData.getOptionalTree(746325747);
            ItemListModelAlt itemListModelAlt = data == null ? null : new ItemListModelAlt(data);
            graphQLData.putCachedValue(cls, itemListModelAlt, 746325747);
            obj = itemListModelAlt;
        }
        return (ItemListModelAlt) obj;
    }
}
