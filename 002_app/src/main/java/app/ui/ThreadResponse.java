/*
 * Wraps a non-null JSON object and exposes it as a thread, building a new ThreadModelImpl from it
 * on each call.
 */
package app.ui;

import org.json.JSONObject;

public final class ThreadResponse extends JsonBackedModel implements LinkContainer {
    public ThreadResponse(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final LinkTarget getThread() {
        return new ThreadModelImpl(this.json);
    }
}
