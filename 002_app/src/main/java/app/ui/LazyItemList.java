/*
 * Lazily builds an immutable list of ItemsNode from a list field of the GraphQL data. On a BTy
 * miss it reads the collection with CPS and wraps every element, then hands the models to
 * storeListCopy, whose return value becomes the result. Cached hits pass through unwrapValue
 * before the cast.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LazyItemList extends PluginDataWrapper {
  public LazyItemList(GraphQLData gqlData) {
    super(gqlData);
  }

  public final ImmutableList getItems() {
    GraphQLData data = this.innerData;
    Class cls = getClass();
    Object list = data.BTy(-1435202612, cls);
    if (list != null) {
      list = CollectionUtils4.unwrapValue(list);
    } else {
      AbstractCollection gqlCollection = data.CPS(-1435202612);
      AbstractCollection modelList = ListFactory2.createList(gqlCollection);
      Iterator iterator = gqlCollection.iterator();
      while (iterator.hasNext()) {
        GraphQLData it = CollectionUtils4.nextItem(iterator);
        modelList.add(new ItemsNode(it));
      }
      // The value returned by storeListCopy, not modelList itself, is what gets returned after
      // castImmutableList.
      list = TreeNode4.storeListCopy(data, cls, modelList, -1435202612);
    }
    return ObjectHelpers.castImmutableList(list);
  }
}
