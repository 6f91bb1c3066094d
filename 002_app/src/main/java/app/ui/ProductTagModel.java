/*
 * Wraps GraphQL data in a plugin data model, rejecting a null argument first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProductTagModel extends PluginDataWrapper {
   public ProductTagModel(GraphQLData data) {
      super(NullChecks.checkNotNull(data));
   }
}
