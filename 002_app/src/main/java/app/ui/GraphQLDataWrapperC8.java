/*
 * Hands GraphQLData to the PluginDataWrapper constructor, then passes it to Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperC8 extends PluginDataWrapper {
   public GraphQLDataWrapperC8(GraphQLData data) {
      super(data);
      Checks.requireNonNull(data);
   }
}
