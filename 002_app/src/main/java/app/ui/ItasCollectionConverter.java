/*
 * Converts a tree node into a GraphQLDataModelThree by finding its GraphQLData: used as is, taken
 * as a direct child of a TreeDataSource, resolved for a TypeModel, or else looked up as a child
 * node.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasCollectionConverter {

    public static final GraphQLDataModelThree toItasCollection(TreeNode4 source) {
        Preconditions.requireNonNull(source);

        GraphQLData node;
        if (source instanceof GraphQLData) {
            node = (GraphQLData) source;
        } else if (source instanceof TreeDataSource) {
            node = (GraphQLData) ((TreeDataSource) source).getDirectChild(-592163426, "itas-android");
        } else if (source instanceof TypeModel) {
            source = (GraphQLData) LayoutInflaterUtils.resolveNode(source);
            node = (GraphQLData) source;
        } else {
            TreeNode4 child = source.getChildNode("itas-android", -592163426);
            // instanceof is false for null, so a missing child throws the type error just as a
            // wrong type does.
            if (!(child instanceof GraphQLData) || (node = (GraphQLData) child) == null) {
                throw LayoutInflaterUtils.createTypeError();
            }
        }

        return new GraphQLDataModelThree(node);
    }
}
