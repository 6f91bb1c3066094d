/*
 * Turns a FieldReader2 into a ShoppingModel, using the same four-way type lookup as the product
 * tag wrapper but with a different node id.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class ShoppingModelWrapper {
    /**
     * The order is: GraphQLData as is, then DirectNode data, then a ConfigContext wrapped in
     * TypeModelGraphQLData, then a child node. Only the child-node branch throws on failure.
     */
    public static final ShoppingModel wrap(FieldReader2 reader2) {
        Preconditions.checkIndex(reader2, 0);
        GraphQLData graphQLData = null;
        if (reader2 instanceof GraphQLData) {
            graphQLData = (GraphQLData) reader2;
        } else if (reader2 instanceof DirectNode) {
            graphQLData = ((DirectNode) reader2).getNodeData(1806784918, "itas-android");
        } else if (reader2 instanceof ConfigContext) {
            ConfigContext context = (ConfigContext) reader2;
            reader2 = new TypeModelGraphQLData(context);
            graphQLData = (GraphQLData) reader2;
        } else {
            FieldReader2 nested = reader2.getChildNode("itas-android", 1806784918);
            if (nested instanceof GraphQLData) {
                graphQLData = (GraphQLData) nested;
            }
            if (graphQLData == null) {
                throw new IllegalArgumentException("Unsupported model type");
            }
        }
        return new ShoppingModel(graphQLData);
    }
}
