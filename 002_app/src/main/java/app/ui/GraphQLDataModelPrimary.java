/*
 * Final model type that only hands its GraphQL data to the shared base constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelPrimary extends GraphQLModelBase {
  public GraphQLDataModelPrimary(final GraphQLData data) {
    super(data);
  }
}
