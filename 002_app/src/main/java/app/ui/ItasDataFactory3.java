/*
 * Wraps the GraphQL data that a media item holds under a fixed key and name into an ItasWrapper,
 * whose context uses the same pair.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasDataFactory3 {
   public static final ItasWrapper createItasWrapper(MediaItem12 media) {
      Preconditions.checkIndex(media, 0);
      GraphQLData data = media.getDataByKey(1769114030, "itas-android");
      return new ItasWrapper(data);
   }
}
