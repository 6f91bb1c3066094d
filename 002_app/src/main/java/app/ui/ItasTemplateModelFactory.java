/*
 * Converts a TreeNode4 into an ItasTemplateModel by finding its GraphQLData, in the same order as
 * ItasModelFactory5 but with key 701895432. A model that is already GraphQLData is used directly;
 * TreeDataSource and TypeModel models are converted; any other model must expose a GraphQLData
 * child under that key, or IllegalArgumentException is thrown.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class ItasTemplateModelFactory {
    // Converts any supported model representation into GraphQLData.
    public static final ItasTemplateModel fromModel(TreeNode4 model) {
        GraphQLData innerData;
        Preconditions.checkIndex(model, 0);

        if (model instanceof GraphQLData) {
            innerData = (GraphQLData) model;
        } else if (model instanceof TreeDataSource) {
            innerData = ((TreeDataSource) model).getDataNode(701895432, "itas-android");
        } else if (model instanceof TypeModel) {
            innerData = new TypeModelGraphQLData((TypeModel) model);
        } else {
            // A null child also fails the instanceof test and reaches the throw below.
            TreeNode4 fallback = model.getChildNode("itas-android", 701895432);
            if (fallback instanceof GraphQLData) {
                innerData = (GraphQLData) fallback;
                if (innerData == null) {
                    throw new IllegalArgumentException("Unsupported model type");
                }
            } else {
                throw new IllegalArgumentException("Unsupported model type");
            }
        }

        return new ItasTemplateModel(innerData);
    }
}
