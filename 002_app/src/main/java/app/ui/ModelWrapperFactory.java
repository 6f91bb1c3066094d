/*
 * Turns a tree node into an ItasModelWrapper by finding its GraphQL data in one of four ways,
 * throwing when none applies.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class ModelWrapperFactory {
    public static final ItasModelWrapper wrap(TreeNode4 treeNode4) {
        GraphQLData graphQLData;
        Checks.checkIndex(treeNode4, 0);
        // The GraphQLData test comes first, so a node that is also a TreeDataSource is used
        // directly rather than through its child.
        if (treeNode4 instanceof GraphQLData) {
            graphQLData = (GraphQLData) treeNode4;
        } else if (treeNode4 instanceof TreeDataSource) {
            graphQLData = (GraphQLData) ((TreeDataSource) treeNode4).getNodeChild(-435916044, "itas-android");
        } else if (treeNode4 instanceof TypeModel) {
            // TypeModel nodes are adapted into GraphQL data instead of being searched for a child.
            graphQLData = new TypeModelGraphQLData((TypeModel) treeNode4);
        } else {
            // Only this fallback path throws IllegalArgumentException: it does so when the child
            // is missing or is not GraphQLData.
            TreeNode4 childNode = treeNode4.getChildNode("itas-android", -435916044);
            graphQLData = childNode instanceof GraphQLData ? (GraphQLData) childNode : null;
            if (graphQLData == null) {
                throw new IllegalArgumentException("Unsupported model type");
            }
        }
        return new ItasModelWrapper(graphQLData);
    }
}
