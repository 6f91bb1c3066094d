/*
 * Wraps a media item's value for id -24542762 and name itas-android in a CachedHolder keyed by an
 * empty list plus that same id and name.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasConfigFactory2 {
    public static final CachedHolder createItasConfig(MediaItem12 mediaItem12) {
        GraphQLData stringValue = mediaItem12.getStringValue(-24542762, "itas-android");
        EmptyList2 emptyList2 = EmptyList2.EMPTY;
        return new CachedHolder(
                new QueryCacheKey(emptyList2, -24542762, "itas-android"),
                stringValue
        );
    }
}
