/*
 * Wraps a non-null GraphQL data record as a subtitle item whose display item is a nested node,
 * wrapped anew on each call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SubtitleItemImpl extends PluginDataWrapper implements SubtitleItem {
   public SubtitleItemImpl(GraphQLData data) {
      super(Preconditions.requireNonNull(data));
   }

   @Override
   public final IdValue getDisplayItem() {
      GraphQLData data = this.innerData.getNode(1329098049);
      return new IdValueImpl(data);
   }
}
