/*
 * Wraps a GraphQLData record by handing it to the GraphQLModelBase2 constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SnippetsModelD extends GraphQLModelBase2 {
   public SnippetsModelD(GraphQLData data) {
      super(data);
   }
}
