/*
 * Card model over GraphQL data. Its action target and social section are built lazily from nested
 * tree values and memoized in the data's per-class cache. Its description and summary strings come
 * from shared helpers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CardModel2 extends PluginDataWrapper implements HasCardInfo {
   public CardModel2(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final CardLink getActionTarget() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object value = data.getCachedValue(954925063, modelClass);
      if(value != null) {
         // A cached NullSentinel.SENTINEL marks a field that was already looked up and found
         // absent, so null is returned without another tree read.
         if(value == NullSentinel.SENTINEL) {
            value = null;
         }
      } else {
         GraphQLData nestedData = data.getTreeValue(954925063);
         CardLinkModel link;
         if(nestedData == null) {
            link = null;
         } else {
            link = new CardLinkModel(nestedData);
         }

         value = link;
         // The result, null included, is passed to putCachedValue under the same key and model
         // class used by the lookup above. getSocialSection follows the same steps for its own
         // key.
         data.putCachedValue(modelClass, link, 954925063);
      }

      return (CardLinkModel)value;
   }

   @Override
   public final String getDescription() {
      return SecondaryStringHelper.getSecondaryString(this);
   }

   @Override
   public final OptionSource getSocialSection() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object value = data.getCachedValue(-874443254, modelClass);
      if(value != null) {
         if(value == NullSentinel.SENTINEL) {
            value = null;
         }
      } else {
         GraphQLData nestedData = data.getTreeValue(-874443254);
         SocialContextSection section;
         if(nestedData == null) {
            section = null;
         } else {
            section = new SocialContextSection(nestedData);
         }

         value = section;
         data.putCachedValue(modelClass, section, -874443254);
      }

      return (SocialContextSection)value;
   }

   @Override
   public final String getSummary() {
      return CanvasDrawUtils2.getLabelString(this);
   }
}
