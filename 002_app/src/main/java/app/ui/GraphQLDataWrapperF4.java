/*
 * Hands GraphQLData to the PluginDataWrapper constructor, then passes it to Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperF4 extends PluginDataWrapper {
   public GraphQLDataWrapperF4(GraphQLData data) {
      super(data);
      Checks.requireNonNull(data);
   }
}
