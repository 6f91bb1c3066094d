/*
 * Reads and writes a profile banner record whose only field is an optional has_hours boolean. The
 * writer always emits an object and omits has_hours when it is null. The parser returns null for
 * non-object input; otherwise it returns a new implementation holding whatever has_hours value
 * appeared.
 */
package app.ui;

import com.dalnera.api.schemas.ProfileHoursBannerInfo;
import com.dalnera.api.schemas.ProfileHoursBannerInfoImpl;

import redex.$StoreFenceHelper;

public final class ProfileHoursBannerInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final ProfileHoursBannerInfoParser INSTANCE = new ProfileHoursBannerInfoParser(0);

    public ProfileHoursBannerInfoParser() {}

    public static final void writeProfileHoursBannerInfo(JsonWriter3 writer, ProfileHoursBannerInfo profileHoursBannerInfo) {
        writer.writeStartObject();
        // profileHoursBannerInfo must be non-null, since its getter is called without a check.
        Boolean hasHours = profileHoursBannerInfo.getHasHours();
        if (hasHours != null) {
            writer.writeBooleanField("has_hours", hasHours);
        }
        writer.writeEndObject();
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        JsonToken currentToken = ParserHelpers.currentToken(jsonParser);
        JsonToken startToken = JsonToken.START_OBJECT;
        Boolean hasHours = null;
        if (currentToken != startToken) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // A repeated has_hours key overwrites the earlier value, so the last one wins.
            if ("has_hours".equals(JsonFieldReader.readFieldName(jsonParser))) {
                hasHours = ModelHelpers.readBoolean(jsonParser);
            }
            jsonParser.skipChildren();
        }
        // The type name is taken from a string table entry.
        String typeName = StringTable.getString(447);
        ProfileHoursBannerInfoImpl impl = new ProfileHoursBannerInfoImpl(typeName);
        impl.hasHours = hasHours;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    public ProfileHoursBannerInfoParser(int i) {}
}
