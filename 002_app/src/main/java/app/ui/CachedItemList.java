/*
 * Lazily converts a list field of the wrapped GraphQL data into an immutable list of ItemModel,
 * cached under this class. A BTy miss reads the raw list with C4w, wraps every element, copies the
 * result with ImmutableList.copyOf and stores it with ER4.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedItemList extends PluginDataWrapper {
  public CachedItemList(GraphQLData gqlData) {
    super(gqlData);
  }

  public final ImmutableList getItems() {
    GraphQLData data = this.innerData;
    Class cls = getClass();
    Object list = data.BTy(839486799, cls);
    if (list != null) {
      list = (list == NullSentinel.INSTANCE ? null
          : list);
    } else {
      AbstractCollection nodeList = data.C4w(839486799);
      // When C4w returns null the getter returns null, not an empty list; a NullSentinel hit on
      // later calls maps back to that null.
      if (nodeList == null) {
        list = null;
      } else {
        AbstractCollection modelList = ListFactory2.createList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
          GraphQLData it = CollectionUtils4.nextItem(iterator);
          modelList.add(new ItemModel(it));
        }
        list = ImmutableList.copyOf(modelList);
      }
      data.ER4(cls, list, 839486799);
    }
    return (ImmutableList) list;
  }
}
