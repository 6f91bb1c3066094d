/*
 * Wraps grid-layout metadata and gives a SearchQueryInfo view only when the JSON type code matches
 * one constant.
 */
package app.ui;

import X.C4S;

import org.json.JSONObject;

public final class SearchMetadataWrapper extends JsonBackedModel implements GenAiGridLayoutSearchQueryHolder {
    public SearchMetadataWrapper(JSONObject root) {
        C4S.A0Y(root);
        super(root);
    }

    /**
     * Any other type code returns null, so callers must check the result before using it.
     */
    @Override
    public final GenAiGridLayoutSearchQuery asSearchQuery() {
        if (JsonBackedModel.getTypeCode(this) != -1040975703) {
            return null;
        }
        return new SearchQueryInfo(this.jsonObject);
    }
}
