/*
 * Snapshot of the meme text-emphasis style that serializes its background color, an optional
 * emphasis_rects array and optional style data to a JSON object, and reports its style kind.
 */
package app.ui;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

public final class TextEmphasisMeme implements StateSnapshot2 {

    public BorderStyle2 styleData;
    public int backgroundColor;
    public ArrayList emphasisRects;

    public TextEmphasisMeme() {}

    public TextEmphasisMeme(int ignored) {}

    @Override
    public String toJson() {
        // Remains null unless serialization finishes, so an IOException makes toJson return null.
        String result = null;
        try {
            StringWriter writer = CollectionUtils4.newStringWriter();
            JsonWriter3 jsonWriter = CollectionUtils4.newJsonWriter(writer);
            jsonWriter.beginObject();
            jsonWriter.writeIntField("background_color", this.backgroundColor);
            ArrayList rects = this.emphasisRects;
            // Without rects the emphasis_rects key is left out instead of being written as an
            // empty array.
            if (rects != null) {
                JsonFieldReader.writeFieldName(jsonWriter, "emphasis_rects");

                // The empty loop body is intended: the update step writes each element, which must
                // be a RectState or the cast throws.
                for (Iterator iterator = ViewUtils.iteratorOf(rects); iterator.hasNext(); RectState.writeRect(jsonWriter, (RectState) ViewUtils.nextItem(iterator))) {
                }

                jsonWriter.endArray();
            }

            BorderStyle2 style = this.styleData;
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
        return StyleKind.TEXT_EMPHASIS_MEME;
    }
}
