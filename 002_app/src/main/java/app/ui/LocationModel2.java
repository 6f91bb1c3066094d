/*
 * Wraps GraphQL data in a plugin data model, rejecting a null argument first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LocationModel2 extends PluginDataWrapper {
   public LocationModel2(GraphQLData data) {
      super(NullChecks.checkNotNull(data));
   }
}
