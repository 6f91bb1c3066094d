/*
 * Wraps a GraphQLData record by handing it to the GraphQLModelBase2 constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SnippetsModelC extends GraphQLModelBase2 {
   public SnippetsModelC(GraphQLData data) {
      super(data);
   }
}
