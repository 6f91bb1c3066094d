/*
 * Reads one JSON object into an XDTTextAppAuthorPostNotifSettingsImpl made of seven optional
 * booleans and one optional integer, through a shared singleton instance. Each known field name
 * sets its value, and any field that never appears stays null.
 */
package app.ui;

import com.dalnera.api.schemas.XDTTextAppAuthorPostNotifSettingsImpl;

public final class TextAppNotifSettingsParser extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * Shared instance; the int parameter of the constructor it uses is ignored.
     */
    public static final TextAppNotifSettingsParser INSTANCE = new TextAppNotifSettingsParser(0);

    public TextAppNotifSettingsParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        JsonTokenKind token = ComposerUtils.currentToken(parser);
        JsonTokenKind startObject = JsonTokenKind.START_OBJECT;
        Boolean enableLikes = null;
        // A value that is not an object is skipped as a whole and gives null rather than an empty
        // settings object.
        if (token != startObject) {
            parser.skipValue();
            return null;
        }
        Boolean enablePush = null;
        Boolean enableQuotePosts = null;
        Boolean enableReplies = null;
        Boolean enableReposts = null;
        Boolean enableViewMilestones = null;
        Boolean isSystemSnoozed = null;
        Integer pushSnoozedTs = null;
        // Field names that match no case fall through to skipValue, and a name that repeats keeps
        // the last value read.
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            switch (JsonFieldReader.readFieldName(parser)) {
                case "enable_quote_posts":
                    enableQuotePosts = parser.nextBoolean();
                    break;
                case "enable_push":
                    enablePush = parser.nextBoolean();
                    break;
                case "enable_likes":
                    enableLikes = parser.nextBoolean();
                    break;
                case "enable_view_milestones":
                    enableViewMilestones = parser.nextBoolean();
                    break;
                case "enable_replies":
                    enableReplies = parser.nextBoolean();
                    break;
                case "enable_reposts":
                    enableReposts = parser.nextBoolean();
                    break;
                case "push_snoozed_ts":
                    pushSnoozedTs = parser.nextInteger();
                    break;
                case "is_system_snoozed":
                    isSystemSnoozed = parser.nextBoolean();
                    break;
            }
            parser.skipValue();
        }
        // The constructor takes its arguments in a fixed order that differs from the order of the
        // cases, so new fields must be placed by position.
        return new XDTTextAppAuthorPostNotifSettingsImpl(enableLikes, enablePush, enableQuotePosts, enableReplies, enableReposts, enableViewMilestones, isSystemSnoozed, pushSnoozedTs);
    }

    public TextAppNotifSettingsParser(int i) {
    }
}
