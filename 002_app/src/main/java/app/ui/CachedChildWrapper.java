/*
 * Lazily builds and caches the ChildModel behind one field of the wrapped GraphQL data. The first
 * call wraps the node that C54 returns, or keeps null, and stores it with ER4 under this class;
 * later calls read the stored value through BTy.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedChildWrapper extends PluginDataWrapper {
  public CachedChildWrapper(GraphQLData gqlData) {
    super(gqlData);
  }

  public final ChildModel getChild() {
    GraphQLData data = this.innerData;
    Class cls = getClass();
    // A cached NullSentinel marks a field already known to be null.
    Object obj = data.BTy(3386882, cls);
    if (obj != null) {
      obj = (obj == NullSentinel.INSTANCE ? null : obj);
    } else {
      GraphQLData nodeData = data.C54(3386882);
      Object value = nodeData == null ? null
          : new ChildModel(nodeData);
      data.ER4(cls, value, 3386882);
      obj = value;
    }
    return (ChildModel) obj;
  }
}
