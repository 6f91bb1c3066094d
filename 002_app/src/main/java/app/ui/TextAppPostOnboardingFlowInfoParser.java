/*
 * Parses the post-onboarding flow object by reading four optional sub-objects, delegating each to
 * its own parser's INSTANCE, and assembling them into one flow-info model. Keys are dispatched by
 * string hash code and confirmed with equals; unknown keys are skipped, and a non-object input
 * yields null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppPostOnboardingAYSFScreenInfoImpl;
import com.dalnera.api.schemas.TextAppPostOnboardingFlowInfoImpl;
import com.dalnera.api.schemas.TextAppPostOnboardingFollowBundleImpl;
import com.dalnera.api.schemas.TextAppPostOnboardingGraphImportInfoImpl;
import com.dalnera.api.schemas.TextAppPostOnboardingRedirectInfoImpl;

import redex.$StoreFenceHelper;

public final class TextAppPostOnboardingFlowInfoParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppPostOnboardingFlowInfoParser INSTANCE = new TextAppPostOnboardingFlowInfoParser(0);

    public TextAppPostOnboardingFlowInfoParser() {}

    @Override
    public Object unsafeParseFromJson(JsonStreamReader parser) {
        // Anything other than an object start is skipped and returns null, so callers must handle
        // a null result.
        if (CollectionUtils4.startToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        TextAppPostOnboardingAYSFScreenInfoImpl textAppPostOnboardingAYSFScreenInfoImpl = null;
        TextAppPostOnboardingFollowBundleImpl textAppPostOnboardingFollowBundleImpl = null;
        TextAppPostOnboardingGraphImportInfoImpl textAppPostOnboardingGraphImportInfoImpl = null;
        TextAppPostOnboardingRedirectInfoImpl textAppPostOnboardingRedirectInfoImpl = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // The hash selects a candidate key cheaply and equals rejects a different name with
            // the same hash, which then falls out of the switch and is skipped like an unknown
            // key.
            switch (fieldName.hashCode()) {
                case -1102884894:
                    if (!fieldName.equals("aysf_info")) {
                        break;
                    } else {
                        // An explicit JSON null maps to null without calling the nested parser;
                        // otherwise the nested parser reads the object, and a repeated key
                        // overwrites the earlier result.
                        textAppPostOnboardingAYSFScreenInfoImpl = parser.currentToken() == JsonTokenKind.VALUE_NULL ? null : (TextAppPostOnboardingAYSFScreenInfoImpl) TextAppPostOnboardingAYSFScreenInfoParser.INSTANCE.parseFromJsonParser(parser);
                        break;
                    }
                case -601242729:
                    if (!fieldName.equals("graph_import_info")) {
                        break;
                    } else {
                        // Graph import info uses the same null handling; its parser reads only
                        // should_show.
                        textAppPostOnboardingGraphImportInfoImpl = parser.currentToken() == JsonTokenKind.VALUE_NULL ? null : (TextAppPostOnboardingGraphImportInfoImpl) TextAppPostOnboardingGraphImportInfoParser.INSTANCE.parseFromJsonParser(parser);
                        break;
                    }
                case -576999631:
                    if (!fieldName.equals("redirect_info")) {
                        break;
                    } else {
                        textAppPostOnboardingRedirectInfoImpl = parser.currentToken() == JsonTokenKind.VALUE_NULL ? null : (TextAppPostOnboardingRedirectInfoImpl) TextAppPostOnboardingRedirectInfoParser.INSTANCE.parseFromJsonParser(parser);
                        break;
                    }
                case 542742736:
                    if (!fieldName.equals("follow_bundle")) {
                        break;
                    } else {
                        // The follow-bundle parser reads three boolean flags; like the others it
                        // is not called for JSON null.
                        textAppPostOnboardingFollowBundleImpl = parser.currentToken() == JsonTokenKind.VALUE_NULL ? null : (TextAppPostOnboardingFollowBundleImpl) TextAppPostOnboardingFollowBundleParser.INSTANCE.parseFromJsonParser(parser);
                        break;
                    }
            }
            // Runs after every field, matched or not, to pass over values left unread.
            parser.skipChildren();
        }
        TextAppPostOnboardingFlowInfoImpl textAppPostOnboardingFlowInfoImpl = new TextAppPostOnboardingFlowInfoImpl(StringPool.get(986));
        // Each sub-object stays null when its key is missing or null, so readers of the model must
        // null-check all four.
        textAppPostOnboardingFlowInfoImpl.aysfInfo = textAppPostOnboardingAYSFScreenInfoImpl;
        textAppPostOnboardingFlowInfoImpl.followBundle = textAppPostOnboardingFollowBundleImpl;
        textAppPostOnboardingFlowInfoImpl.graphImportInfo = textAppPostOnboardingGraphImportInfoImpl;
        textAppPostOnboardingFlowInfoImpl.redirectInfo = textAppPostOnboardingRedirectInfoImpl;
        // Store fence so the fields are published before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppPostOnboardingFlowInfoImpl;
    }

    public TextAppPostOnboardingFlowInfoParser(int i) {}
}
