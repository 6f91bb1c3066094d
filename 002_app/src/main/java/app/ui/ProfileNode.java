/*
 * Wraps a GraphQL data tree with two optional child nodes, a primary one and a secondary one. Each
 * is read on its first call, wrapped when present, and cached under its field key and this
 * wrapper's class. A getter returns null when its subtree is absent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileNode extends PluginDataWrapper {
    public ProfileNode(GraphQLData graphQLData) {
        super(graphQLData);
        // Throws NullPointerException here when graphQLData is null.
        graphQLData.getClass();
    }

    public final PrimaryNode getPrimaryNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getCachedValue(552573414, cls);
        Object obj = cached;
        // NullSentinel marks a cached null
        if (cached == NullSentinel.INSTANCE) {
            obj = null;
        }
        // Only an empty slot triggers a read, so a subtree found absent is not looked up again
        // through the sentinel path.
        if (cached == null) {
            GraphQLData data = graphQLData.getOptionalTree(552573414);
            PrimaryNode primaryNode = data == null ? null : new PrimaryNode(data);
            graphQLData.putCachedValue(cls, primaryNode, 552573414);
            obj = primaryNode;
        }
        return (PrimaryNode) obj;
    }

    public final SecondaryNode getSecondaryNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getCachedValue(3599307, cls);
        Object obj = cached;
        if (cached == NullSentinel.INSTANCE) {
            obj = null;
        }
        // Same miss path as the primary node, but under its own field key.
        if (cached == null) {
            GraphQLData data = graphQLData.getOptionalTree(3599307);
            SecondaryNode secondaryNode = data == null ? null : new SecondaryNode(data);
            graphQLData.putCachedValue(cls, secondaryNode, 3599307);
            obj = secondaryNode;
        }
        return (SecondaryNode) obj;
    }
}
