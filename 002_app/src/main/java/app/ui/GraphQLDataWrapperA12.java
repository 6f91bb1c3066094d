/*
 * Hands GraphQLData to the PluginDataWrapper constructor, then passes it to Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA12 extends PluginDataWrapper {
   public GraphQLDataWrapperA12(GraphQLData data) {
      super(data);
      Checks.requireNonNull(data);
   }
}
