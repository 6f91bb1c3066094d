/*
 * Group source over GraphQL data. Items come straight from a value list in the data, and the text
 * and kind strings are read through SecondaryStringHelper and CanvasDrawUtils2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

public final class ChoiceModel extends PluginDataWrapper implements GroupSource {
   public ChoiceModel(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final ImmutableList groupItems() {
      return this.innerData.getValueList(-153584662);
   }

   @Override
   public final String groupText() {
      return SecondaryStringHelper.getSecondaryString(this);
   }

   @Override
   public final String groupKind() {
      return CanvasDrawUtils2.getLabelString(this);
   }
}
