/*
 * Wraps GraphQLData with two getters for optional children. Each child is built on first call from
 * C54 under its own key, wrapped only when non-null and stored with ER4 under this class. Later
 * calls return the stored value, turning CachedNull.INSTANCE back into null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLOptionalFieldsHolder extends PluginDataWrapper {
    public GraphQLOptionalFieldsHolder(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final FirstOptionalNode getFirstOptionalNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();

        Object obj = graphQLData.BTy(102340, cls);
        if (obj == null) {
            GraphQLData nodeObject = graphQLData.C54(102340);
            FirstOptionalNode firstOptionalNode = nodeObject != null ? new FirstOptionalNode(nodeObject) : null;
            // A null result is stored too, just like a built node.
            graphQLData.ER4(cls, firstOptionalNode, 102340);
            obj = firstOptionalNode;
        } else if (obj == CachedNull.INSTANCE) {
            obj = null;
        }
        return (FirstOptionalNode) obj;
    }

    public final SecondOptionalNode getSecondOptionalNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();

        // Same pattern as the first getter, under key 3645340.
        Object obj = graphQLData.BTy(3645340, cls);
        if (obj == null) {
            GraphQLData nodeObject = graphQLData.C54(3645340);
            SecondOptionalNode secondOptionalNode = nodeObject != null ? new SecondOptionalNode(nodeObject) : null;
            graphQLData.ER4(cls, secondOptionalNode, 3645340);
            obj = secondOptionalNode;
        } else if (obj == CachedNull.INSTANCE) {
            obj = null;
        }
        return (SecondOptionalNode) obj;
    }
}
