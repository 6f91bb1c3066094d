/*
 * Final subclass that gives its data to GraphQLModelBase2 and declares nothing more.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelU3 extends GraphQLModelBase2 {
   public GraphQLModelU3(GraphQLData data) {
      super(data);
   }
}
