/*
 * Wraps a media model's GraphQL field, fetched by a fixed name and type id, in a ShopRoute keyed
 * by that same pair; both model and field pass NullChecks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class SchemaDataHelper2 {
    public static final ShopRoute getSchemaData(final MediaModel4 model) {
        NullChecks.requireNonNull(model);
        final String field = "ig4a-instagram-schema";
        final int type = -1816594040;
        GraphQLData graphQLData = model.getGraphQLField(type, field);
        NullChecks.requireNonNull(graphQLData);
        ComponentContext3 key = CollectionUtils4.createKey(field, type);
        return new ShopRoute(key, graphQLData);
    }
}
