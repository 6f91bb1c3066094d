/*
 * Wrapper over GraphQL data with no accessors; null data is rejected on construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextModel extends PluginDataWrapper {
   public TextModel(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }
}
