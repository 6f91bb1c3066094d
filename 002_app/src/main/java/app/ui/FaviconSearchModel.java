/*
 * Exposes a JSON object as FaviconSearchApi. Nested lists and the query favicon are read as
 * JsonBackedModel subclasses, and strings and the search engine enum come straight from keys. Only
 * "sources" goes through the required-list helper; the other lists are optional.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class FaviconSearchModel extends JsonBackedModel implements FaviconSearchApi {
    public FaviconSearchModel(JSONObject json) {
        super(json);
    }

    @Override
    public ImmutableList getFacepileFavicons() {
        return getModelList("facepile_favicons", FaviconItemModel.class);
    }

    @Override
    public AssetLink getQueryFavicon() {
        JsonBackedModel modelString = getModel(FaviconQueryModel.class, "query_favicon");
        // Yields null when "query_favicon" is absent instead of building a link.
        return modelString != null ? JsonBackedModel.toAssetLink(modelString) : null;
    }

    @Override
    public String getQueryUrl() {
        return getOptionalString("query_url");
    }

    @Override
    public SearchEngine getSearchEngine() {
        return (SearchEngine) getEnumField("search_engine", SearchEngine.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getSources() {
        return getRequiredModelList("sources", ProductSourceModel.class);
    }

    @Override
    public ImmutableList getSteps() {
        return getModelList("steps", StepModel.class);
    }
}
