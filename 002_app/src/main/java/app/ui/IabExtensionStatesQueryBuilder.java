/*
 * Collects three flags and two parameter maps, then builds the IABExtensionStatesHandlerQuery
 * through the primary provider.
 */
package app.ui;

public final class IabExtensionStatesQueryBuilder implements QueryBuilder {
    public boolean forceUpdate;
    public boolean handlerEnabled;
    public boolean includeStates;
    /**
     * Both maps start empty, and toTreeMap converts them only in build, so entries added before
     * build are included.
     */
    public final QueryParamMap extensions = ObjectHelpers.newEmptyHolder();
    public final QueryParamMap productVariables = ObjectHelpers.newEmptyHolder();

    @Override
    public final GraphQLQuery build() {
        // Each flag goes through Assertions.assertSet before the query is created.
        Assertions.assertSet(this.includeStates);
        Assertions.assertSet(this.forceUpdate);
        Assertions.assertSet(this.handlerEnabled);
        return PandoRequestFactory.create(PrimaryProvider.getPrimary(), "IABExtensionStatesHandlerQuery", "iab_extension_with_states_handler", CollectionUtils4.defaultExtensions(), CollectionUtils4.toTreeMap(this.extensions), CollectionUtils4.toTreeMap(this.productVariables), IabExtensionStatesVariables.INSTANCE);
    }
}
