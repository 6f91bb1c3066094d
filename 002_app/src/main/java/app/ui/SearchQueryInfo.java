/*
 * A JSON view that reads the search query from the "search_query" string field.
 */
package app.ui;

import X.C4S;

import org.json.JSONObject;

public final class SearchQueryInfo extends JsonBackedModel implements GenAiGridLayoutSearchQuery {
    public SearchQueryInfo(JSONObject root) {
        super(checkRoot(root));
    }

    /**
     * Runs C4S.A0Y on the root and returns it unchanged, so that call happens inside the
     * super(...) argument, before the superclass constructor runs.
     */
    private static JSONObject checkRoot(JSONObject root) {
        C4S.A0Y(root);
        return root;
    }

    @Override
    public final String getSearchQuery() {
        return getStringField("search_query");
    }
}
