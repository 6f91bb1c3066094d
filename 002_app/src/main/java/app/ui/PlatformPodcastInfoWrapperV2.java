/*
 * Holds GraphQL data as a model object; the data passes ArgChecks.requireNonNull before reaching
 * GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PlatformPodcastInfoWrapperV2 extends GraphQLModelBase2 implements GraphQLModelInterface {
   public PlatformPodcastInfoWrapperV2(GraphQLData data) {
      super((GraphQLData)ArgChecks.requireNonNull(data));
   }
}
