/*
 * PluginDataWrapper subtype that passes its GraphQLData straight to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperD3 extends PluginDataWrapper {
   public GraphQLDataWrapperD3(GraphQLData data) {
      super(data);
   }
}
