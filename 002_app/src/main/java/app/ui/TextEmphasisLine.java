/*
 * Snapshot of the line text-emphasis style that serializes itself to JSON with its background
 * color, an optional serializable paths array and optional style data, and reports its style kind.
 */
package app.ui;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

public final class TextEmphasisLine implements StateSnapshot2 {

    public BorderStyle2 styleData;
    public int backgroundColor;
    public List serializablePaths;

    public TextEmphasisLine() {}

    public TextEmphasisLine(int ignored) {}

    @Override
    public String toJson() {
        // Stays null until serialization succeeds, so an IOException makes toJson return null.
        String result = null;
        try {
            StringWriter writer = CollectionUtils4.newStringWriter();
            JsonWriter3 jsonWriter = CollectionUtils4.newJsonWriter(writer);
            jsonWriter.beginObject();
            jsonWriter.writeIntField("background_color", this.backgroundColor);
            List paths = this.serializablePaths;
            Iterator iterator;
            // A null list leaves the serializable_paths key out entirely rather than writing an
            // empty array.
            if (paths != null) {
                // This returns an iterator over paths; each loop step writes one item, and
                // endArray below closes the array.
                iterator = ViewHelpers2.fillAndIterate(jsonWriter, "serializable_paths", paths);

                while (iterator.hasNext()) {
                    CanvasDrawUtils2.serializeIterated(jsonWriter, iterator);
                }

                jsonWriter.endArray();
            }

            BorderStyle2 style = this.styleData;
            if (style != null) {
                // Style data, when present, is written after the paths so it shares the same open
                // object.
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
        return StyleKind.TEXT_EMPHASIS_LINE;
    }
}
