/*
 * Snapshot of the literature text-emphasis style that writes its primary and background colors, an
 * optional paths array and optional style data as one JSON object, and reports its style kind.
 */
package app.ui;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

public final class TextEmphasisLiterature implements StateSnapshot2 {

    public BorderStyle2 styleData;
    public int primaryColor;
    public int backgroundColor;
    public List serializablePaths;

    public TextEmphasisLiterature() {}

    public TextEmphasisLiterature(int ignored) {}

    @Override
    public String toJson() {
        // Assigned only after serialization succeeds, so an IOException yields null.
        String result = null;
        try {
            StringWriter writer = CollectionUtils4.newStringWriter();
            JsonWriter3 jsonWriter = CollectionUtils4.newJsonWriter(writer);
            jsonWriter.beginObject();
            jsonWriter.writeIntField("primary_color", this.primaryColor);
            jsonWriter.writeIntField("background_color", this.backgroundColor);
            List paths = this.serializablePaths;
            Iterator iterator;
            // A null list omits the serializable_paths key rather than writing an empty array.
            if (paths != null) {
                // The returned iterator walks paths; each loop step writes one element, and
                // endArray below closes the array.
                iterator = ViewHelpers2.fillAndIterate(jsonWriter, "serializable_paths", paths);

                while (iterator.hasNext()) {
                    CanvasDrawUtils2.serializeIterated(jsonWriter, iterator);
                }

                jsonWriter.endArray();
            }

            BorderStyle2 style = this.styleData;
            // Style data is written last, only when present, into the same object.
            if (style != null) {
                DrawingHelpers.writeTextEmphasis(jsonWriter, style);
            }

            result = AppHelpers.serializeToString(jsonWriter, writer);
            return result;
        } catch (IOException e) {
            return result;
        }
    }

    @Override
    public StyleKind getStyle() {
        return StyleKind.TEXT_EMPHASIS_LITERATURE;
    }
}
