/*
 * Converts a tree node into an ItemDataHolder around GraphQL data, unwrapping it by the node's
 * runtime kind. A node that is already GraphQLData is used as is; tree sources and type models go
 * through LayoutInflaterUtils with key -1478173110; other nodes are searched for an "itas-android"
 * child.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItemDataConverter {
    public static final ItemDataHolder toItemData(TreeNode4 treeNode) {
        GraphQLData graphQLData;
        Preconditions.requireNonNull(treeNode);
        if (treeNode instanceof GraphQLData) {
            graphQLData = (GraphQLData) treeNode;
        } else if (treeNode instanceof TreeDataSource) {
            graphQLData = LayoutInflaterUtils.asGraphQLData(treeNode, -1478173110);
        } else if (treeNode instanceof TypeModel) {
            graphQLData = (GraphQLData) LayoutInflaterUtils.unwrapTypeModel(treeNode);
        } else {
            // This fallback branch throws instead of returning null when no GraphQLData child
            // exists.
            TreeNode4 childNode = treeNode.getChildNode("itas-android", -1478173110);
            graphQLData = childNode instanceof GraphQLData ? (GraphQLData) childNode : null;
            if (graphQLData == null) {
                throw LayoutInflaterUtils.missingDataException();
            }
        }
        return new ItemDataHolder(graphQLData);
    }
}
