/*
 * Turns a tree node into a GraphQLSimpleModel2 by getting a GraphQLData from it. A GraphQLData is
 * used directly, a DirectNode is converted with a fixed type id, and a TypeModel is unwrapped and
 * cast. Any other node is reinterpreted under itas-android, and a result that is not GraphQLData
 * throws a cast failure.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasModelConverter {
    public static final GraphQLSimpleModel2 toItasModel(TreeNode4 g) {
        Preconditions.checkNotNull(g);
        GraphQLData data;
        if (!(g instanceof GraphQLData)) {
            if (g instanceof DirectNode) {
                data = LayoutInflaterUtils.toData(g, 763023649);
            } else if (!(g instanceof TypeModel)) {
                TreeNode4 node = g.reinterpret("itas-android", 763023649);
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
        return new GraphQLSimpleModel2(data);
    }
}
