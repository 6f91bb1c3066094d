/*
 * Snapshot of the paint text-emphasis style that writes its primary and contrast colors plus two
 * optional floats as a JSON object, and reports its style kind.
 */
package app.ui;

import java.io.IOException;
import java.io.StringWriter;

public final class TextEmphasisPaint implements StateSnapshot2 {

    public int contrastColor;
    public int primaryColor;
    public Float radius;
    public Float intensity;

    public TextEmphasisPaint() {}

    public TextEmphasisPaint(int ignored) {}

    @Override
    public String toJson() {
        // Stays null unless serialization completes, so an IOException returns null.
        String result = null;
        try {
            StringWriter writer = CollectionUtils4.newStringWriter();
            JsonWriter3 jsonWriter = CollectionUtils4.newJsonWriter(writer);
            jsonWriter.beginObject();
            jsonWriter.writeIntField("primary_color", this.primaryColor);
            jsonWriter.writeIntField("contrast_color", this.contrastColor);
            Float value = this.radius;
            // A null Float is skipped, which leaves its key out of the output.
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
        return StyleKind.TEXT_EMPHASIS_PAINT;
    }
}
