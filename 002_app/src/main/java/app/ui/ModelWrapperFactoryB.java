/*
 * Finds the GraphQLData behind a FieldReader2 node and wraps it as AmaModelWrapperB, using the
 * same steps as the other wrapper factories but with this factory's own type id.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class ModelWrapperFactoryB {
    public static final AmaModelWrapperB wrap(FieldReader2 node) {
        Preconditions.checkIndex(node, 0);
        GraphQLData data;
        // GraphQLData is checked first, so a node that is also a DirectNode or ConfigContext is
        // used as it is.
        if (node instanceof GraphQLData) {
            data = (GraphQLData) node;
        } else if (node instanceof DirectNode) {
            data = ((DirectNode) node).asModel(927752975, "itas-android");
        } else if (node instanceof ConfigContext) {
            data = new TypeModelGraphQLData((ConfigContext) node);
        } else {
            FieldReader2 child = node.getChildNode("itas-android", 927752975);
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
        return new AmaModelWrapperB(data);
    }
}
