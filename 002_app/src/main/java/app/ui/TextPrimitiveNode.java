/*
 * Wraps GraphQLData for a text primitive. getTextPrimitive hands this whole wrapper to
 * GenAIPrimitiveUnion.wrap. Each typed getter asks ETd for the record under a key and a type name,
 * returns null when ETd returns null, and otherwise wraps the record in its own node class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextPrimitiveNode extends PluginDataWrapper implements TextPrimitiveSource {
   public TextPrimitiveNode(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }

   @Override
   public final ComponentRegistry2 getTextPrimitive() {
      return GenAIPrimitiveUnion.wrap(this);
   }

   @Override
   public final ListTitleHolder getMarkdownText() {
      GraphQLData data = this.innerData.ETd(-1467746608, "GenAIMarkdownTextUXPrimitive");
      if (data != null) {
         return new MarkdownTextNode(data);
      }
      return null;
   }

   @Override
   public final ShareInfo2 getCompactEntity() {
      GraphQLData data = this.innerData.ETd(863148057, "GenAICompactEntityPrimitive");
      if (data != null) {
         return new MediaDetailModel(data);
      }
      return null;
   }
}
