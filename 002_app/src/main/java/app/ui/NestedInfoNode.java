/*
 * Wraps GraphQLData and returns its one nested record, read with ETj_2 under a fixed key, as a new
 * NestedInfoNode2 on every call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedInfoNode extends PluginDataWrapper implements NestedInfoSource {
   public NestedInfoNode(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }

   @Override
   public final NestedInfo getNestedInfo() {
      GraphQLData data = this.innerData.ETj_2(-960556099);
      return new NestedInfoNode2(data);
   }
}
