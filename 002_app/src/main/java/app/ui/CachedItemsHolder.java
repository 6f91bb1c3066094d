/*
 * Wraps a GraphQL data record and exposes one nested list field as an immutable list of
 * CachedItemModel wrappers. The wrappers are built on first read and handed to
 * GraphQLCacheHelper.storeList under the same field key that getCachedModel checks, so later reads
 * can take the cached branch.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedItemsHolder extends GraphQLModelBase2 {
   public CachedItemsHolder(GraphQLData data) {
      super(data);
      NullChecks.requireNonNull(data);
   }

   public final ImmutableList getCachedItems() {
      GraphQLData innerData = this.innerData;
      Class modelClass = getClass();
      Object cached = innerData.getCachedModel(253430781, modelClass);
      Object items;
      // On a cache hit nothing is rebuilt. Otherwise every nested record is wrapped in order, one
      // model per source entry.
      if (cached != null) {
         items = ComposerUtils.unwrapCached(cached);
      } else {
         AbstractCollection sources = innerData.getNestedDataList(253430781);
         AbstractCollection models = ListFactory5.newSizedList(sources);
         Iterator iterator = sources.iterator();

         while (iterator.hasNext()) {
            GraphQLData data = ComposerUtils.nextData(iterator);
            models.add(new CachedItemModel(data));
         }

         items = GraphQLCacheHelper.storeList(innerData, modelClass, models, 253430781);
      }

      return BundleUtils2.castImmutableList(items);
   }
}
