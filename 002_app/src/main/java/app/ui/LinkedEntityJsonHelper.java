/*
 * Converts LinkedEntity values to and from JSON objects with optional "hashtag" and "user"
 * members. Serializing writes nothing for a null entity and omits null members. Parsing reads
 * members in any order, ignores unknown ones, and builds a LinkedEntity from whatever it found.
 */
package app.ui;

import com.dalnera.api.schemas.MediaFollowHashtagInfo;
import com.dalnera.api.schemas.MediaFollowHashtagInfoImpl;

public final class LinkedEntityJsonHelper extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * Shared instance, created through the int constructor, which does the same as the no-argument
     * one.
     */
    public static final LinkedEntityJsonHelper instance = new LinkedEntityJsonHelper(0);

    public LinkedEntityJsonHelper() {
    }

    public static final void serialize(JsonWriter2 jsonWriter2, LinkedEntityInfo LinkedEntityInfo) {
        if (LinkedEntityInfo != null) {
            jsonWriter2.writeStartObject();
            MediaFollowHashtagInfo hashtag = LinkedEntityInfo.getHashtag();
            if (hashtag != null) {
                jsonWriter2.writeFieldName("hashtag");
                MediaFollowHashtagInfoJsonHelper.serialize(jsonWriter2, hashtag);
            }
            LinkedUserInfo user = LinkedEntityInfo.getUser();
            if (user != null) {
                jsonWriter2.writeFieldName("user");
                // The user is written inline as an object holding its id and its display name, the
                // name under the key returned by JsonUtil.getKey().
                jsonWriter2.writeStartObject();
                jsonWriter2.writeStringField("id", user.getId());
                jsonWriter2.writeStringField(JsonUtil.getKey(), user.getDisplayName());
                jsonWriter2.writeEndObject();
            }
            jsonWriter2.writeEndObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        MediaFollowHashtagInfoImpl impl;
        // Input that does not open an object is skipped whole and yields null rather than an
        // entity.
        if (ComposerUtils.nextToken(jsonParser2) != JsonTokenType.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        LinkedEntityUser user = null;
        MediaFollowHashtagInfoImpl impl2 = null;
        while (jsonParser2.nextToken() != JsonTokenType.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            if ("hashtag".equals(readFieldName)) {
                if (jsonParser2.nextValueToken() == JsonTokenType.VALUE_NULL) {
                    impl = null;
                } else {
                    impl = (MediaFollowHashtagInfoImpl) MediaFollowHashtagInfoJsonHelper.parser.parseFromJsonParser(jsonParser2);
                }
                impl2 = impl;
            } else if ("user".equals(readFieldName)) {
                if (jsonParser2.nextValueToken() == JsonTokenType.VALUE_NULL) {
                    user = null;
                } else {
                    user = (LinkedEntityUser) LinkedEntityUserParser.instance.parseFromJsonParser(jsonParser2);
                }
            }
            // Runs after every member, so an unknown member's value, nested objects included, is
            // passed over before the next name is read.
            jsonParser2.skipChildren();
        }
        // A repeated member overwrites the earlier one, and a missing member leaves its argument
        // null.
        return new LinkedEntity(user, impl2);
    }

    public LinkedEntityJsonHelper(int i) {
    }
}
