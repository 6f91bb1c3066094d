/*
 * Model over a GraphQLData record: a title taken through a shared helper, plus three child image
 * models that are created lazily and cached in the record. Each child getter looks in the cache
 * under its field key and this class, turns a cached sentinel back into null, and on a miss builds
 * the child only when child data exists, then stores the result, including null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNestedModel extends GraphQLModelBase2 implements NestedModelInterface {
   public GraphQLNestedModel(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final String getTitle() {
      // The title comes from DimensionMapper.getSubtitleString, which is given this model as a
      // whole and not a field key.
      return DimensionMapper.getSubtitleString(this);
   }

   // Child models are built once and cached; the sentinel marks a field known to be absent.
   @Override
   public final SizedImageModel getNestedFirst() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      // The lookup takes the field key and this model's runtime class together.
      Object cached = data.getCachedModel(-275190482, modelClass);
      SizedUrlModel model = null;
      if (cached != null) {
         if (cached == NullSentinel.INSTANCE) {
            cached = null;
         }
      } else {
         GraphQLData childData = data.getChildData(-275190482);
         if (childData != null) {
            model = new SizedUrlModel(childData);
         }

         cached = model;
         // A null model is stored as well, so a missing child is remembered and the child data is
         // not read again.
         data.putCachedModel(modelClass, model, -275190482);
      }

      return (SizedUrlModel)cached;
   }

   @Override
   public final ImageInfo getNestedSecond() {
      // Same sequence as getNestedFirst under a different key; the child built is
      // ImageInfoGraphQL.
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object cached = data.getCachedModel(-1443097326, modelClass);
      ImageInfoGraphQL model = null;
      if (cached != null) {
         if (cached == NullSentinel.INSTANCE) {
            cached = null;
         }
      } else {
         GraphQLData childData = data.getChildData(-1443097326);
         if (childData != null) {
            model = new ImageInfoGraphQL(childData);
         }

         cached = model;
         data.putCachedModel(modelClass, model, -1443097326);
      }

      return (ImageInfoGraphQL)cached;
   }

   @Override
   public final ImageInfoAlt getNestedThird() {
      // Third child, built as ImageInfoGraphQLAlt, which has the same four accessors as
      // ImageInfoGraphQL behind the ImageInfoAlt interface.
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object cached = data.getCachedModel(-1362995515, modelClass);
      ImageInfoGraphQLAlt model = null;
      if (cached != null) {
         if (cached == NullSentinel.INSTANCE) {
            cached = null;
         }
      } else {
         GraphQLData childData = data.getChildData(-1362995515);
         if (childData != null) {
            model = new ImageInfoGraphQLAlt(childData);
         }

         cached = model;
         data.putCachedModel(modelClass, model, -1362995515);
      }

      return (ImageInfoGraphQLAlt)cached;
   }
}
