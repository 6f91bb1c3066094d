/*
 * Parses a JSON object into UserManualLanguageOverrideImpl, with an is_enabled Boolean and a
 * language_code string. Input that is not an object returns null. A missing key leaves its field
 * null, and a repeated key keeps the last value read.
 */
package app.ui;

import com.dalnera.api.schemas.UserManualLanguageOverrideImpl;

import redex.$StoreFenceHelper;

public final class ManualLanguageOverrideParser extends BaseJsonParser implements JsonObjectParser {
    public static final ManualLanguageOverrideParser INSTANCE = new ManualLanguageOverrideParser(0);

    public ManualLanguageOverrideParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonTokenStream parser) {
        if (ComposerUtils.currentToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        Boolean bool = null;
        String str = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(parser);
            // is_enabled is matched by its exact name. Every other key is handed to
            // parseStringOrKeep with "language_code" and the current str.
            if ("is_enabled".equals(readFieldName)) {
                bool = MapFactory.getBooleanValue(parser);
            } else {
                str = ResultFactory.parseStringOrKeep(parser, readFieldName, "language_code", str);
            }
            // This runs after every key, including the boolean key.
            parser.skipChildren();
        }
        UserManualLanguageOverrideImpl userManualLanguageOverrideImpl = new UserManualLanguageOverrideImpl("XDTUserManualLanguageOverride");
        userManualLanguageOverrideImpl.isEnabled = bool;
        userManualLanguageOverrideImpl.languageCode = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return userManualLanguageOverrideImpl;
    }

    public ManualLanguageOverrideParser(int i) {}
}
