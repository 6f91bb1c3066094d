/*
 * Wraps GraphQLData and lazily resolves two optional child models, PrimaryModel and
 * SecondaryModel, each read from its own field id. Results, including an absent child, are stored
 * on the data keyed by this class and the field id. Later calls read the stored value instead of
 * building a new model.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SubModelHolder extends PluginDataWrapper {
   public SubModelHolder(GraphQLData data) {
      super(data);
   }

   // Cached child model: NullSentinel.SENTINEL marks a cached null.
   public final PrimaryModel getPrimaryModel() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object value = data.getObjectOfType(-479591833, modelClass);
      PrimaryModel model = null;
      if (value != null) {
         if (value == NullSentinel.SENTINEL) {
            value = null;
         }
      } else {
         // An absent child node leaves model null, and that null is both stored and returned.
         GraphQLData child = data.getNodeObject(-479591833);
         if (child != null) {
            model = new PrimaryModel(child);
         }

         value = model;
         data.storeValue(modelClass, model, -479591833);
      }

      return (PrimaryModel) value;
   }

   public final SecondaryModel getSecondaryModel() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object value = data.getObjectOfType(339050410, modelClass);
      SecondaryModel model = null;
      if (value != null) {
         if (value == NullSentinel.SENTINEL) {
            value = null;
         }
      } else {
         GraphQLData child = data.getNodeObject(339050410);
         if (child != null) {
            model = new SecondaryModel(child);
         }

         value = model;
         data.storeValue(modelClass, model, 339050410);
      }

      return (SecondaryModel) value;
   }

   /**
    * This constructor ignores its int argument and behaves like the one-argument constructor.
    */
   public SubModelHolder(GraphQLData data, int unused) {
      super(data);
   }
}
