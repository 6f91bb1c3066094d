/*
 * Thin PluginDataWrapper over GraphQLData that adds no members of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelDataWrapper2 extends PluginDataWrapper {
   public ModelDataWrapper2(GraphQLData data) {
      super(data);
   }
}
