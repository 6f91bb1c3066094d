/*
 * Reads a JSON object into a TextAppPersonalityTypeColorsImpl with accent and background strings,
 * and returns null after skipping a non-object value. Both fields may be absent, in which case
 * they stay null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppPersonalityTypeColorsImpl;

import redex.$StoreFenceHelper;

public final class TextAppPersonalityTypeColorsParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppPersonalityTypeColorsParser INSTANCE = new TextAppPersonalityTypeColorsParser(0);

    public TextAppPersonalityTypeColorsParser() {
    }

    public TextAppPersonalityTypeColorsParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(TokenStreamParser jsonParser) {
        if (SharedHelpers.firstToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        String str = null;
        String str2 = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // accent is compared directly. Every other name is handed to
            // ValueHelpers.parseStringField with background as the expected name and the current
            // value, so names that are neither also reach that helper.
            if ("accent".equals(readFieldName)) {
                str = JsonFieldReader.readString(jsonParser);
            } else {
                str2 = ValueHelpers.parseStringField(jsonParser, readFieldName, "background", str2);
            }
            // skipValue runs after each field, before the loop reads the next token.
            jsonParser.skipValue();
        }
        TextAppPersonalityTypeColorsImpl textAppPersonalityTypeColorsImpl = new TextAppPersonalityTypeColorsImpl("XDTTextAppPersonalityTypeColors");
        textAppPersonalityTypeColorsImpl.accent = str;
        textAppPersonalityTypeColorsImpl.background = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppPersonalityTypeColorsImpl;
    }
}
