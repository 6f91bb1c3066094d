/*
 * Name-and-id model over GraphQL data. The label is read directly from a string field, while the
 * verified flag, id and name are delegated to helpers that take this model.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SimpleNamedModel extends PluginDataWrapper implements HasNameAndId {
   public SimpleNamedModel(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final String getLabel() {
      return this.innerData.getStringValue(1782139041);
   }

   @Override
   public final boolean isVerified() {
      return CanvasDrawUtils2.getBooleanField(this);
   }

   @Override
   public final String getId() {
      return InteropUtils.readCachedStringAlt(this);
   }

   @Override
   public final String getName() {
      return SerializationHelpers.readInnerString2(this);
   }
}
