/*
 * Parses a follow-bundle JSON object into three nullable Boolean flags: should_show,
 * should_show_custom_follow_bundle and should_show_ig_graph_import; other keys are skipped and a
 * non-object value yields null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppPostOnboardingFollowBundleImpl;

import redex.$StoreFenceHelper;

public final class TextAppPostOnboardingFollowBundleParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppPostOnboardingFollowBundleParser INSTANCE = new TextAppPostOnboardingFollowBundleParser(0);

    public TextAppPostOnboardingFollowBundleParser() {}

    @Override
    public Object unsafeParseFromJson(JsonStreamReader parser) {
        if (CollectionUtils4.startToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        Boolean book = null;
        Boolean book2 = null;
        Boolean book3 = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Each case hands the expected key, the actual field name and the current value to a
            // helper, which returns the value to keep; should_show goes through a different helper
            // than the other two flags.
            switch (fieldName.hashCode()) {
                case -446818807:
                    book = JsonFieldReaders.readBooleanIfMatch(parser, book, "should_show", fieldName);
                    break;
                case 371912952:
                    book2 = ViewHelpers2.getBooleanIfEqual(parser, book2, "should_show_custom_follow_bundle", fieldName);
                    break;
                case 768054017:
                    book3 = ViewHelpers2.getBooleanIfEqual(parser, book3, "should_show_ig_graph_import", fieldName);
                    break;
            }
            // Skips any value the helpers left unread before moving to the next key.
            parser.skipChildren();
        }
        TextAppPostOnboardingFollowBundleImpl textAppPostOnboardingFollowBundleImpl = new TextAppPostOnboardingFollowBundleImpl(StringPool.get(987));
        // A flag missing from the JSON stays null rather than false.
        textAppPostOnboardingFollowBundleImpl.shouldShow = book;
        textAppPostOnboardingFollowBundleImpl.shouldShowCustomFollowBundle = book2;
        textAppPostOnboardingFollowBundleImpl.shouldShowIgGraphImport = book3;
        // Store fence so the fields are published before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppPostOnboardingFollowBundleImpl;
    }

    public TextAppPostOnboardingFollowBundleParser(int i) {}
}
