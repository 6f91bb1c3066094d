/*
 * Exposes two lazily built children of a GraphQLData: a list of wrapped items and an optional
 * summary holder. Both getters store their result on the data, keyed by this wrapper's class and a
 * field id, and check that store before building anything.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class ListModelWrapper extends PluginDataWrapper {
   public ListModelWrapper(GraphQLData data) {
      super(data);
   }

   // Cached values: NullSentinel.SENTINEL marks a cached null.
   public final ImmutableList getItems() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object value = data.getObjectOfType(96356950, modelClass);
      if (value != null) {
         if (value == NullSentinel.SENTINEL) {
            value = null;
         }
      } else {
         // On a cache miss, each element of the field's collection is wrapped in CachedZWrapper,
         // in order, and frozen into an ImmutableList.
         AbstractCollection items = data.getBoolSet(96356950);
         int capacity = CollectionUtils5.sizeHint(items, 10);
         AbstractCollection wrappedItems = new ArrayList<>(capacity);
         for (GraphQLData item : (AbstractCollection<GraphQLData>) items) {
            wrappedItems.add(new CachedZWrapper(item));
         }

         value = ImmutableList.copyOf(wrappedItems);
         data.storeValue(modelClass, value, 96356950);
      }

      Preconditions.checkNotNullList(value);
      return (ImmutableList) value;
   }

   public final SummaryHolder getSummaryModel() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object value = data.getObjectOfType(883555422, modelClass);
      SummaryHolder model = null;
      if (value != null) {
         if (value == NullSentinel.SENTINEL) {
            value = null;
         }
      } else {
         // When the child node is absent, null is what gets stored and returned.
         GraphQLData child = data.getNodeObject(883555422);
         if (child != null) {
            model = new SummaryHolder(child);
         }

         value = model;
         data.storeValue(modelClass, model, 883555422);
      }

      return (SummaryHolder) value;
   }
}
