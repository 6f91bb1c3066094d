/*
 * Wraps GraphQLData and exposes one nested field as a SubModelHolder, creating a new holder on
 * every call instead of caching it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

public final class NestedModelWrapper2 extends PluginDataWrapper {
   public NestedModelWrapper2(GraphQLData data) {
      super(data);
   }

   @NeverInline
   public final SubModelHolder getNestedModel() {
      GraphQLData data = this.innerData.getNestedData(1084657716);
      return new SubModelHolder(data);
   }
}
