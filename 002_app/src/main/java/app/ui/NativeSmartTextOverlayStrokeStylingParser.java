/*
 * Streams one JSON object into a NativeSmartTextOverlayStrokeStyling holding a nullable stroke
 * colour string and an optional stroke width, and returns null for non-object input.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class NativeSmartTextOverlayStrokeStylingParser extends BaseJsonParser implements JsonParser3 {
    public static final NativeSmartTextOverlayStrokeStylingParser INSTANCE = new NativeSmartTextOverlayStrokeStylingParser(0);

    public NativeSmartTextOverlayStrokeStylingParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonInput parser) {
        JsonTokenKind token = CollectionUtils4.currentToken(parser);
        JsonTokenKind startObject = JsonTokenKind.START_OBJECT;
        String strokeColor = null;
        if (token != startObject) {
            parser.skipChildren();
            return null;
        }
        Integer strokeWidth = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonReadHelpers.readFieldName(parser);
            // Only stroke_color is matched by exact name. Every other field name, known or not,
            // goes to the integer helper together with the stroke_width name, and the helper's
            // result replaces strokeWidth.
            if ("stroke_color".equals(fieldName)) {
                strokeColor = JsonReadHelpers.readNullableString(parser);
            } else {
                strokeWidth = ParseHelpers.parseIntegerField(parser, strokeWidth, fieldName, "stroke_width");
            }
            // Skips any nested value so the loop resumes at the next field name.
            parser.skipChildren();
        }
        // Fields never seen remain null.
        NativeSmartTextOverlayStrokeStyling styling = new NativeSmartTextOverlayStrokeStyling("XDTIGNativeSmartTextOverlayStrokeStyling");
        styling.strokeColor = strokeColor;
        styling.strokeWidth = strokeWidth;
        // Store fence so the populated fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return styling;
    }

    public NativeSmartTextOverlayStrokeStylingParser(int unused) {}
}
