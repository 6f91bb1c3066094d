/*
 * Wraps GraphQLData and exposes one nested InnerItem, read with ETj_2 under a fixed key and
 * wrapped in a new InnerItemNode on each call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class InnerNode extends PluginDataWrapper implements InnerSource {
   public InnerNode(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }

   @Override
   public final InnerItem getInner() {
      GraphQLData data = this.innerData.ETj_2(-1365441862);
      return new InnerItemNode(data);
   }
}
