/*
 * Turns any TreeNode4 into GraphQLData and wraps it in WrappedGraphQLData, picking the conversion
 * by the node's runtime type.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class GraphQLDataConverter {
   public static final WrappedGraphQLData wrapAsGraphQLData(TreeNode4 node) {
      Preconditions.checkIndex(node, 0);
      GraphQLData graphQLData;
      // Checked in order: the node is already GraphQLData, a DirectNode gives a named child, a
      // ConfigContext is adapted, and anything else needs a child lookup.
      if (!(node instanceof GraphQLData)) {
         if (node instanceof DirectNode) {
            graphQLData = ((DirectNode) node).getNamedChild(1282318057, "itas-android");
         } else if (!(node instanceof ConfigContext)) {
            TreeNode4 child = node.getChildNode("itas-android", 1282318057);
            // For that last case, a missing child or a child that is not GraphQLData is rejected
            // with IllegalArgumentException.
            if (!(child instanceof GraphQLData) || (graphQLData = (GraphQLData) child) == null) {
               throw new IllegalArgumentException("Unsupported model type");
            }
         } else {
            graphQLData = (GraphQLData) new TypeModelGraphQLData((ConfigContext) node);
         }
      } else {
         graphQLData = (GraphQLData) node;
      }

      return new WrappedGraphQLData(graphQLData);
   }
}
