/*
 * PluginDataWrapper subtype returned by GraphQLDataConverter, adding no members itself.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class WrappedGraphQLData extends PluginDataWrapper {
   public WrappedGraphQLData(GraphQLData data) {
      super(data);
   }
}
