/*
 * Reads only the should_show key of a graph-import JSON object into a nullable Boolean, skipping
 * other keys and returning null when the value is not an object.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppPostOnboardingGraphImportInfoImpl;

import redex.$StoreFenceHelper;

public final class TextAppPostOnboardingGraphImportInfoParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppPostOnboardingGraphImportInfoParser INSTANCE = new TextAppPostOnboardingGraphImportInfoParser(0);

    public TextAppPostOnboardingGraphImportInfoParser() {}

    @Override
    public Object unsafeParseFromJson(JsonStreamReader parser) {
        if (CollectionUtils4.startToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        Boolean bool = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            // Calling equals on the literal needs no null check on the field name; a repeated
            // should_show key overwrites the earlier value.
            if ("should_show".equals(JsonFieldReader.readFieldName(parser))) {
                bool = ModelHelpers.getBooleanValue(parser);
            }
            parser.skipChildren();
        }
        TextAppPostOnboardingGraphImportInfoImpl textAppPostOnboardingGraphImportInfoImpl = new TextAppPostOnboardingGraphImportInfoImpl(StringPool.get(988));
        // shouldShow stays null when the key is absent, so absence is distinct from false.
        textAppPostOnboardingGraphImportInfoImpl.shouldShow = bool;
        // Store fence so the fields are published before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppPostOnboardingGraphImportInfoImpl;
    }

    public TextAppPostOnboardingGraphImportInfoParser(int i) {}
}
