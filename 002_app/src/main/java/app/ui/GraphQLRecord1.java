/*
 * Wraps a GraphQLData value as a PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLRecord1 extends PluginDataWrapper {
   public GraphQLRecord1(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }
}
