/*
 * Builds the GraphQL request for WebTranslationQuery from the variables and features maps that
 * callers fill. The config comes from a fixed schema name, and WebTranslationResponseParser
 * handles the response.
 */
package app.ui;

import java.util.TreeMap;

public final class WebTranslationQueryBuilder implements QueryBuilder {
    public final QueryParamMap variables = ObjectHelpers.newEmptyHolder();
    public final QueryParamMap features = ObjectHelpers.newEmptyHolder();
    public boolean enabled;

    @Override
    public final GraphQLQuery build() {
        // Callers must set enabled to true before build; it is passed to Assertions.checkTrue.
        Assertions.checkTrue(this.enabled);
        PandoConfig config = GraphQLClientFactory.createSchemaConfig("ig4a-instagram-schema");
        // Sorted TreeMaps make the parameter order independent of the order in which callers added
        // the keys.
        TreeMap sortedVariables = CollectionUtils4.toSortedMap(this.variables);
        TreeMap sortedFeatures = CollectionUtils4.toSortedMap(this.features);
        return PandoRequestFactory.createRequest(
                config,
                "WebTranslationQuery",
                "xfb_iab_detect_and_translate_text_query",
                CollectionUtils4.newArrayList(),
                sortedVariables,
                sortedFeatures,
                WebTranslationResponseParser.INSTANCE
        );
    }
}
