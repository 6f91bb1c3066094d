/*
 * Turns a tree node into ItasDetails by getting a GraphQLData from it. A GraphQLData is used as
 * is. A DirectNode is converted with a fixed type id, and a TypeModel is unwrapped and cast. Any
 * other node is reinterpreted under the itas-android key, and a result that is not GraphQLData
 * throws a cast failure.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasDetailsConverter {
    public static final ItasDetails toItasDetails(TreeNode4 g) {
        Preconditions.checkNotNull(g);
        GraphQLData data;
        if (!(g instanceof GraphQLData)) {
            if (g instanceof DirectNode) {
                data = LayoutInflaterUtils.toData(g, -1335869390);
            } else if (!(g instanceof TypeModel)) {
                TreeNode4 node = g.reinterpret("itas-android", -1335869390);
                if (!(node instanceof GraphQLData) || (data = (GraphQLData) node) == null) {
                    throw LayoutInflaterUtils.castFailure();
                }
            } else {
                g = LayoutInflaterUtils.unwrap(g);
                data = (GraphQLData) g;
            }
        } else {
            data = (GraphQLData) g;
        }
        return new ItasDetails(data);
    }
}
