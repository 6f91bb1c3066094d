/*
 * Streams a JSON object into an InterestFeedTombstoneInfoImpl, reading subtitle and title and
 * ignoring other fields. A non-object token is skipped and yields null, and a missing field stays
 * null.
 */
package app.ui;

import com.dalnera.api.schemas.InterestFeedTombstoneInfoImpl;

public final class InterestFeedTombstoneInfoParser extends BaseJsonParser implements JsonDeserializer2 {

    public static final InterestFeedTombstoneInfoParser INSTANCE = new InterestFeedTombstoneInfoParser(0);

    public InterestFeedTombstoneInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String str = null;
        String str2 = null;
        if (CollectionUtils4.getToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("subtitle".equals(readFieldName)) {
                str2 = JsonFieldReader.readString(jsonParser);
            } else {
                // Every other field goes through readStringForKey with the key title and the
                // current value, so title changes only through that helper's result.
                str = LayoutInflaterUtils.readStringForKey(jsonParser, readFieldName, "title", str);
            }
            jsonParser.skipChildren();
        }
        // The constructor takes subtitle first, then title.
        return new InterestFeedTombstoneInfoImpl(str2, str);
    }

    public InterestFeedTombstoneInfoParser(int i) {
    }
}
