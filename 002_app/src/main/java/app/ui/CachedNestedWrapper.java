/*
 * Builds the NestedModel for one field of the GraphQL data on first use and keeps it. A BTy miss
 * reads the node through C54, wraps it unless it is null, and saves the result with ER4 under this
 * class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedNestedWrapper extends PluginDataWrapper {
  public CachedNestedWrapper(GraphQLData gqlData) {
    super(gqlData);
  }

  public final NestedModel getNested() {
    GraphQLData data = this.innerData;
    Class cls = getClass();
    // A cached NullSentinel marks a field already known to be null.
    Object obj = data.BTy(-1416436965, cls);
    if (obj != null) {
      obj = (obj == NullSentinel.INSTANCE ? null : obj);
    } else {
      GraphQLData nodeData = data.C54(-1416436965);
      Object value = nodeData == null ? null
          : new NestedModel(nodeData);
      data.ER4(cls, value, -1416436965);
      obj = value;
    }
    return (NestedModel) obj;
  }
}
