/*
 * PluginDataWrapper subtype that passes its GraphQLData straight to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperE2 extends PluginDataWrapper {
   public GraphQLDataWrapperE2(GraphQLData data) {
      super(data);
   }
}
