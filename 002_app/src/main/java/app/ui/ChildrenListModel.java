/*
 * Wraps GraphQL data and exposes its children as an immutable list of SingleChildModel objects.
 * The list is built on first access and afterwards read back from the data's own cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ChildrenListModel extends PluginDataWrapper {
   public ChildrenListModel(GraphQLData data) {
      super((GraphQLData)Preconditions.requireNonNull(data));
   }

   public final ImmutableList getChildren() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      // Cached value first; otherwise wrap each child and store the list.
      Object cached = data.getObjectOfType(96356950, modelClass);
      Object result;
      if (cached != null) {
         result = CollectionUtils4.castCollection(cached);
      } else {
         // Each raw child is wrapped in turn, so the result keeps the source order; an empty
         // source gives an empty list.
         AbstractCollection source = data.getBoolSet(96356950);
         AbstractCollection wrapped = ListFactory2.newMutableList(source);
         Iterator iterator = source.iterator();

         while(iterator.hasNext()) {
            GraphQLData child = CollectionUtils4.nextGraphQLData(iterator);
            wrapped.add(new SingleChildModel(child));
         }

         // The store call uses the same key and model class as the cache lookup above, and its
         // return value becomes the list handed back.
         result = TreeNode4.storeListCopy(data, modelClass, wrapped, 96356950);
      }

      return ObjectHelpers.castImmutableList(result);
   }
}
