/*
 * PluginDataWrapper subtype that passes its GraphQLData straight to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperC3 extends PluginDataWrapper {
   public GraphQLDataWrapperC3(GraphQLData data) {
      super(data);
   }
}
