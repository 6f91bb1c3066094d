/*
 * Reads a JSON object into a MiruReelsMediaAuthorInfoDictImpl with three optional fields:
 * avatar_url, is_verified, and a third key supplied by StringKeyLookup.getKey(). It returns null
 * for anything that is not an object, ignores unknown keys and leaves absent ones null.
 * CardInfoDictParser calls it for its nested author value.
 */
package app.ui;

import com.dalnera.api.schemas.MiruReelsMediaAuthorInfoDictImpl;

public final class MediaAuthorInfoParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final MediaAuthorInfoParser INSTANCE = new MediaAuthorInfoParser(0);

    public MediaAuthorInfoParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String avatarUrl = null;
        if (CollectionUtils4.firstToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        Boolean isVerified = null;
        String lookupKeyValue = null;
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.getFieldName(jsonParser);
            // The hash only narrows the branch; each helper still checks the exact key, so a
            // colliding name keeps the previous value.
            int hashCode = fieldName.hashCode();
            if (hashCode != -402824823) {
                if (hashCode != -265713450) {
                    if (hashCode == 1565553213) {
                        isVerified = AnalyticsSessionHelper.getBooleanIfEqual(jsonParser, isVerified, "is_verified", fieldName);
                    }
                } else {
                    lookupKeyValue = BaseJsonParser.parseStringIfEqual(jsonParser, StringKeyLookup.getKey(), fieldName, lookupKeyValue);
                }
            } else {
                avatarUrl = BaseJsonParser.parseStringIfEqual(jsonParser, "avatar_url", fieldName, avatarUrl);
            }
            // Skips any nested content of the current value so the loop resumes at the next field
            // name or the closing END_OBJECT.
            jsonParser.skipChildren();
        }
        MiruReelsMediaAuthorInfoDictImpl miruReelsMediaAuthorInfoDictImpl = new MiruReelsMediaAuthorInfoDictImpl("XDTMiruReelsMediaAuthorInfoDict");
        miruReelsMediaAuthorInfoDictImpl.avatarUrl = avatarUrl;
        miruReelsMediaAuthorInfoDictImpl.isVerified = isVerified;
        miruReelsMediaAuthorInfoDictImpl.lookupKeyValue = lookupKeyValue;
        return miruReelsMediaAuthorInfoDictImpl;
    }

    public MediaAuthorInfoParser(int i) {}
}
