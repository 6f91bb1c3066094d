/*
 * Declares how a node converts itself into GraphQLData for a cache key and type name.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public interface DirectNode {
  GraphQLData asGraphQLData(int cacheKey, String typeOnConcreteType);
}
