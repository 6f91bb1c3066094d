/*
 * Wraps GraphQL data and exposes its item list as an immutable list of ItemEntry wrappers, built
 * once and cached in the data under the model class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemsModel extends TreeWithGraphQL {
   public ItemsModel(GraphQLData data) {
      super(data);
      GraphQLChecks.checkData(data);
   }

   public final ImmutableList getItems() {
      GraphQLData innerData = this.innerData;
      Class modelClass = getClass();
      Object cached = innerData.getCachedValue(1728391985, modelClass);
      if (cached != null) {
         // A cached NullSentinel.VALUE is returned as null.
         if (cached == NullSentinel.VALUE) {
            cached = null;
         }
      } else {
         // On a cache miss, each tree entry is wrapped in an ItemEntry, and the result, list or
         // null, is stored under the same key.
         AbstractCollection collection = innerData.getTreeList(1728391985);
         if (collection != null) {
            AbstractCollection items = CollectionHelpers.newListFor(collection);
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
               GraphQLData item = SharedHelpers.nextGraphQLData(iterator);
               items.add(new ItemEntry(item));
            }
            cached = ImmutableList.copyOf(items);
         } else {
            cached = null;
         }
         innerData.putCachedValue(modelClass, cached, 1728391985);
      }
      return (ImmutableList) cached;
   }
}
