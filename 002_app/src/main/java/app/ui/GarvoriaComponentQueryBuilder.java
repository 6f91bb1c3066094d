/*
 * Builds the GraphQL request for GarvoriaComponentQuery from the variables and features maps that
 * callers fill, with GarvoriaResponseParser handling the response. Unlike the other builders here,
 * enabled is not asserted; it is passed to MapUtils.getSchemaConfig to choose the config.
 */
package app.ui;

import java.util.TreeMap;

public final class GarvoriaComponentQueryBuilder implements QueryBuilder {
    public final QueryParamMap variables = ObjectHelpers.newEmptyHolder();
    public final QueryParamMap features = ObjectHelpers.newEmptyHolder();
    public boolean enabled;

    @Override
    public final GraphQLQuery build() {
        PandoConfig config = MapUtils.getSchemaConfig(this.enabled);
        // toSortedMap yields TreeMaps, which keep keys in sorted order, so the request lists
        // parameters in the same order whatever order callers added them.
        TreeMap sortedVariables = CollectionUtils4.toSortedMap(this.variables);
        TreeMap sortedFeatures = CollectionUtils4.toSortedMap(this.features);
        return PandoRequestFactory.createRequest(
                config,
                "GarvoriaComponentQuery",
                "garvoria_component_query",
                CollectionUtils4.newArrayList(),
                sortedVariables,
                sortedFeatures,
                GarvoriaResponseParser.INSTANCE
        );
    }
}
