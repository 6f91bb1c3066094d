/*
 * Exposes a call-to-action read from a JSON object: required text, a type that falls back to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and an optional URL.
 */
package app.ui;

import org.json.JSONObject;

public final class CallToAction extends JsonBackedModel implements ChipModel {
    public CallToAction(JSONObject object) {
        Preconditions.requireNonNull(object);
        super(object);
    }

    @Override
    public final String getCtaText() {
        return this.getStringField("cta_text");
    }

    @Override
    public final CtaType getCtaType() {
        return (CtaType) this.getEnumField("cta_type", CtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getCtaUrl() {
        return this.getOptionalStringField("cta_url");
    }
}
