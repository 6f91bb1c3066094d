/*
 * Wraps a data tree as a PluginDataWrapper and also hands the same data to C4S.A0Y.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import X.C4S;

public final class GraphQLDataTreeWrapperTwo extends PluginDataWrapper {
   public GraphQLDataTreeWrapperTwo(GraphQLData data) {
      super(data);
      C4S.A0Y(data);
   }
}
