/*
 * Wraps a JSON object and, on each asChapter call, builds a fresh ChapterInfo over that same
 * backing object.
 */
package app.ui;

import X.C4S;

import org.json.JSONObject;

public final class ChapterWrapper extends JsonBackedModel implements NestedModelHolder {
    public ChapterWrapper(JSONObject root) {
        C4S.A0Y(root);
        super(root);
    }

    @Override
    public final GraphQLModelInterface asChapter() {
        return new ChapterInfo(this.jsonObject);
    }
}
