/*
 * PluginDataWrapper subtype that passes its GraphQLData straight to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA4 extends PluginDataWrapper {
   public GraphQLDataWrapperA4(GraphQLData data) {
      super(data);
   }
}
