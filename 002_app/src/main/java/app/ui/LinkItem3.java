package app.ui;

import org.json.JSONObject;

/**
 * Wraps a JSON object as a UriHolder whose label and uri both come from required string fields.
 */
public final class LinkItem3 extends JsonBackedModel implements UriHolder {
    public LinkItem3(JSONObject object) {
        Preconditions.requireNonNull(object);
        super(object);
    }

    @Override
    public final String getLabel() {
        return this.getStringField("label");
    }

    @Override
    public final String getUri() {
        return this.getStringField("uri");
    }
}
