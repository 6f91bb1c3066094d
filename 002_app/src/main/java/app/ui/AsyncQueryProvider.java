/*
 * Declares a provider that builds queries and results from PluginMarker values, runs or sends
 * queries against an ARCTextAiSdkAsyncQueries instance with a SuspendContinuation, and looks up
 * GraphQLQuery values by prompt holder or key.
 */
package app.ui;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkAsyncQueries;

import java.io.IOException;

public interface AsyncQueryProvider {

    Query2 createQuery(PluginMarker query);

    QueryResult createResult(PluginMarker res);

    /**
     * Unlike sendQuery, this call is declared to throw IOException, so callers must handle it.
     */
    Object executeQuery(ARCTextAiSdkAsyncQueries arcTextAiSdkAsyncQueries, String name, String value,
                        SuspendContinuation continuation) throws IOException;

    Object sendQuery(ARCTextAiSdkAsyncQueries arcTextAiSdkAsyncQueries, String arctextaiKey,
                     SuspendContinuation continuation);

    EventReporter2 getSession();

    AISDKEventSink getConfig();

    GraphQLQuery getResult(PromptHolderAlt promptHolderAlt);

    GraphQLQuery getResultFor(String key);
}
