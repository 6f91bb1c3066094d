/*
 * Exposes only two strings from its JSON, caption_body_text and title_text, through
 * CaptionTitleSource, and has no nested models.
 */
package app.ui;

import org.json.JSONObject;

public final class MinimalCardModel extends JsonBackedModel implements CaptionTitleSource {
    @Override
    public final String getCaptionBodyText() {
        return this.getStringField("caption_body_text");
    }
    @Override
    public final String getTitleText() {
        return this.getStringField("title_text");
    }
    public MinimalCardModel(JSONObject backingJson) {
        super(backingJson);
    }
}
