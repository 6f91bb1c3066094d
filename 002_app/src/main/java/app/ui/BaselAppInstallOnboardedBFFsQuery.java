/*
 * Builds a GraphQL request for the onboarded BFFs fetch from argument and flag maps that the
 * caller supplies. The client context comes from a fixed schema name, and both maps pass through
 * CollectionUtils4.toTreeMap. The dependency list starts empty, and BaselResponseMapper.INSTANCE
 * maps the response.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;

import java.util.ArrayList;
import java.util.TreeMap;

public abstract class BaselAppInstallOnboardedBFFsQuery implements QueryBuilder {

    public static PandoGraphQLRequest buildOnboardedBFFsQuery(QueryParamMap argumentMap, QueryParamMap flagMap) {
        ClientContext ctx = GraphQLClientFactory.forSchema("ig4a-instagram-schema");
        TreeMap args = CollectionUtils4.toTreeMap(argumentMap);
        TreeMap flags = CollectionUtils4.toTreeMap(flagMap);
        ArrayList deps = CollectionUtils4.newEmptyList();
        BaselResponseMapper mapper = BaselResponseMapper.INSTANCE;
        return PandoRequestFactory.buildRequest(ctx, "BaselAppInstallOnboardedBFFsQueryQuery", "xig_basel_fetch_onboarded_bffs", deps, args, flags, mapper);
    }
}
