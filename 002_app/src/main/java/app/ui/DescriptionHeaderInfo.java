/*
 * A JSON view of a note preview: the title is read from the "header" field and the description
 * from the optional "description" field.
 */
package app.ui;

import X.C4S;

import org.json.JSONObject;

public final class DescriptionHeaderInfo extends JsonBackedModel implements NotePreviewInterface {
    public DescriptionHeaderInfo(JSONObject root) {
        C4S.A0Y(root);
        super(root);
    }

    @Override
    public final String getDescription() {
        return getOptionalString("description");
    }

    @Override
    public final String getTitle() {
        return getStringField("header");
    }
}
