/*
 * Parses a JSON object into a terms-section model whose only field read is rich_text, returning
 * null for any non-object value and ignoring every other key.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppOnboardingSetupTermsSectionImpl;

import redex.$StoreFenceHelper;

public final class TextAppOnboardingSetupTermsSectionParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppOnboardingSetupTermsSectionParser INSTANCE = new TextAppOnboardingSetupTermsSectionParser(0);

    public TextAppOnboardingSetupTermsSectionParser() {}

    @Override
    public Object unsafeParseFromJson(JsonStreamReader parser) {
        if (CollectionUtils4.startToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String str = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            str = ModelHelpers.getStringIfEqual(parser, JsonFieldReader.readFieldName(parser), "rich_text", str);
            // Skipping after each field passes over nested values that were not consumed, keeping
            // the loop on field names.
            parser.skipChildren();
        }
        TextAppOnboardingSetupTermsSectionImpl textAppOnboardingSetupTermsSectionImpl = new TextAppOnboardingSetupTermsSectionImpl(StringPool.get(984));
        // richText stays null when the key is absent.
        textAppOnboardingSetupTermsSectionImpl.richText = str;
        // Store fence so the fields are published before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppOnboardingSetupTermsSectionImpl;
    }

    /**
     * INSTANCE is built through this int constructor, which ignores its argument.
     */
    public TextAppOnboardingSetupTermsSectionParser(int i) {}
}
