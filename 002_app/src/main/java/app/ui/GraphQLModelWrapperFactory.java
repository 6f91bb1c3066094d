/*
 * Converts any of several model shapes into a PodcastGraphQLWrapper by finding the GraphQLData
 * behind it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class GraphQLModelWrapperFactory {

    public static final PodcastGraphQLWrapper wrap(TreeNode4 model) {
        GraphQLData changeMetadata;
        Preconditions.checkIndex(model, 0);
        // Checked in this order: the model itself as GraphQLData, a TreeDataSource's node field, a
        // TypeModel adapted through TypeModelGraphQLData, and last a child node that must itself
        // be GraphQLData. Any other case throws IllegalArgumentException.
        if (model instanceof GraphQLData) {
            changeMetadata = (GraphQLData) model;
        } else {
            if (model instanceof TreeDataSource) {
                changeMetadata = ((TreeDataSource) model).getNodeField(1677621043, "itas-android");
            } else {
                if (model instanceof TypeModel) {
                    model = new TypeModelGraphQLData((TypeModel) model);
                    changeMetadata = (GraphQLData) model;
                } else {
                    TreeNode4 childNode = model.getChildNode("itas-android", 1677621043);
                    changeMetadata = childNode instanceof GraphQLData ? (GraphQLData) childNode : null;
                    if (changeMetadata == null) {
                        throw new IllegalArgumentException("Unsupported model type");
                    }
                }
            }
        }
        return new PodcastGraphQLWrapper(changeMetadata);
    }
}
