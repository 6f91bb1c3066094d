/*
 * Builds thread view data from a JSON string by wrapping it as a GraphQL result. A feature gate
 * picks which of two adapters does the wrapping. Null or empty input, and any failure during
 * parsing or building, yield null.
 */
package app.ui;

import org.json.JSONObject;

public abstract class ThreadDataFactory {
    public static final ThreadViewData create(String jsonData, ThreadViewContext previousData) {
        Object executionResult;
        // The previous context must be non-null even when the JSON turns out to be empty.
        Preconditions.requireNonNullValue(previousData);
        if (jsonData == null || jsonData.length() == 0) {
            return null;
        }
        try {
            JSONObject jsonObject = ObjectHelpers.parseJsonObject(jsonData);
            if (FeatureGate.isEnabled()) {
                JsonGraphQLData graphQLData = new JsonGraphQLData(jsonObject);
                executionResult = new GraphQlResultAdapter(graphQLData);
            } else {
                executionResult = new JsonGraphQLResultProvider(jsonObject);
            }
            GraphQLResult result = ((GraphQLResultProvider) executionResult).toGraphQLResult();
            HatchEnvironment hatchEnvironment = HatchEnvironment.META_AI_IGD_THREAD_VIEW;
            return ThreadViewContext.build(null, null, result, null, StringTable.get(1326), previousData, hatchEnvironment);
        } catch (Exception e) {
            return null;
        }
    }
}
