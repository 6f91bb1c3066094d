/*
 * Pair source over GraphQL data. Its left and right items are two value lists read fresh from the
 * data on each call, and its pair kind comes from CanvasDrawUtils2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

public final class OptionListModel extends PluginDataWrapper implements PairSource {
   public OptionListModel(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final ImmutableList leftItems() {
      return this.innerData.getValueList(-748883501);
   }

   @Override
   public final ImmutableList rightItems() {
      return this.innerData.getValueList(-460514383);
   }

   @Override
   public final String pairKind() {
      return CanvasDrawUtils2.getLabelString(this);
   }
}
