/*
 * Parses one JSON thread search result into a TextAppShareIgDirectThreadSearchResult, reading up
 * to thirteen named fields. As in the other result parsers, parseFromJsonParser guards the parser
 * and tracks non-null results around the base parse, while unsafeParseFromJson walks the object's
 * fields. Each entry of the users array goes through the shared user result parser. thread_id,
 * thread_v2_id, users and viewer_id are required; the six booleans and the remaining strings may
 * be absent.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppShareIgDirectThreadSearchResult;

import java.util.ArrayList;

public final class TextAppShareIgDirectThreadSearchResultParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final TextAppShareIgDirectThreadSearchResultParser INSTANCE = new TextAppShareIgDirectThreadSearchResultParser(0);

    public TextAppShareIgDirectThreadSearchResultParser() {
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser;
        NullChecks.requireNonNull(jsonParserImpl);
        // The flag from enter must go back to restore in finally, so the parser's guard state is
        // reset even if the base parse throws.
        boolean zEnter = JsonParserGuard.enter(jsonParserImpl);
        try {
            TextAppShareIgDirectThreadSearchResult textAppShareIgDirectThreadSearchResult = (TextAppShareIgDirectThreadSearchResult) super.parseFromJsonParser(jsonParserImpl);
            if (textAppShareIgDirectThreadSearchResult != null) {
                jsonParserImpl.trackResult(textAppShareIgDirectThreadSearchResult);
            }
            return textAppShareIgDirectThreadSearchResult;
        } finally {
            JsonParserGuard.restore(jsonParserImpl, zEnter);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws ParseFailureException {
        Object next;
        NullChecks.checkIndex(jsonParser, 0);
        // Non-object input, JSON null included, is skipped and returns null instead of failing.
        if (jsonParser.currentToken() != ParserToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Every field starts as null so that an absent key stays distinguishable from an explicit
        // false or an empty string.
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        Boolean bool4 = null;
        Boolean bool5 = null;
        Boolean bool6 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        ArrayList arrayListNewList = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String str7 = JsonFieldReader.readFieldName(jsonParser);
            // The switch matches on hashCode and then confirms with equals, letting colliding or
            // unknown names drop through to skipChildren untouched.
            switch (str7.hashCode()) {
                case -1567543704:
                    if (str7.equals("viewer_id")) {
                        str6 = JsonFieldReader.readString(jsonParser);
                        break;
                    }
                    break;
                case -1562235024:
                    if (str7.equals("thread_id")) {
                        str = JsonFieldReader.readString(jsonParser);
                        break;
                    }
                    break;
                case -1104449560:
                    // This key's text comes from StringPool.get(1) rather than a literal. Its
                    // boolean lands in bool4, which is the second boolean argument of the
                    // constructor.
                    if (str7.equals(StringPool.get(1))) {
                        bool4 = jsonParser.getBooleanValue();
                        break;
                    }
                    break;
                case -914085697:
                    if (str7.equals("is_group_thread")) {
                        bool2 = jsonParser.getBooleanValue();
                        break;
                    }
                    break;
                case -682587753:
                    if (str7.equals("pending")) {
                        bool6 = jsonParser.getBooleanValue();
                        break;
                    }
                    break;
                case -331023210:
                    if (str7.equals("thread_image_url")) {
                        str4 = JsonFieldReader.readString(jsonParser);
                        break;
                    }
                    break;
                case -267557917:
                    if (str7.equals("thread_title")) {
                        str3 = JsonFieldReader.readString(jsonParser);
                        break;
                    }
                    break;
                case -267369655:
                    if (str7.equals("thread_v2_id")) {
                        str2 = JsonFieldReader.readString(jsonParser);
                        break;
                    }
                    break;
                case 104585017:
                    if (str7.equals("named")) {
                        bool5 = jsonParser.getBooleanValue();
                        break;
                    }
                    break;
                case 111578632:
                    if (str7.equals("users")) {
                        // A users value that is not an array, JSON null included, leaves the list
                        // null, and the required-field check below then fails.
                        if (jsonParser.currentToken() != ParserToken.START_ARRAY) {
                            arrayListNewList = null;
                        } else {
                            arrayListNewList = new ArrayList();
                            while (jsonParser.nextToken() != ParserToken.END_ARRAY) {
                                // Null entries, and entries the user parser returns null for, are
                                // dropped, so a two-element array whose first item is null yields
                                // a list of one. An empty array yields an empty list and still
                                // passes the check.
                                if (jsonParser.currentToken() != ParserToken.VALUE_NULL && (next = TextAppShareIgDirectUserSearchResultParser.INSTANCE.parseFromJsonParser(jsonParser)) != null) {
                                    arrayListNewList.add(next);
                                }
                            }
                        }
                        break;
                    }
                    break;
                case 247813587:
                    if (str7.equals("is_instamadillo_cutover_completed")) {
                        bool3 = jsonParser.getBooleanValue();
                        break;
                    }
                    break;
                case 828351732:
                    if (str7.equals("canonical")) {
                        bool = jsonParser.getBooleanValue();
                        break;
                    }
                    break;
                case 1931046991:
                    if (str7.equals("thread_type")) {
                        str5 = JsonFieldReader.readString(jsonParser);
                        break;
                    }
                    break;
            }
            // skipChildren passes over any value not consumed above, such as a nested object under
            // an unknown name, before the next field is read.
            jsonParser.skipChildren();
        }
        // Required fields are checked in the order thread_id, thread_v2_id, users, viewer_id, so
        // when several are missing only the first one is reported.
        if (str == null) {
            JsonFieldReader.throwMissingField("thread_id", "TextAppShareIgDirectThreadSearchResult");
            throw ExceptionFactory2.createAndThrow();
        }
        if (str2 == null) {
            JsonFieldReader.throwMissingField("thread_v2_id", "TextAppShareIgDirectThreadSearchResult");
            throw ExceptionFactory2.createAndThrow();
        }
        if (arrayListNewList == null) {
            JsonFieldReader.throwMissingField("users", "TextAppShareIgDirectThreadSearchResult");
            throw ExceptionFactory2.createAndThrow();
        }
        String str8 = str6;
        if (str8 != null) {
            // Constructor order differs from reading order: canonical, the pooled key,
            // is_group_thread, is_instamadillo_cutover_completed, named and pending come first,
            // then thread_id, thread_image_url, thread_title, thread_type, thread_v2_id, viewer_id
            // and users.
            return new TextAppShareIgDirectThreadSearchResult(bool, bool4, bool2, bool3, bool5, bool6, str, str4, str3, str5, str2, str8, arrayListNewList);
        }
        JsonFieldReader.throwMissingField("viewer_id", "TextAppShareIgDirectThreadSearchResult");
        throw ExceptionFactory2.createAndThrow();
    }

    public TextAppShareIgDirectThreadSearchResultParser(int i) {
    }
}
