/*
 * Turns one JSON object into a FollowingsHeader holding a title, a subtitle and a followings
 * count. The parse walks the object's fields once and reads each known name through a helper that
 * is given the key it expects; unknown names are passed over. All three fields must be present
 * before the result is built. Input that does not open with an object gives null rather than an
 * error.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class AymfHeaderParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance; both constructors are empty, so every instance behaves alike.
     */
    public static final AymfHeaderParser INSTANCE = new AymfHeaderParser(0);

    public AymfHeaderParser() {}

    public AymfHeaderParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 p) throws JsonParseException {
        String title = null;
        String subtitle = null;
        Integer followings = null;

        if (CollectionUtils4.readFirstToken(p) != JsonToken.START_OBJECT) {
            p.skipChildren();
            return null;
        }

        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(p);
            switch (fieldName) {
                case "title":
                    title = LayoutInflaterUtils.readStringIfKey(p, "title", fieldName, title);
                    break;
                case "subtitle":
                    subtitle = BaseJsonParser.readStringField(p, "subtitle", fieldName, subtitle);
                    break;
                case "followings":
                    followings = BaseJsonParser.readIntegerField(p, followings, "followings", fieldName);
                    break;
                default:
                    // Skip unknown fields
                    break;
            }
            p.skipChildren();
        }

        // The checks run in the order title, subtitle, followings; when several are missing only
        // the first is named, since each branch ends in a throw.
        if (title == null) {
            JsonFieldReader.throwMissingField("title", "AymfHeader");
            throw ExceptionFactory.createAndThrow();
        }
        if (subtitle == null) {
            JsonFieldReader.throwMissingField("subtitle", "AymfHeader");
            throw ExceptionFactory.createAndThrow();
        }
        if (followings == null) {
            JsonFieldReader.throwMissingField("followings", "AymfHeader");
            throw ExceptionFactory.createAndThrow();
        }

        FollowingsHeader result = new FollowingsHeader();
        result.title = title;
        result.subtitle = subtitle;
        result.followings = followings.intValue();
        // Volatile write placed after the field stores, so under the Java memory model those
        // stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
