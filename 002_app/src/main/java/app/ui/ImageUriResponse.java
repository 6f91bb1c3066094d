/*
 * Wraps a non-null JSON object and returns its uri entry as a string; ThreadSummaryResponse
 * requests this type for thread_image.
 */
package app.ui;

import org.json.JSONObject;

public final class ImageUriResponse extends JsonBackedModel implements ImageHolder2 {
    public ImageUriResponse(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final String getUri() {
        return getString("uri");
    }
}
