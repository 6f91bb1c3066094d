/*
 * Meta source over GraphQL data. Hint, label and value are each a string read from its own key of
 * the wrapped data on every call, without caching.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextBlockModel extends PluginDataWrapper implements MetaSource {
   public TextBlockModel(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final String metaHint() {
      return this.innerData.getStringValue(319986757);
   }

   @Override
   public final String metaLabel() {
      return this.innerData.getStringValue(1079516335);
   }

   @Override
   public final String metaValue() {
      return this.innerData.getStringValue(235499106);
   }
}
