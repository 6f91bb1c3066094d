/*
 * Turns one JSON object into a TextAppShareIgDirectContactRecommendation made of an entity type,
 * an optional thread result, an optional user result and an optional score. parseFromJsonParser
 * wraps the base parse in an enter/restore guard on the parser and records any non-null result
 * with trackResult, while unsafeParseFromJson does the field-by-field reading. Nested thread_data
 * and user_data objects go to the shared thread and user result parsers, which enforce their own
 * required fields. entity_type is the only field whose absence fails the parse.
 */
package app.ui;

import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.api.schemas.TextAppShareIgDirectContactRecommendation;
import com.dalnera.api.schemas.TextAppShareIgDirectThreadSearchResult;
import com.dalnera.api.schemas.TextAppShareIgDirectUserSearchResult;

public final class TextAppShareIgDirectContactRecommendationParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final TextAppShareIgDirectContactRecommendationParser INSTANCE = new TextAppShareIgDirectContactRecommendationParser(0);

    public TextAppShareIgDirectContactRecommendationParser() {
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser;
        NullChecks.requireNonNull(jsonParserImpl);
        // enter returns a flag that restore takes back in the finally block, so the parser's guard
        // state is reset even when the base parse throws.
        boolean zEnter = JsonParserGuard.enter(jsonParserImpl);
        try {
            TextAppShareIgDirectContactRecommendation textAppShareIgDirectContactRecommendation = (TextAppShareIgDirectContactRecommendation) super.parseFromJsonParser(jsonParserImpl);
            if (textAppShareIgDirectContactRecommendation != null) {
                // Only non-null results are tracked, so non-object input returns null and leaves
                // nothing recorded.
                jsonParserImpl.trackResult(textAppShareIgDirectContactRecommendation);
            }
            return textAppShareIgDirectContactRecommendation;
        } finally {
            JsonParserGuard.restore(jsonParserImpl, zEnter);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws ParseFailureException {
        TextAppShareIgDirectUserSearchResult textAppShareIgDirectUserSearchResultParseFromJsonParser;
        TextAppShareIgDirectThreadSearchResult textAppShareIgDirectThreadSearchResultParseFromJsonParser;
        Double d = null;
        NullChecks.checkIndex(jsonParser, 0);
        // A token other than START_OBJECT, such as JSON null, is skipped and yields null rather
        // than an error.
        if (jsonParser.currentToken() != ParserToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        EntityType2 entityType = null;
        TextAppShareIgDirectThreadSearchResult textAppShareIgDirectThreadSearchResult = null;
        TextAppShareIgDirectUserSearchResult textAppShareIgDirectUserSearchResult = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String str = JsonFieldReader.readFieldName(jsonParser);
            // The switch first matches on the hash and then confirms with equals, so an unknown
            // name that collides with a case still falls through to skipChildren.
            switch (str.hashCode()) {
                case 339043230:
                    if (str.equals("user_data")) {
                        // An explicit JSON null leaves user_data null; any other value goes to the
                        // user result parser, which itself returns null for non-objects.
                        if (jsonParser.currentToken() == ParserToken.VALUE_NULL) {
                            textAppShareIgDirectUserSearchResultParseFromJsonParser = null;
                        } else {
                            textAppShareIgDirectUserSearchResultParseFromJsonParser = (TextAppShareIgDirectUserSearchResult) TextAppShareIgDirectUserSearchResultParser.INSTANCE.parseFromJsonParser(jsonParser);
                        }
                        textAppShareIgDirectUserSearchResult = textAppShareIgDirectUserSearchResultParseFromJsonParser;
                        break;
                    }
                    break;
                case 1930547391:
                    if (str.equals("thread_data")) {
                        if (jsonParser.currentToken() == ParserToken.VALUE_NULL) {
                            textAppShareIgDirectThreadSearchResultParseFromJsonParser = null;
                        } else {
                            textAppShareIgDirectThreadSearchResultParseFromJsonParser = (TextAppShareIgDirectThreadSearchResult) TextAppShareIgDirectThreadSearchResultParser.INSTANCE.parseFromJsonParser(jsonParser);
                        }
                        textAppShareIgDirectThreadSearchResult = textAppShareIgDirectThreadSearchResultParseFromJsonParser;
                        break;
                    }
                    break;
                case 109264530:
                    if (str.equals("score")) {
                        // score keeps null apart from 0.0, so {"score": null} gives a null score
                        // rather than zero.
                        d = jsonParser.currentToken() == ParserToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getDoubleValue());
                        break;
                    }
                    break;
                case 1281710614:
                    if (str.equals("entity_type")) {
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback, so a text
                        // the enum does not know still yields a non-null value that passes the
                        // required-field check below.
                        Enum enumA00 = EnumHelper.A00(jsonParser.getText(), EntityType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        NullChecks.checkNotNull(enumA00);
                        entityType = (EntityType2) enumA00;
                        break;
                    }
                    break;
            }
            // skipChildren after each field passes over any value left unconsumed, such as an
            // object or array under an unknown name, before the next field name is read.
            jsonParser.skipChildren();
        }
        // Only entity_type is required. An object with just entity_type and score 0.5 is enough
        // and yields null thread and user data.
        if (entityType != null) {
            return new TextAppShareIgDirectContactRecommendation(entityType, textAppShareIgDirectThreadSearchResult, textAppShareIgDirectUserSearchResult, d);
        }
        // throwMissingField reports the absent name, and the throw after it means the method can
        // never fall through without a result.
        JsonFieldReader.throwMissingField("entity_type", "TextAppShareIgDirectContactRecommendation");
        throw ExceptionFactory2.createAndThrow();
    }

    public TextAppShareIgDirectContactRecommendationParser(int i) {
    }
}
