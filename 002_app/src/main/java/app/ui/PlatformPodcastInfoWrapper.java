/*
 * Wraps GraphQL data as a model, passing it through ArgChecks.requireNonNull before the base
 * constructor receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PlatformPodcastInfoWrapper extends GraphQLModelBase2 implements GraphQLModelInterface {
   public PlatformPodcastInfoWrapper(GraphQLData data) {
      super((GraphQLData)ArgChecks.requireNonNull(data));
   }
}
