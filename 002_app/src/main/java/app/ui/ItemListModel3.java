/*
 * Exposes the items field of wrapped GraphQL data as an ImmutableList of ItemModel, converting on
 * first use and caching the result in the data under this class and the field id.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListModel3 extends PluginDataWrapper {
  public ItemListModel3(GraphQLData graphQLData) {
    Preconditions.requireNonNull(graphQLData);
    super(graphQLData);
  }

  public final ImmutableList getItems() {
    GraphQLData graphQLData = this.innerData;
    Class<?> cls = getClass();
    Object objectOfType = graphQLData.getObjectOfType(-2102114367, cls);
    if (objectOfType != null) {
      // A stored NullSentinel stands for a cached absent list and comes back as null.
      if (objectOfType == NullSentinel.INSTANCE) {
        objectOfType = null;
      }
    } else {
      // Cache miss: each node is wrapped in a new ItemModel in iteration order, then copied into
      // an ImmutableList.
      AbstractCollection nodeList = graphQLData.getNodeList(-2102114367);
      if (nodeList != null) {
        AbstractCollection items = ListFactory2.newListFor(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
          items.add(new ItemModel((GraphQLData) CollectionUtils4.nextData(it)));
        }
        objectOfType = ImmutableList.copyOf(items);
      } else {
        objectOfType = null;
      }
      // cache the converted list, or null when the field is absent
      graphQLData.storeValue(cls, objectOfType, -2102114367);
    }
    return (ImmutableList) objectOfType;
  }
}
