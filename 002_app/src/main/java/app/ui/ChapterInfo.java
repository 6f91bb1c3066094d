/*
 * A read-only JSON view of a chapter: the body comes from the "description" string, and the header
 * comes from the shared JsonBackedModel title helper.
 */
package app.ui;

import X.C4S;

import org.json.JSONObject;

public final class ChapterInfo extends JsonBackedModel implements GraphQLModelInterface {
    public ChapterInfo(JSONObject root) {
        C4S.A0Y(root);
        super(root);
    }

    @Override
    public final String getBody() {
        return getStringField("description");
    }

    @Override
    public final String getHeader() {
        return JsonBackedModel.getTitleField(this);
    }
}
