/*
 * Serializes a profile mentions banner holding one optional count, and parses it back. The writer
 * emits mentions_count only when it is present. The parser accepts any object, keeps the last
 * mentions_count seen and skips other keys; it returns null for non-object input.
 */
package app.ui;

import com.dalnera.api.schemas.ProfileMentionsBannerInfo;
import com.dalnera.api.schemas.ProfileMentionsBannerInfoImpl;

import redex.$StoreFenceHelper;

public final class ProfileMentionsBannerInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final ProfileMentionsBannerInfoParser INSTANCE = new ProfileMentionsBannerInfoParser(0);

    public ProfileMentionsBannerInfoParser() {}

    public static final void writeProfileMentionsBannerInfo(JsonWriter3 writer, ProfileMentionsBannerInfo profileMentionsBannerInfo) {
        writer.writeStartObject();
        Number mentionsCount = profileMentionsBannerInfo.getMentionsCount();
        if (mentionsCount != null) {
            // intValue narrows whatever Number the getter returns. A Double of 2.7 is written as
            // 2, and a Long of 3000000000 keeps only its low 32 bits and is written as
            // -1294967296.
            writer.writeNumberField("mentions_count", mentionsCount.intValue());
        }
        writer.writeEndObject();
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        JsonToken currentToken = ParserHelpers.currentToken(jsonParser);
        JsonToken startToken = JsonToken.START_OBJECT;
        Integer mentionsCount = null;
        if (currentToken != startToken) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            if ("mentions_count".equals(JsonFieldReader.readFieldName(jsonParser))) {
                mentionsCount = ModelHelpers.readInteger(jsonParser);
            }
            jsonParser.skipChildren();
        }
        // The type name is read from a string table entry before the object is created.
        String typeName = StringTable.getString(448);
        ProfileMentionsBannerInfoImpl impl = new ProfileMentionsBannerInfoImpl(typeName);
        impl.mentionsCount = mentionsCount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    public ProfileMentionsBannerInfoParser(int i) {}
}
