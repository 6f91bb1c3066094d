/*
 * Hands GraphQLData to the PluginDataWrapper constructor, then passes it to Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperE5 extends PluginDataWrapper {
   public GraphQLDataWrapperE5(GraphQLData data) {
      super(data);
      Checks.requireNonNull(data);
   }
}
