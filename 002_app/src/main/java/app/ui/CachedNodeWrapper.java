/*
 * Lazily wraps one field of the GraphQL data as a NodeModel, cached with ER4 under this class.
 * Unlike the nullable getters, a miss reads through CPf and always builds a NodeModel; cached hits
 * pass through unwrapValue.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedNodeWrapper extends PluginDataWrapper {
  public CachedNodeWrapper(GraphQLData gqlData) {
    super(gqlData);
  }

  public final NodeModel getNode() {
    GraphQLData data = this.innerData;
    Class cls = getClass();
    Object obj = data.BTy(2371855, cls);
    if (obj != null) {
      obj = CollectionUtils4.unwrapValue(obj);
    } else {
      GraphQLData nodeData = data.CPf(2371855);
      Object value = new NodeModel(nodeData);
      data.ER4(cls, value, 2371855);
      obj = value;
    }
    return (NodeModel) obj;
  }
}
