/*
 * Reads a media item's tree data under a fixed id and tag, requires it to be non-null, and bundles
 * it with a component context built from that same id and tag.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasConfigLoader {
    public static final ItasConfigBundle loadItasConfig(MediaItem12 mediaItem) {
        GraphQLData data = mediaItem.getTreeData(-1092275253, "itas-android");
        NullChecks.requireNonNull(data);
        EmptyList2 v = EmptyList2.INSTANCE;
        ComponentContext3 componentContext = new ComponentContext3(v, -1092275253, "itas-android");
        return new ItasConfigBundle(componentContext, data);
    }
}
