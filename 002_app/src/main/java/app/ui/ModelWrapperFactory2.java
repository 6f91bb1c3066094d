/*
 * Finds the GraphQLData behind a FieldReader2 node and wraps it as AmaModelWrapperA. A GraphQLData
 * node is used directly, a DirectNode is converted with asModel, a ConfigContext is wrapped in
 * TypeModelGraphQLData, and any other node is looked up as a child node with the same type id.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class ModelWrapperFactory2 {
    public static final AmaModelWrapperA wrap(FieldReader2 node) {
        Preconditions.checkIndex(node, 0);
        GraphQLData data;
        if (!(node instanceof GraphQLData)) {
            if (node instanceof DirectNode) {
                data = ((DirectNode) node).asModel(324292305, "itas-android");
            } else if (node instanceof ConfigContext) {
                data = new TypeModelGraphQLData((ConfigContext) node);
            } else {
                FieldReader2 child = node.getChildNode("itas-android", 324292305);
                data = null;
                if (child instanceof GraphQLData) {
                    data = (GraphQLData) child;
                }
                // A null child and a child that is not GraphQLData both end in
                // IllegalArgumentException.
                if (data == null) {
                    throw new IllegalArgumentException("Unsupported model type");
                }
            }
        } else {
            data = (GraphQLData) node;
        }
        return new AmaModelWrapperA(data);
    }
}
