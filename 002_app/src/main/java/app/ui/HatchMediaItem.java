/*
 * Local media primitive read from JSON. The local identifier and media type come from string
 * fields of the same names. The CTA wraps the "cta" object in a NameBlockImpl, or is null when it
 * is absent. The encoded key value is read under a field name that KeyBuilder builds at call time.
 */
package app.ui;

import org.json.JSONObject;

public final class HatchMediaItem extends JsonBackedModel implements GenAiLocalMediaPrimitive {
    public HatchMediaItem(JSONObject json) {
        super(json);
    }

    @Override
    public final NameBlock getCta() {
        JsonBackedModel model = getModelField(HatchCtaModel.class, "cta");
        return model != null ? new NameBlockImpl(model.json) : null;
    }

    @Override
    public final String getEncodedKeyValue() {
        return getString(KeyBuilder.buildKey(0, 9, 97));
    }

    @Override
    public final String getLocalIdentifier() {
        return getString("local_identifier");
    }

    @Override
    public final String getMediaType() {
        return getString("media_type");
    }
}
