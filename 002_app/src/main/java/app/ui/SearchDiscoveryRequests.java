/*
 * Builds the SearchDiscoveryConnectionQuery request: both parameter maps go through
 * CollectionUtils4.toTreeMap, empty params come first, and SearchDiscoveryParser.instance is the
 * final argument.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;

public abstract class SearchDiscoveryRequests implements RequestSpec {
    public static PandoGraphQLRequest buildSearchDiscoveryRequest(QueryParamMap queryParamMap, QueryParamMap queryParamMap2) {
        return PandoRequestFactory.createRequest(ObjectHelpers.getThreadsService(), "SearchDiscoveryConnectionQuery", "xdt_text_app_search_discovery_connection", CollectionUtils4.getEmptyParams(), CollectionUtils4.toTreeMap(queryParamMap), CollectionUtils4.toTreeMap(queryParamMap2), SearchDiscoveryParser.instance);
    }
}
