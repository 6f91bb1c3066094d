/*
 * Reads a JSON object into a TextAppOnboardingToggleItemImpl that holds a title and a subtitle,
 * and returns null after skipping any non-object value. Neither field is required.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppOnboardingToggleItemImpl;

import redex.$StoreFenceHelper;

public final class TextAppOnboardingToggleItemParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppOnboardingToggleItemParser INSTANCE = new TextAppOnboardingToggleItemParser(0);

    public TextAppOnboardingToggleItemParser() {
    }

    public TextAppOnboardingToggleItemParser(int i) {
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
            // subtitle is matched here directly. Every other name, title or not, goes to
            // ValueHelpers.parseStringField, which takes the read name before the expected one,
            // the reverse of the argument order in BaseJsonParser.parseStringField.
            if ("subtitle".equals(readFieldName)) {
                str2 = JsonFieldReader.readString(jsonParser);
            } else {
                str = ValueHelpers.parseStringField(jsonParser, readFieldName, "title", str);
            }
            jsonParser.skipValue();
        }
        TextAppOnboardingToggleItemImpl textAppOnboardingToggleItemImpl = new TextAppOnboardingToggleItemImpl("XDTTextAppOnboardingToggleItem");
        textAppOnboardingToggleItemImpl.subtitle = str2;
        textAppOnboardingToggleItemImpl.title = str;
        // Set after both fields are assigned and before the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppOnboardingToggleItemImpl;
    }
}
