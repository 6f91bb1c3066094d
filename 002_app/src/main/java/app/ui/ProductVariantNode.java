/*
 * Wraps GraphQLData and exposes a string label read with C51, plus a nested record read with CPf
 * and wrapped as a new LayoutViewModelHolder on each call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProductVariantNode extends PluginDataWrapper implements ProductVariantSource {
   public ProductVariantNode(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }

   @Override
   public final String getLabel() {
      return this.innerData.C51(-1221270899);
   }

   @Override
   public final PipelineComponents getNestedItem() {
      GraphQLData data = this.innerData.CPf(-1525135089);
      return new LayoutViewModelHolder(data);
   }
}
