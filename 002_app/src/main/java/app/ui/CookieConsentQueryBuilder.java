/*
 * Builds the IABBrowserConsentCookieNamesQuery request through PandoRequestFactory from the
 * variables and extensions maps, each passed through CollectionUtils4.toTreeMap.
 */
package app.ui;

public final class CookieConsentQueryBuilder implements QueryBuilder {
    public boolean isConsented;
    public final QueryParamMap variables = ObjectHelpers.newEmptyHolder();
    public final QueryParamMap extensions = ObjectHelpers.newEmptyHolder();

    @Override
    public final GraphQLQuery build() {
        // Callers must set isConsented to true before calling build, because this check runs
        // before any request is created.
        Assertions.assertTrue(this.isConsented);
        return PandoRequestFactory.create(ConfigHelpers.createConfig(), "IABBrowserConsentCookieNamesQuery", "browser_website_knowledge", CollectionUtils4.emptyValue(), CollectionUtils4.toTreeMap(this.variables), CollectionUtils4.toTreeMap(this.extensions), CookieNameConstants.instance);
    }
}
