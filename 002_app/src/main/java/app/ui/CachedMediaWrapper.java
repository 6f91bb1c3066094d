/*
 * Caches a MediaModel for one field of the wrapped GraphQL data. When BTy has nothing stored, the
 * node from C54 is wrapped, or null is kept, and ER4 saves the result under this class so the next
 * call reuses it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedMediaWrapper extends PluginDataWrapper {
  public CachedMediaWrapper(GraphQLData gqlData) {
    super(gqlData);
  }

  public final MediaModel getMedia() {
    GraphQLData data = this.innerData;
    Class cls = getClass();
    // A cached NullSentinel marks a field already known to be null.
    Object obj = data.BTy(883555422, cls);
    if (obj != null) {
      obj = (obj == NullSentinel.INSTANCE ? null : obj);
    } else {
      GraphQLData nodeData = data.C54(883555422);
      Object value = nodeData == null ? null
          : new MediaModel(nodeData);
      data.ER4(cls, value, 883555422);
      obj = value;
    }
    return (MediaModel) obj;
  }
}
