/*
 * Wraps GraphQLData and exposes a MediaGraphQLNode built from it. getNode first asks innerData.BTy
 * for an entry under one fixed key and this class; a hit is returned, with CachedNull.INSTANCE
 * turned into null. On a miss, C54 supplies the data, which is wrapped when non-null, and the
 * result is stored through ER4 before returning.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNodeHolder extends PluginDataWrapper {
    public GraphQLNodeHolder(GraphQLData graphQlData) {
        super(graphQlData);
        NullChecks.checkParameterNotNull(graphQlData, 0);
    }

    /**
     * The int argument is not read, and this form does not null-check graphQlData.
     */
    public GraphQLNodeHolder(GraphQLData graphQlData, int i) {
        super(graphQlData);
    }

    public final MediaGraphQLNode getNode() {
        GraphQLData innerData = this.innerData;
        Class ownClass = getClass();
        Object cached = innerData.BTy(689914032, ownClass);
        MediaGraphQLNode node = null;
        if (cached != null) {
            // A cached null is stored as a marker object.
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.C54(689914032);
            if (data != null) {
                node = new MediaGraphQLNode(data);
            }
            cached = node;
            innerData.ER4(ownClass, node, 689914032);
        }
        return (MediaGraphQLNode) cached;
    }
}
