/*
 * Wraps a JSON object and exposes its "entries" array as a list of KeyValueDict trees.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class StoryEntriesResponse extends JsonBackedModel implements EntriesPayload {
    public StoryEntriesResponse(JSONObject jSONObject) {
        super(jSONObject);
    }

    @Override
    public final ImmutableList getEntries() {
        // Each element of "entries" is read as a KeyValueDict.
        return getTreeList("entries", KeyValueDict.class);
    }
}
