/*
 * Turns any supported tree node into a BadgeModel4 by finding a GraphQLData to wrap.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class BadgeModelAdapter {
    public static final BadgeModel4 wrap(TreeNode4 source) {
        Preconditions.checkIndex(source, 0);
        GraphQLData delegate;
        // The checks run in this order, so a node that is already GraphQLData is used as is, even
        // when it also matches a later type.
        if (source instanceof GraphQLData) {
            delegate = (GraphQLData) source;
        } else if (source instanceof TreeDataSource) {
            delegate = ((TreeDataSource) source).getNodeByKey(1347031092, "itas-android");
        } else if (source instanceof TypeModel) {
            TypeModel typed = (TypeModel) source;
            delegate = new TypeModelGraphQLData(typed);
        } else {
            // As a last resort the child under the badge key is used, and only when it is itself
            // GraphQLData. Anything else ends in IllegalArgumentException.
            TreeNode4 childNode = source.getChildNode("itas-android", 1347031092);
            if (childNode instanceof GraphQLData
                    && (GraphQLData) childNode != null) {
                delegate = (GraphQLData) childNode;
            } else {
                throw new IllegalArgumentException("Unsupported model type");
            }
        }

        return new BadgeModel4(delegate);
    }
}
