/*
 * Reads a JSON object holding dark and light hex color strings into a
 * TextAppTextFragmentStylingTextColorImpl; INSTANCE offers one shared parser.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTextFragmentStylingTextColorImpl;

public final class TextColorStylingParser extends BaseJsonParser implements JsonParser3 {
    public static final TextColorStylingParser INSTANCE = new TextColorStylingParser();

    public TextColorStylingParser() {
    }

    public TextColorStylingParser(int unused) {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        ParamChecks.checkIndex(jsonParser, 0);
        String darkhex = null;
        String lighthex = null;

        // A value that is not an object is skipped whole and parsed as null.
        if (jsonParser.getCurrentToken() != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        // Unrecognized fields are ignored. A key that appears twice keeps its last value, and
        // absent keys stay null, so an empty object yields a color with both strings null.
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);

            if ("dark_hex_color".equals(fieldName)) {
                darkhex = JsonFieldReader.readString(jsonParser);
            } else if ("light_hex_color".equals(fieldName)) {
                lighthex = JsonFieldReader.readString(jsonParser);
            }

            jsonParser.skipChildren();
        }

        return new TextAppTextFragmentStylingTextColorImpl(darkhex, lighthex);
    }
}
