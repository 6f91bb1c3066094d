/*
 * Converts a tree node into a StoryDataHolder around GraphQL data, choosing the unwrapping path by
 * the node's runtime kind. It mirrors the item converter but uses key 959569601. When no
 * GraphQLData child is found under "itas-android", the fallback throws.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class StoryDataConverter {
    public static final StoryDataHolder toStoryData(TreeNode4 treeNode) {
        GraphQLData graphQLData;
        Preconditions.requireNonNull(treeNode);
        if (treeNode instanceof GraphQLData) {
            graphQLData = (GraphQLData) treeNode;
        } else if (treeNode instanceof TreeDataSource) {
            graphQLData = LayoutInflaterUtils.asGraphQLData(treeNode, 959569601);
        } else if (treeNode instanceof TypeModel) {
            graphQLData = (GraphQLData) LayoutInflaterUtils.unwrapTypeModel(treeNode);
        } else {
            TreeNode4 childNode = treeNode.getChildNode("itas-android", 959569601);
            graphQLData = childNode instanceof GraphQLData ? (GraphQLData) childNode : null;
            if (graphQLData == null) {
                throw LayoutInflaterUtils.missingDataException();
            }
        }
        return new StoryDataHolder(graphQLData);
    }
}
