/*
 * JSON-backed view exposing the takedown state enum, falling back to the unset value, and
 * linkText, which returns the takedown_timestamp string field.
 */
package app.ui;

import org.json.JSONObject;

public final class TakedownModel extends JsonBackedModel implements LinkSource2 {
    public TakedownModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public final LinkInfo2 getTakedownState() {
        return (LinkInfo2) getEnumField("takedown_state", LinkInfo2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String linkText() {
        return getStringField("takedown_timestamp");
    }
}
