/*
 * Parses a JSON object into an EmptySerpKeywordRecommendationsImpl that holds a keywords list and
 * a title. parseFromJsonParser wraps the base class parse between startGuard and endGuard and
 * records any non-null result on the parser. unsafeParseFromJson reads the tokens directly and
 * hands each keyword object to KeywordDictParser.
 */
package app.ui;

import com.dalnera.api.schemas.EmptySerpKeywordRecommendationsImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class EmptySerpKeywordRecommendationsParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance made through the int constructor, whose argument is never read.
     */
    public static final EmptySerpKeywordRecommendationsParser INSTANCE = new EmptySerpKeywordRecommendationsParser(0);

    public EmptySerpKeywordRecommendationsParser() {}

    public EmptySerpKeywordRecommendationsParser(int variant) {}

    @Override
    public Object parseFromJsonParser(final JsonParser2 jsonParser) {
        final boolean guard = ComposeUtils.startGuard((JsonParserImpl) jsonParser);
        try {
            final EmptySerpKeywordRecommendationsImpl parsed =
                    (EmptySerpKeywordRecommendationsImpl) super.parseFromJsonParser(jsonParser);
            if (parsed != null) {
                ((JsonParserImpl) jsonParser).setParsedResult(parsed);
            }
            return parsed;
        } finally {
            JsonParserState.endGuard((JsonParserImpl) jsonParser, guard);
        }
    }

    @Override
    public Object unsafeParseFromJson(final JsonParser2 jsonParser) {
        // Anything other than an object, including a JSON null, is skipped as a whole and yields
        // null rather than an empty result.
        if (CollectionUtils4.currentTokenOf(jsonParser)
                != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        ArrayList keywords = null;
        String title = null;
        // Each pass reads one field name, and the trailing skipChildren steps over any object or
        // array the branch left unread, so unknown structured fields are ignored.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            final String fieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("keywords".equals(fieldName)) {
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    keywords = CollectionUtils4.newArrayList();
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        // Null array entries are dropped here instead of being passed to
                        // KeywordDictParser.
                        if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.parseInto(jsonParser, KeywordDictParser.INSTANCE, keywords);
                        }
                    }
                } else {
                    // A keywords value that is not an array, such as null, sets the list to null,
                    // which also discards a list read earlier in the same object.
                    keywords = null;
                }
            } else {
                // The current title is passed in and the return value replaces it, for every field
                // name other than keywords.
                title = LayoutInflaterUtils.readStringField(jsonParser, fieldName, "title", title);
            }
            jsonParser.skipChildren();
        }
        EmptySerpKeywordRecommendationsImpl result =
                new EmptySerpKeywordRecommendationsImpl("XDTEmptySerpKeywordRecommendations");
        result.keywords = keywords;
        result.title = title;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
