/*
 * Lazily wraps one field of the GraphQL data as an ItemsWithChildNode and caches it with ER4 under
 * this class. A BTy miss reads the node through C54, and a null node leaves the result null. Any
 * stored value is returned directly on later calls.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedItemsNodeWrapper extends PluginDataWrapper {
  public CachedItemsNodeWrapper(GraphQLData gqlData) {
    super(gqlData);
  }

  public final ItemsWithChildNode getItemsWithChildNode() {
    GraphQLData data = this.innerData;
    Class cls = getClass();
    // A cached NullSentinel marks a field already known to be null.
    Object obj = data.BTy(3599307, cls);
    if (obj != null) {
      obj = (obj == NullSentinel.INSTANCE ? null
          : obj);
    } else {
      GraphQLData nodeData = data.C54(3599307);
      Object value = nodeData == null ? null
          : new ItemsWithChildNode(nodeData);
      data.ER4(cls, value, 3599307);
      obj = value;
    }
    return (ItemsWithChildNode) obj;
  }
}
