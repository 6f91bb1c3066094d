/*
 * Option list over GraphQL data whose items are nested tree entries. Each entry is wrapped as a
 * SimpleNamedModel once and then reused from the data's per-class cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SocialContextModelList extends PluginDataWrapper implements OptionInfo {
   public SocialContextModelList(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final ImmutableList getItems() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object items = data.getCachedValue(104993457, modelClass);
      // A cached value is returned through asCollection without rebuilding the models.
      if(items != null) {
         items = CollectionUtils4.asCollection(items);
      } else {
         AbstractCollection entries = data.getTreeList(104993457);
         AbstractCollection models = ListFactory2.copyList(entries);

         GraphQLData entry;
         // Every tree entry becomes one SimpleNamedModel, in tree order.
         for(Iterator iterator = entries.iterator(); iterator.hasNext(); models.add(new SimpleNamedModel(entry))) {
            entry = CollectionUtils4.nextModelData(iterator);
         }

         // storeListCopy keeps the built list under the same key and class, and its return value
         // is what gets cast and returned.
         items = TreeNode4.storeListCopy(data, modelClass, models, 104993457);
      }

      return ObjectHelpers.castImmutableList(items);
   }
}
