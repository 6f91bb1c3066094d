/*
 * Wraps a media item's GraphQL data, fetched under a fixed type id and tag, in a new ItasModel.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasModelFactory3 {
  public static final ItasModel createItasModel(MediaItem12 mediaItem) {
    NullChecks.checkIndex(mediaItem, 0);
    GraphQLData data;
    int typeId = 451841681;

    data = mediaItem.getData(typeId, "itas-android");
    ItasModel itasModel = new ItasModel(data);
    return itasModel;
  }
}
