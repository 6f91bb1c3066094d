/*
 * Wraps GraphQL data for the plugin base class and runs a non-null check after the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SponsoredDataWrapper extends PluginDataWrapper {
   public SponsoredDataWrapper(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }
}
