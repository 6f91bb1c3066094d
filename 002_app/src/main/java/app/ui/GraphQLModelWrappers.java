/*
 * Wraps a tree node in a ModelWrapper around GraphQLData, choosing the source by the node's
 * runtime type. A GraphQLData node is used directly, a TreeDataSource supplies a config value, and
 * a TypeModel is adapted through TypeModelGraphQLData. Any other node is asked for a child, and
 * only a GraphQLData child is accepted; anything else throws IllegalArgumentException.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class GraphQLModelWrappers
{
    public static final ModelWrapper wrap(TreeNode node)
    {
        NullChecks.checkParameterNotNull(node, 0);

        final GraphQLData model;

        if (node instanceof GraphQLData)
        {
            model = (GraphQLData) node;
        }
        else if (node instanceof TreeDataSource)
        {
            // The same id and schema name are passed to the child lookup in the last branch, in
            // the reverse order.
            model = ((TreeDataSource) node).getConfigValue(1934217106, "itas-android");
        }
        else if (node instanceof TypeModel)
        {
            TypeModel config = (TypeModel) node;
            model = new TypeModelGraphQLData(config);
        }
        else
        {
            TreeNode children = node.getChildNode("itas-android", 1934217106);
            if (children instanceof GraphQLData)
            {
                GraphQLData childNode = (GraphQLData) children;
                if (childNode != null)
                {
                    model = childNode;
                }
                else
                {
                    throw new IllegalArgumentException("Unsupported model type");
                }
            }
            else
            {
                throw new IllegalArgumentException("Unsupported model type");
            }
        }

        return new ModelWrapper(model);
    }
}
