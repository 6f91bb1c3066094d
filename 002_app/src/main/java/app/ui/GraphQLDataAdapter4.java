/*
 * Converts a non-null tree node into GraphQLData according to its concrete type, then wraps the
 * result in a GraphQLNodeModel.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class GraphQLDataAdapter4 {
    public static final GraphQLNodeModel wrapData(TreeNode4 rawData) {
        TreeCursors3.requireNonNull(rawData);
        GraphQLData graphQLData;
        if (rawData instanceof GraphQLData) {
            graphQLData = (GraphQLData) rawData;
        } else if (rawData instanceof DirectNode) {
            graphQLData = LayoutInflaterUtils.extractData(rawData, 1338690523);
        } else if (rawData instanceof TypeModel) {
            rawData = LayoutInflaterUtils.toTreeNode(rawData);
            graphQLData = (GraphQLData) rawData;
        } else {
            // Any other node type falls back to a keyed child lookup, and a missing or wrong-typed
            // child throws.
            TreeNode4 candidate = rawData.getChildNode("itas-android", 1338690523);
            if (candidate instanceof GraphQLData) {
                GraphQLData data = (GraphQLData) candidate;
                graphQLData = data;
            } else {
                graphQLData = null;
            }
            if (graphQLData == null) {
                throw LayoutInflaterUtils.createException();
            }
        }
        return new GraphQLNodeModel(graphQLData);
    }
}
