/*
 * Reads a JSON object into a TextAppMagicRecsRecommendationConnectionImpl whose only parsed value
 * is the count field, read as an Integer; other fields are skipped, and non-object input yields
 * null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppMagicRecsRecommendationConnectionImpl;

import redex.$StoreFenceHelper;

public final class TextAppMagicRecsRecommendationConnectionParser extends BaseJsonParser implements JsonDeserializer2 {

    public static final TextAppMagicRecsRecommendationConnectionParser INSTANCE = new TextAppMagicRecsRecommendationConnectionParser(0);

    public TextAppMagicRecsRecommendationConnectionParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        Integer num = null;
        if (CollectionUtils4.getToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            if ("count".equals(JsonFieldReader.readFieldName(jsonParser))) {
                // count stays null when the field is absent, since num is set only here.
                num = ModelHelpers.readIntegerValue(jsonParser);
            }
            jsonParser.skipChildren();
        }
        TextAppMagicRecsRecommendationConnectionImpl textAppMagicRecsRecommendationConnectionImpl = new TextAppMagicRecsRecommendationConnectionImpl(StringTable.getString(459));
        textAppMagicRecsRecommendationConnectionImpl.count = num;
        // Volatile write after the count is stored and before the object is returned, so the field
        // write is ordered ahead of publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppMagicRecsRecommendationConnectionImpl;
    }

    public TextAppMagicRecsRecommendationConnectionParser(int i) {
    }
}
