/*
 * Wraps a GraphQL data node and exposes one nested node as a ReelItemsModel, which is built from
 * the raw data only when no object is held yet for its key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ReelTrayModel extends GraphQLModelBase2 implements GraphQLModelInterface {
    public ReelTrayModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final ReelItemsModel getItemsModel() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object reelItemsModelNewInstance = graphQLData.getObjectOfType(-988819683, cls);
        if (reelItemsModelNewInstance != null) {
            // The sentinel marks a recorded absent node and maps to null, while a null lookup
            // means nothing is held yet. In that case the node is read, wrapped (or left null if
            // missing) and stored.
            return reelItemsModelNewInstance == NullSentinel.INSTANCE ? null : (ReelItemsModel) reelItemsModelNewInstance;
        }
        GraphQLData nodeObject = graphQLData.getNodeObject(-988819683);
        reelItemsModelNewInstance = nodeObject != null ? new ReelItemsModel(nodeObject) : null;
        graphQLData.storeValue(cls, reelItemsModelNewInstance, -988819683);
        return (ReelItemsModel) reelItemsModelNewInstance;
    }
}
