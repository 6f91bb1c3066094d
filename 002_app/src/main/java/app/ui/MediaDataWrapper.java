/*
 * Wraps GraphQL data for the plugin base class and runs a non-null check after the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaDataWrapper extends PluginDataWrapper {
   public MediaDataWrapper(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }
}
