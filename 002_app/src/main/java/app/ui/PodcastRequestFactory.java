/*
 * Builds a CachedSections request from a media model's node field, paired with a key made from the
 * same field id.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class PodcastRequestFactory {
    public static final CachedSections createRequest(MediaModel4 item) {
        GraphQLData data;
        Preconditions.checkIndex(item, 0);
        data = item.getNodeField(1292470470, "itas-android");
        ComponentContext3 key = new ComponentContext3(
                EmptyList2.INSTANCE,
                1292470470,
                "itas-android"
        );
        return new CachedSections(key, data);
    }
}
