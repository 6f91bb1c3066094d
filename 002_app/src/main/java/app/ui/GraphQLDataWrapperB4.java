/*
 * PluginDataWrapper subtype that passes its GraphQLData straight to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB4 extends PluginDataWrapper {
   public GraphQLDataWrapperB4(GraphQLData data) {
      super(data);
   }
}
