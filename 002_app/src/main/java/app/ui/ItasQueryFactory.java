/*
 * Builds an ItasQuery from a media item's GraphQL data and a ConfigKey2 made of the default query
 * params plus the same type id and tag used to fetch that data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

public abstract class ItasQueryFactory {

  @NeverInline
  public static final ItasQuery buildItasQuery(MediaItem12 mediaItem) {
    GraphQLData item = mediaItem.getData(1261972903, "itas-android");
    DefaultQueryParams defaultParams = DefaultQueryParams.INSTANCE;
    ConfigKey2 configKey = new ConfigKey2(defaultParams, 1261972903, "itas-android");
    ItasQuery itasQuery = new ItasQuery(configKey, item);
    return itasQuery;
  }
}
