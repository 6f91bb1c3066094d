/*
 * Parses a JSON object into a BaselSnippetInfoImpl with two string fields. originalMediaId is read
 * directly when the key is "original_media_id". Every other key goes to
 * JsonValueHelpers.readStringForField, which is aimed at "snippet_type" and receives the current
 * value. Input that is not an object is skipped and returns null.
 */
package app.ui;

import com.dalnera.api.schemas.BaselSnippetInfoImpl;

import redex.$StoreFenceHelper;

public final class BaselSnippetInfoParser extends BaseJsonParser implements StreamingModelParser {
    public static final BaselSnippetInfoParser INSTANCE = new BaselSnippetInfoParser(0);

    public BaselSnippetInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonStreamReader jsonParser) {
        if (CommonHelpers.firstToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        String str2 = null;
        while (true) {
            if (jsonParser.nextToken() == JsonTokenKind.END_OBJECT) {
                break;
            }
            String nextFieldName = JsonFieldReader.nextFieldName(jsonParser);
            if ("original_media_id".equals(nextFieldName)) {
                // A repeated original_media_id key overwrites the earlier value, so the last
                // occurrence wins.
                str2 = JsonFieldReader.readString(jsonParser);
            } else {
                str = JsonValueHelpers.readStringForField(jsonParser, nextFieldName, "snippet_type", str);
            }
            // skipChildren runs after every field, so nested values under unknown keys do not
            // shift the token stream.
            jsonParser.skipChildren();
        }
        BaselSnippetInfoImpl baselSnippetInfoImpl = new BaselSnippetInfoImpl("XDTBaselSnippetInfo");
        baselSnippetInfoImpl.originalMediaId = str2;
        baselSnippetInfoImpl.snippetType = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return baselSnippetInfoImpl;
    }

    /**
     * INSTANCE uses this overload; the int is ignored.
     */
    public BaselSnippetInfoParser(int i) {
    }
}
