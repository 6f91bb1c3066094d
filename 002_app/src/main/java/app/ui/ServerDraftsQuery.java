/*
 * Builds the ServerDraftsQuery request against the xth_viewer root, using the session client
 * context. The caller's argument and flag maps become TreeMaps, the dependency list is empty, and
 * NoopResponseMapper handles the response.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;

import java.util.ArrayList;
import java.util.TreeMap;

public abstract class ServerDraftsQuery implements QueryBuilder {

    public static PandoGraphQLRequest buildServerDraftsQuery(QueryParamMap argumentMap, QueryParamMap flagMap) {
        ClientContext ctx = SessionProvider4.getSession();
        TreeMap args = CollectionUtils4.toTreeMap(argumentMap);
        TreeMap flags = CollectionUtils4.toTreeMap(flagMap);
        ArrayList deps = CollectionUtils4.newEmptyList();
        NoopResponseMapper mapper = NoopResponseMapper.INSTANCE;
        return PandoRequestFactory.buildRequest(ctx, "ServerDraftsQuery", "xth_viewer", deps, args, flags, mapper);
    }
}
