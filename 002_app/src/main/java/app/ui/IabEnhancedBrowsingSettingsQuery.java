/*
 * Builds the IABEnhancedBrowsingSettingsQuery request against the
 * xfb_iab_enhanced_browsing_settings root, using the client context from PrimaryProvider. Both
 * parameter maps start empty and are read when build runs. Each map becomes a TreeMap, so its
 * entries pass in key order. The dependency list is always empty, and IabResponseMapper maps the
 * response.
 */
package app.ui;

import java.util.ArrayList;
import java.util.TreeMap;

public final class IabEnhancedBrowsingSettingsQuery implements QueryBuilder {
    public final QueryParamMap argumentMap;
    public final QueryParamMap flagMap;

    public IabEnhancedBrowsingSettingsQuery() {
        argumentMap = ObjectHelpers.newEmptyHolder();
        flagMap = ObjectHelpers.newEmptyHolder();
    }

    @Override
    public final GraphQLQuery build() {
        ClientContext session = PrimaryProvider.getPrimary();
        TreeMap args = CollectionUtils4.toTreeMap(argumentMap);
        TreeMap flags = CollectionUtils4.toTreeMap(flagMap);
        ArrayList dependencies = CollectionUtils4.newEmptyList();
        IabResponseMapper mapper = IabResponseMapper.INSTANCE;
        return PandoRequestFactory.buildRequest(
                session,
                "IABEnhancedBrowsingSettingsQuery",
                "xfb_iab_enhanced_browsing_settings",
                dependencies,
                args,
                flags,
                mapper
        );
    }
}
