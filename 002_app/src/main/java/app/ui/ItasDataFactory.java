/*
 * Builds ItasData from the model's GraphQL data fetched under id 2109621150 and the name
 * "itas-android", paired with a key made from the same two values.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasDataFactory {
    public static final ItasData buildItasData(MediaModel4 mediaModel) {

        GraphQLData graphQLData = mediaModel.getGraphQLData(2109621150, "itas-android");
        ComponentContext3 key = CollectionUtils4.newKey("itas-android", 2109621150);

        return new ItasData(key, graphQLData);
    }
}
