/*
 * Builds an ItasValue from a MediaModel4 by reading its data under a fixed numeric key and the
 * "itas-android" name, then creating named state from that same data, name and key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasFactory {
    public static final ItasValue create(MediaModel4 mediaModel4) {
        GraphQLData graphQLData = mediaModel4.getData(1692938744, "itas-android");
        ComponentContext3 componentContext3 = CommonUtils.createNamedState(graphQLData, "itas-android", 0, 1692938744);
        return new ItasValue(componentContext3, graphQLData);
    }
}
