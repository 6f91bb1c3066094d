/*
 * Reads GraphQL data from a media model, wraps it in a MediaPayload2 and turns that payload into
 * an AdModel2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class GraphQlDataHelper {
   public static AdModel2 wrapItas(MediaModel4 model) {
      return AdModel2.fromPayload(fetchItasData(model));
   }

   public static final MediaPayload2 fetchItasData(MediaModel4 model) {
      GraphQLData data = model.getGraphQLData(-1249682975, "itas-android");
      return new MediaPayload2(data);
   }
}
