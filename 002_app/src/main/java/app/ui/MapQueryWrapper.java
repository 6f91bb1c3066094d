/*
 * Reads a map query response from JSON. The items become a list of MapItemWrapper and the title
 * comes from "motivation". The status and the static map come from their own keys.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class MapQueryWrapper extends JsonBackedModel implements SectionSource3 {
    public MapQueryWrapper(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final ImmutableList sections() {
        return getModelList("items", MapItemWrapper.class);
    }

    @Override
    public final SectionBounds getMapQueryStatus() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to getEnum as its fallback value.
        return (SectionBounds) getEnum("map_query_status", SectionBounds.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String sectionTitle() {
        return getString("motivation");
    }

    @Override
    public final PairTextHolder getStaticMap() {
        // The model's JSON is wrapped again as a StaticMapWrapper, so callers see the
        // PairTextHolder view of the same data.
        JsonBackedModel staticMap = getModel(StaticMapModel.class, "static_map");
        if (staticMap != null) {
            return new StaticMapWrapper(staticMap.json);
        }
        return null;
    }
}
