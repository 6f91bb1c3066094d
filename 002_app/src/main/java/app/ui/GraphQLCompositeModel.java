/*
 * Typed read-only view over one GraphQLData record. String and enum fields are read from the
 * record by numeric key on every call, and nothing is kept in this object. The three child models
 * are built lazily: each child getter looks in the record's model cache under its field key and
 * this class, builds the child from the child data only on a miss, and stores the outcome so a
 * later call can be answered from the cache. The enum getter supplies
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLCompositeModel extends GraphQLModelBase2 implements CompositeModelInterface {
   public GraphQLCompositeModel(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   // Child models are built once and cached; the sentinel marks a field known to be absent.
   @Override
   public final NestedInfoModel getNestedInfo() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      // The lookup takes the field key together with this model's runtime class.
      Object cached = data.getCachedModel(-1326135015, modelClass);
      MediaContainerNode model = null;
      if (cached != null) {
         // A cached sentinel becomes null again, so an absent child is reported as null without
         // reading the child data a second time.
         if (cached == NullSentinel.INSTANCE) {
            cached = null;
         }
      } else {
         GraphQLData childData = data.getChildData(-1326135015);
         if (childData != null) {
            // On a miss the child is built only when child data exists; otherwise model stays
            // null, and that null is what gets stored.
            model = new MediaContainerNode(childData);
         }

         cached = model;
         // The arguments here are ordered class, model, key, unlike the key-first order of
         // getCachedModel.
         data.putCachedModel(modelClass, model, -1326135015);
      }

      // The cast assumes that whatever is cached under this key is a MediaContainerNode, which the
      // declared return type exposes as NestedInfoModel.
      return (MediaContainerNode)cached;
   }

   @Override
   public final String getLabel() {
      return this.innerData.readString(-243857336);
   }

   @Override
   public final ModelEnum getEnumValue() {
      GraphQLData data = this.innerData;
      ModelEnum fallback = ModelEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
      // readEnum receives the fallback constant with the key, and its result is cast to ModelEnum.
      return (ModelEnum)data.readEnum(fallback, 1876652839);
   }

   @Override
   public final String getSubtitle() {
      return this.innerData.readString(-224470733);
   }

   @Override
   public final String getDescription() {
      return this.innerData.readString(96632902);
   }

   @Override
   public final String getCaption() {
      return this.innerData.readString(-1119173962);
   }

   @Override
   public final ModelWithNested getNestedOther() {
      // Same cache-then-build sequence as getNestedInfo, under its own key; the concrete child
      // built is ProfileMetricsModel, returned as ModelWithNested.
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object cached = data.getCachedModel(-681364164, modelClass);
      ProfileMetricsModel model = null;
      if (cached != null) {
         if (cached == NullSentinel.INSTANCE) {
            cached = null;
         }
      } else {
         GraphQLData childData = data.getChildData(-681364164);
         if (childData != null) {
            model = new ProfileMetricsModel(childData);
         }

         cached = model;
         data.putCachedModel(modelClass, model, -681364164);
      }

      return (ProfileMetricsModel)cached;
   }

   @Override
   public final NestedModelInterface getNestedPanel() {
      // Same cache-then-build sequence again; this one builds a GraphQLNestedModel, which exposes
      // its own cached children in turn.
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object cached = data.getCachedModel(-1890252483, modelClass);
      GraphQLNestedModel model = null;
      if (cached != null) {
         if (cached == NullSentinel.INSTANCE) {
            cached = null;
         }
      } else {
         GraphQLData childData = data.getChildData(-1890252483);
         if (childData != null) {
            model = new GraphQLNestedModel(childData);
         }

         cached = model;
         data.putCachedModel(modelClass, model, -1890252483);
      }

      return (GraphQLNestedModel)cached;
   }

   @Override
   public final String getFooter() {
      return this.innerData.readString(1590012519);
   }
}
