/*
 * Maps a user's favorite-notification settings between JSON and model objects. Parsing reads one
 * object field by field and dispatches on the hash of each name. It keeps three flags and three
 * enum values in locals and builds a TextAppUserFavoriteNotificationSettingImpl once END_OBJECT is
 * reached. Serialization writes the six fields in a fixed order, leaves out null ones and writes
 * enums through a shared helper.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppUserFavoriteNotificationSetting;
import com.dalnera.api.schemas.TextAppUserFavoriteNotificationSettingImpl;

public final class FavoriteNotificationSettingJson extends BaseJsonParser implements JsonParser3 {
    public static final FavoriteNotificationSettingJson INSTANCE = new FavoriteNotificationSettingJson(0);

    public FavoriteNotificationSettingJson() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        TextAppUserFavoriteNotificationSetting parsedModel = null;
        // Try parsing fields
        if (CollectionUtils4.readStartToken(jsonParser) == JsonToken.START_OBJECT) {
            // Each local starts null, so a field missing from the JSON stays null in the model.
            // For the enum fields, a repeated name overwrites the earlier value.
            Boolean minimumMessageLength = null;
            Boolean callbackName = null;
            NotificationMode topLevelPostsFrequency = null;
            NotificationLevel checkedRangeType = null;
            NotificationMode checkKey = null;
            Boolean loggedInUser = null;
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String nextName = JsonFieldReader.nextFieldName(jsonParser);
                // Switching on hashCode only narrows the candidates. The enum cases confirm the
                // exact name with equals, and the boolean cases pass both the expected name and
                // the actual name to the helper.
                switch (nextName.hashCode()) {
                    case -562992564:
                        // enable_replies
                        minimumMessageLength = UiHelpers2.parseBooleanField(jsonParser, minimumMessageLength, "enable_replies", nextName);
                        break;
                    case -889084750:
                        // enable_top_level_posts
                        callbackName = UiHelpers2.parseBooleanField(jsonParser, callbackName, "enable_top_level_posts", nextName);
                        break;
                    case -930155783:
                        // top_level_posts_notification_frequency
                        if (nextName.equals("top_level_posts_notification_frequency")) {
                            // The raw text of the current value token is looked up as an enum,
                            // with UNSET_OR_UNRECOGNIZED_ENUM_VALUE handed to the lookup as its
                            // fallback.
                            topLevelPostsFrequency = (NotificationMode) LayoutInflaterUtils.lookupEnum(jsonParser.getText(), NotificationMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        }
                        break;
                    case -561730267:
                        // notification_post_type
                        if (nextName.equals("notification_post_type")) {
                            checkedRangeType = (NotificationLevel) LayoutInflaterUtils.lookupEnum(jsonParser.getText(), NotificationLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        }
                        break;
                    case 743539743:
                        // replies_notification_frequency
                        if (nextName.equals("replies_notification_frequency")) {
                            // The replies frequency uses the same NotificationMode type as the
                            // top-level frequency, but it is kept in its own local and passed in a
                            // different constructor position.
                            checkKey = (NotificationMode) LayoutInflaterUtils.lookupEnum(jsonParser.getText(), NotificationMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        }
                        break;
                    case 1676130321:
                        // is_push_enabled
                        loggedInUser = UiHelpers2.parseBooleanField(jsonParser, loggedInUser, "is_push_enabled", nextName);
                        break;
                    // Unknown names leave every local untouched. skipChildren below then discards
                    // their value, including any nested object or array.
                    default:
                        // Fall out of switch and skip field value
                        break;
                }
                // Skip whatever remains of the field value
                jsonParser.skipChildren();
            }
            // The argument order differs from the declaration order: replies frequency, top-level
            // frequency, post type, then enable_replies, enable_top_level_posts and
            // is_push_enabled. Swapping two arguments of the same type would still compile but
            // would mix up the values.
            parsedModel = new TextAppUserFavoriteNotificationSettingImpl(checkKey, topLevelPostsFrequency, checkedRangeType, minimumMessageLength, callbackName, loggedInUser);
        } else {
            // When the start token is not an object, its value is skipped and null is returned.
            jsonParser.skipChildren();
        }
        return parsedModel;
    }

    /**
     * Fields are written in alphabetical order of their JSON names, not in constructor order, and
     * a null getter result leaves its field out. The getters are called without a null check, so
     * model must be non-null.
     */
    public static final void serialize(JsonWriter3 jsonGenerator, TextAppUserFavoriteNotificationSetting model) {
        // Start serialization
        jsonGenerator.writeStartObject();

        // serialize field "enable_replies"
        Boolean enableReplies = model.getEnableReplies();
        if (enableReplies != null) {
            jsonGenerator.writeBooleanField("enable_replies", enableReplies);
        }
        // serialize field "enable_top_level_posts"
        Boolean enableTopLevelPosts = model.getEnableTopLevelPosts();
        if (enableTopLevelPosts != null) {
            jsonGenerator.writeBooleanField("enable_top_level_posts", enableTopLevelPosts);
        }
        // serialize field "is_push_enabled"
        Boolean isPushEnabled = model.getIsPushEnabled();
        if (isPushEnabled != null) {
            jsonGenerator.writeBooleanField("is_push_enabled", isPushEnabled);
        }
        // serialize field "notification_post_type"
        NotificationLevel postType = model.getNotificationPostType();
        if (postType != null) {
            // writeEnumField takes the field name as its last argument, unlike the writeXxxField
            // calls, which take the name first.
            ViewHelpers2.writeEnumField(jsonGenerator, postType, "notification_post_type");
        }
        // serialize field "replies_notification_frequency"
        NotificationMode repliesFrequency = model.getRepliesNotificationFrequency();
        if (repliesFrequency != null) {
            ViewHelpers2.writeEnumField(jsonGenerator, repliesFrequency, "replies_notification_frequency");
        }
        // serialize field "top_level_posts_notification_frequency"
        NotificationMode topLevelPostsFrequency = model.getTopLevelPostsNotificationFrequency();
        if (topLevelPostsFrequency != null) {
            ViewHelpers2.writeEnumField(jsonGenerator, topLevelPostsFrequency, "top_level_posts_notification_frequency");
        }

        // End serialization
        jsonGenerator.writeEndObject();
    }

    public FavoriteNotificationSettingJson(int i) {}
}
