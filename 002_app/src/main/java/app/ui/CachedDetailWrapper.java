/*
 * Lazily produces the DetailModel for one field of the wrapped GraphQL data. On a BTy miss it
 * wraps the node from C54, using null if there is none, and saves the result with ER4 under this
 * class, so later calls skip the lookup.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedDetailWrapper extends PluginDataWrapper {
  public CachedDetailWrapper(GraphQLData gqlData) {
    super(gqlData);
  }

  public final DetailModel getDetail() {
    GraphQLData data = this.innerData;
    Class cls = getClass();
    // A cached NullSentinel marks a field already known to be null.
    Object obj = data.BTy(-1848194115, cls);
    if (obj != null) {
      obj = (obj == NullSentinel.INSTANCE ? null : obj);
    } else {
      GraphQLData nodeData = data.C54(-1848194115);
      Object value = nodeData == null ? null
          : new DetailModel(nodeData);
      data.ER4(cls, value, -1848194115);
      obj = value;
    }
    return (DetailModel) obj;
  }
}
