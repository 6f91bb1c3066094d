/*
 * Snapshot of the neon text-emphasis style that writes its primary color, optional style data and
 * two optional floats to one JSON object, and reports its style kind.
 */
package app.ui;

import java.io.IOException;
import java.io.StringWriter;

public final class TextEmphasisNeon implements StateSnapshot2 {

    public int primaryColor;
    public BorderStyle2 styleData;
    public Float radius;
    public Float intensity;

    public TextEmphasisNeon() {}

    public TextEmphasisNeon(int ignored) {}

    @Override
    public String toJson() {
        // Starts as an empty string, so an IOException returns "" instead of null.
        String result = "";
        try {
            StringWriter writer = CollectionUtils4.newStringWriter();
            JsonWriter3 jsonWriter = CollectionUtils4.newJsonWriter(writer);
            jsonWriter.beginObject();
            jsonWriter.writeIntField("primary_color", this.primaryColor);
            BorderStyle2 style = this.styleData;
            if (style != null) {
                DrawingHelpers.writeTextEmphasis(jsonWriter, style);
            }

            Float value = this.radius;
            // Each Float is written only when non-null, so an absent value leaves its key out.
            if (value != null) {
                CanvasDrawUtils2.serializeBackgroundOpacity(jsonWriter, value);
            }

            value = this.intensity;
            if (value != null) {
                DrawingHelpers.writeBackgroundPadding(jsonWriter, value);
            }

            result = AppHelpers.serializeToString(jsonWriter, writer);
            return result;
        } catch (IOException e) {
            return result;
        }
    }

    @Override
    public StyleKind getStyle() {
        return StyleKind.TEXT_EMPHASIS_NEON;
    }
}
