/*
 * Registers a click on a recent search result by sending a GraphQL mutation. logRecentSearchClick
 * puts the entity type, the entity id and the search session id into request params. It then
 * builds the ServedRecentsClickMutation request, parsed by RecentsClickResponseParser, and runs it
 * through ActionHandler2. It passes a result callback and an error callback that both receive
 * onSuccessful and share one AtomicBoolean.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class RecentSearchClickLogger {
    /**
     * The shared instance is built through the int constructor, whose argument goes unused.
     */
    public static final RecentSearchClickLogger INSTANCE = new RecentSearchClickLogger(0);

    public RecentSearchClickLogger() {}

    public final void logRecentSearchClick(UserSession userSession, Long entityId, String entityType, String searchSessionId, Function1 onSuccessful) {
        GraphQlParams params = BundleUtils2.newEmptyHolder();
        params.putString(StringTable.lookupString(165), entityType);
        params.putLong(StringLookup.getString(327), entityId);
        // The session id is added by the same helper that returns the client context the request
        // is created with, so this step has to run before createRequest.
        ClientContext clientContext = ObjectHelpers.putStringAndWrap(params, ArgKeyTable.lookupString(58), searchSessionId);

        GraphQlRequest request = ((GraphQlRequest) GraphQLRequestFactory2.createRequest(
                clientContext,
                "ServedRecentsClickMutation",
                "xig_fbsearch_register_recent_search_click",
                ComposerUtils.newEmptyList(),
                ComposerUtils.newTreeMap(params),
                ComposerUtils.newTreeMap(BundleUtils2.newEmptyHolder()),
                RecentsClickResponseParser.INSTANCE))
                .setRequestPurpose(2);

        ResponseMapper2 responseMapper = new ResponseMapper2(userSession, 10);
        ActionHandler2 handler =
                new ActionHandler2(19, userSession, request);
        // One flag object, starting false, is handed to both the result and the error callback, so
        // both work on the same state.
        AtomicBoolean atomicBoolean = BundleUtils2.newAtomicBoolean(false);
        ResultCallback8 resultCallback = new ResultCallback8(3, atomicBoolean, responseMapper, onSuccessful);
        handler.invoke(
                resultCallback,
                new ErrorCallback(7, atomicBoolean, onSuccessful));
    }

    public RecentSearchClickLogger(int i) {}
}
