/*
 * Hands GraphQLData to the PluginDataWrapper constructor, then passes it to Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperK3 extends PluginDataWrapper {
   public GraphQLDataWrapperK3(GraphQLData data) {
      super(data);
      Checks.requireNonNull(data);
   }
}
