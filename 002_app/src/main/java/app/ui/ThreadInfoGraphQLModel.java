/*
 * GraphQL model over a data record; null data is rejected after the base constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadInfoGraphQLModel extends GraphQLModelBase2 implements GraphQLModelInterface {
   public ThreadInfoGraphQLModel(GraphQLData data) {
      super(data);
      NullChecks.checkNotNull(data);
   }
}
