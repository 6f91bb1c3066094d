/*
 * Builds the GraphQL request for IABExtensionPreExitGarvoriaHandlerTemplateQuery from the
 * variables and features maps that callers fill. It uses the config from
 * PrimaryProvider.getPrimary, and IabPreExitGarvoriaResponseParser handles the response.
 */
package app.ui;

import java.util.TreeMap;

public final class IabExtensionPreExitGarvoriaHandlerQueryBuilder implements QueryBuilder {
    public final QueryParamMap variables = ObjectHelpers.newEmptyHolder();
    public final QueryParamMap features = ObjectHelpers.newEmptyHolder();

    public boolean firstFlag;

    public boolean secondFlag;

    @Override
    public final GraphQLQuery build() {
        // Callers set both flags to true before build, because each is passed to
        // Assertions.checkTrue, secondFlag first.
        Assertions.checkTrue(this.secondFlag);
        Assertions.checkTrue(this.firstFlag);
        PandoConfig config = PrimaryProvider.getPrimary();
        // The TreeMaps keep keys sorted, so parameter order does not depend on insertion order.
        TreeMap sortedVariables = CollectionUtils4.toSortedMap(this.variables);
        TreeMap sortedFeatures = CollectionUtils4.toSortedMap(this.features);
        return PandoRequestFactory.createRequest(
                config,
                "IABExtensionPreExitGarvoriaHandlerTemplateQuery",
                "iab_extension_pre_exit_garvoria_handler_template",
                CollectionUtils4.newArrayList(),
                sortedVariables,
                sortedFeatures,
                IabPreExitGarvoriaResponseParser.INSTANCE
        );
    }
}
