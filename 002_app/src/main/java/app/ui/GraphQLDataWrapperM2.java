/*
 * Hands GraphQLData to the PluginDataWrapper constructor, then passes it to Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperM2 extends PluginDataWrapper {
   public GraphQLDataWrapperM2(GraphQLData data) {
      super(data);
      Checks.requireNonNull(data);
   }
}
