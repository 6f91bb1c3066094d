/*
 * Gives access to one field of the GraphQL data as a LinkedNodeModel, built on first use. A BTy
 * miss fetches the node with C54, wraps it unless it is null, and records the outcome with ER4
 * under this class for later calls.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedLinkedNodeWrapper extends PluginDataWrapper {
  public CachedLinkedNodeWrapper(GraphQLData gqlData) {
    super(gqlData);
  }

  public final LinkedNodeModel getLinkedNode() {
    GraphQLData data = this.innerData;
    Class cls = getClass();
    // A cached NullSentinel marks a field already known to be null.
    Object obj = data.BTy(-632946216, cls);
    if (obj != null) {
      obj = (obj == NullSentinel.INSTANCE ? null : obj);
    } else {
      GraphQLData nodeData = data.C54(-632946216);
      Object value = nodeData == null ? null
          : new LinkedNodeModel(nodeData);
      data.ER4(cls, value, -632946216);
      obj = value;
    }
    return (LinkedNodeModel) obj;
  }
}
