/*
 * Lazily maps a list field of the wrapped GraphQL data to an immutable list of NodeEntryModel,
 * cached under this class. On a BTy miss it reads the raw list with C4w, wraps each element,
 * copies the models into an ImmutableList and stores that with ER4. A cached NullSentinel turns
 * back into null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedNodeList extends PluginDataWrapper {
  public CachedNodeList(GraphQLData gqlData) {
    super(gqlData);
  }

  public final ImmutableList getNodes() {
    GraphQLData data = this.innerData;
    Class cls = getClass();
    Object list = data.BTy(-507791123, cls);
    if (list != null) {
      list = (list == NullSentinel.INSTANCE ? null
          : list);
    } else {
      AbstractCollection nodeList = data.C4w(-507791123);
      // An absent raw list gives a null result rather than an empty list, and that null is still
      // passed to ER4.
      if (nodeList == null) {
        list = null;
      } else {
        AbstractCollection modelList = ListFactory2.createList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
          GraphQLData it = CollectionUtils4.nextItem(iterator);
          modelList.add(new NodeEntryModel(it));
        }
        list = ImmutableList.copyOf(modelList);
      }
      data.ER4(cls, list, -507791123);
    }
    return (ImmutableList) list;
  }
}
