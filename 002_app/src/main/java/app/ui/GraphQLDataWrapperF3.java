/*
 * PluginDataWrapper subtype that passes its GraphQLData straight to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperF3 extends PluginDataWrapper {
   public GraphQLDataWrapperF3(GraphQLData data) {
      super(data);
   }
}
