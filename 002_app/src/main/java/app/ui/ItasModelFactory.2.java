/*
 * Turns any ModelNode into an ItasModel. It picks a conversion by the node's runtime type and
 * throws for nodes that cannot be turned into GraphQL data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class ItasModelFactory {
    public static final ItasModel wrap(ModelNode treeNode) {
        GraphQLData node;
        NullChecks.checkParameter(treeNode, 0);
        // Nodes that are already GraphQL data are used as they are.
        if (treeNode instanceof GraphQLData) {
            node = (GraphQLData) treeNode;
        } else if (treeNode instanceof TreeDataSource) {
            // A tree data source is asked for its data by the same numeric type id and
            // "itas-android" tag that the fallback conversion uses.
            node = ((TreeDataSource) treeNode).getData(2119347672, "itas-android");
        } else if (treeNode instanceof TypeModel) {
            node = (GraphQLData) new TypeModelGraphQLData((TypeModel) treeNode);
        } else {
            // As the last resort, the node converts itself; the argument order here is tag then
            // id, the reverse of getData above.
            ModelNode converted = treeNode.asModel("itas-android", 2119347672);
            if (!(converted instanceof GraphQLData)) {
                // A conversion that yields anything other than GraphQL data is rejected, not
                // wrapped.
                throw new IllegalArgumentException("Unsupported model type");
            }
            node = (GraphQLData) converted;
        }
        return new ItasModel(node);
    }
}
