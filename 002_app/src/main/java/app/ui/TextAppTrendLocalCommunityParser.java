/*
 * Converts a community between JSON and TextAppTrendLocalCommunity using three string fields:
 * community_favicon_url, community_id and name. The writer omits a null favicon URL or id. The
 * parser returns null for anything that is not an object and leaves unread fields null in the
 * result; it is shared through the static instance.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTrendLocalCommunity;
import com.dalnera.api.schemas.TextAppTrendLocalCommunityImpl;

public final class TextAppTrendLocalCommunityParser extends BaseJsonParser implements JsonParser3 {
    public static final TextAppTrendLocalCommunityParser instance = new TextAppTrendLocalCommunityParser(0);

    public TextAppTrendLocalCommunityParser() {}

    public static final void writeCommunity(JsonWriter3 jsonGenerator, TextAppTrendLocalCommunity community) {
        jsonGenerator.writeStartObject();

        String strUrl = community.B2M();
        if (strUrl != null) {
            jsonGenerator.writeStringField("community_favicon_url", strUrl);
        }

        String strCommunityId = community.B2S();
        if (strCommunityId != null) {
            jsonGenerator.writeStringField("community_id", strCommunityId);
        }

        String strName = community.getName();
        // The name goes through a shared helper instead of a null check, so its null handling is
        // the helper's.
        SerializationHelpers.writeName(jsonGenerator, strName);

        jsonGenerator.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        Object obj = null;
        boolean isNotNull = CommonUtils.currentOrNextToken(jsonParser) == JsonToken.START_OBJECT;
        if (!isNotNull) {
            // A non-object value is skipped so the parser moves past it, and the method returns
            // null.
            jsonParser.skipChildren();
        } else {
            String strFavicon = null;
            String strCommunity = null;
            String str = null;

            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String it = JsonFieldReader.readFieldName(jsonParser);
                // The switch narrows by hash, and the reader is also given the expected name;
                // other fields are ignored.
                switch (it.hashCode()) {
                    case -1679569615:
                        strCommunity = BaseJsonParser.readStringField(jsonParser,
                                "community_id", it, strCommunity);
                        break;
                    case 892044654:
                        strFavicon = BaseJsonParser.readStringField(jsonParser, "community_favicon_url", it, strFavicon);
                        break;
                    case 3373707:
                        str = BaseJsonParser.readStringField(jsonParser, "name", it, str);
                        break;
                }
                // Skips any nested value of the field just read before moving on.
                jsonParser.skipChildren();
            }
            TextAppTrendLocalCommunityImpl communityImpl =
                    new TextAppTrendLocalCommunityImpl(strFavicon, strCommunity, str);
            obj = communityImpl;
        }
        return obj;
    }

    public TextAppTrendLocalCommunityParser(int unused) {}
}
