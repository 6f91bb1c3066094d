/*
 * Turns a supported field reader into a ModelWrapper2 by finding GraphQLData for it. GraphQLData
 * is used directly, a DirectNode has its child data fetched, a ConfigContext is adapted, and any
 * other reader has its "itas-android" child taken.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class ModelWrapperUtil {
    public static final ModelWrapper2 wrap(final FieldReader2 node) {
        NullChecks.checkIndex(node, 0);

        GraphQLData data;
        if (node instanceof GraphQLData) {
            data = (GraphQLData) node;
            return new ModelWrapper2(data);
        }

        if (node instanceof DirectNode) {
            data = ((DirectNode) node).getChildData(750286176, "itas-android");
        } else if (node instanceof ConfigContext) {
            data = new TypeModelGraphQLData((ConfigContext) node);
        } else {
            FieldReader2 child = node.getChildNode("itas-android", 750286176);
            // In the last case a child that is not GraphQLData is rejected with
            // IllegalArgumentException, and that includes a null child, since instanceof is false
            // for null.
            if (!(child instanceof GraphQLData)) {
                throw new IllegalArgumentException("Unsupported model type");
            }

            data = (GraphQLData) child;
            if (data == null) {
                throw new IllegalArgumentException("Unsupported model type");
            }
        }

        return new ModelWrapper2(data);
    }
}
