/*
 * Passes GraphQL data through Preconditions.requireNonNull, then hands it to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataBackedModelB extends PluginDataWrapper {
   public GraphQLDataBackedModelB(GraphQLData data) {
      super((GraphQLData)Preconditions.requireNonNull(data));
   }
}
