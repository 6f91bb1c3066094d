/*
 * Parses one JSON user search result into a TextAppShareIgDirectUserSearchResult holding
 * relationship info, a user and an optional is_instamadillo_cutover_completed flag.
 * parseFromJsonParser wraps the base parse with the parser guard and records non-null results,
 * while unsafeParseFromJson reads the fields. The user object is read by MerchantWriter.parse and
 * relationship_info by the shared RelationshipInfoParser, and the parse fails if either one ends
 * up null.
 */
package app.ui;

import com.dalnera.api.schemas.RelationshipInfoDictImpl;
import com.dalnera.api.schemas.TextAppShareIgDirectUserSearchResult;

public final class TextAppShareIgDirectUserSearchResultParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final TextAppShareIgDirectUserSearchResultParser INSTANCE = new TextAppShareIgDirectUserSearchResultParser(0);

    public TextAppShareIgDirectUserSearchResultParser() {
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser;
        NullChecks.requireNonNull(jsonParserImpl);
        // The flag from enter goes back to restore in finally, so the guard state is reset even
        // when parsing throws.
        boolean zEnter = JsonParserGuard.enter(jsonParserImpl);
        try {
            TextAppShareIgDirectUserSearchResult textAppShareIgDirectUserSearchResult = (TextAppShareIgDirectUserSearchResult) super.parseFromJsonParser(jsonParserImpl);
            if (textAppShareIgDirectUserSearchResult != null) {
                jsonParserImpl.trackResult(textAppShareIgDirectUserSearchResult);
            }
            return textAppShareIgDirectUserSearchResult;
        } finally {
            JsonParserGuard.restore(jsonParserImpl, zEnter);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws ParseFailureException {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser;
        NullChecks.checkIndex(jsonParserImpl, 0);
        // Input that is not an object, JSON null included, is skipped and returns null.
        if (jsonParserImpl.currentToken() != ParserToken.START_OBJECT) {
            jsonParserImpl.skipChildren();
            return null;
        }
        RelationshipInfoDictImpl relationshipInfoDictImpl = null;
        ChallengeItem user = null;
        Boolean booleanValue = null;
        while (jsonParserImpl.nextToken() != ParserToken.END_OBJECT) {
            String str = JsonFieldReader.readFieldName(jsonParserImpl);
            switch (str.hashCode()) {
                case 3599307:
                    if (str.equals("user")) {
                        // An explicit JSON null leaves user null, which fails the required check
                        // below just as an absent key would.
                        if (jsonParserImpl.currentToken() == ParserToken.VALUE_NULL) {
                            user = null;
                        } else {
                            user = MerchantWriter.parse(jsonParserImpl, false);
                        }
                    }
                    break;
                case 247813587:
                    if (str.equals("is_instamadillo_cutover_completed")) {
                        booleanValue = jsonParserImpl.getBooleanValue();
                        break;
                    }
                    break;
                case 1861274197:
                    if (str.equals("relationship_info")) {
                        if (jsonParserImpl.currentToken() == ParserToken.VALUE_NULL) {
                            relationshipInfoDictImpl = null;
                        } else {
                            // A null returned by RelationshipInfoParser, for example for a
                            // non-object value, also counts as missing below.
                            relationshipInfoDictImpl = (RelationshipInfoDictImpl) RelationshipInfoParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                        }
                        break;
                    }
                    break;
            }
            // Skipping after each field passes over any value no case consumed, such as an unknown
            // nested object.
            jsonParserImpl.skipChildren();
        }
        // relationship_info is checked before user, so when both are missing the error names
        // relationship_info; the cutover flag may stay null.
        if (relationshipInfoDictImpl != null) {
            if (user != null) {
                return new TextAppShareIgDirectUserSearchResult(relationshipInfoDictImpl, user, booleanValue);
            }
            JsonFieldReader.throwMissingField("user", "TextAppShareIgDirectUserSearchResult");
            throw ExceptionFactory2.createAndThrow();
        }
        JsonFieldReader.throwMissingField("relationship_info", "TextAppShareIgDirectUserSearchResult");
        throw ExceptionFactory2.createAndThrow();
    }

    public TextAppShareIgDirectUserSearchResultParser(int i) {
    }
}
