package app.ui;

import org.json.JSONObject;

public final class HatchMediaItem extends JsonBackedModel implements GenAiLocalMediaPrimitive {
    public HatchMediaItem(JSONObject json) {
        super(json);
    }

    @Override // app.ui.GenAiLocalMediaPrimitive
    public final NameBlock getCta() {
        // Returns null when there is no cta model.
        JsonBackedModel model = getModelField(HatchCtaModel.class, "cta");
        return model != null ? new NameBlockImpl(model.json) : null;
    }

    @Override // app.ui.GenAiLocalMediaPrimitive
    public final String getEncodedKeyValue() {
        // The JSON key name is built at runtime rather than written out here.
        return getString(KeyBuilder.buildKey(0, 9, 97));
    }

    @Override // app.ui.GenAiLocalMediaPrimitive
    public final String getLocalIdentifier() {
        return getString("local_identifier");
    }

    @Override // app.ui.GenAiLocalMediaPrimitive
    public final String getMediaType() {
        return getString("media_type");
    }
}
