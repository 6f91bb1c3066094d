/*
 * Reads a NetegoServiceClientDict, which holds only a SuggestedUserResultInfo taken from the
 * suggested_user_result_info_dict key. parseFromJsonParser brackets the inherited parse with a
 * pushed and restored parse state and reports non-null results through onObjectParsed.
 * unsafeParseFromJson walks the object's keys, hands that one key to SuggestedUserResultInfoParser
 * and skips the rest.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class NetegoServiceClientDictParser extends BaseJsonParser implements JsonParser3 {
    public static final NetegoServiceClientDictParser PARSER = new NetegoServiceClientDictParser(0);

    public NetegoServiceClientDictParser() {
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        boolean parseState = ComposeUtils.pushParseState(jsonParserImpl);
        try {
            NetegoServiceClientDict netegoServiceClientDict = (NetegoServiceClientDict) super.parseFromJsonParser(jsonParserImpl);
            if (netegoServiceClientDict != null) {
                jsonParserImpl.onObjectParsed(netegoServiceClientDict);
            }
            return netegoServiceClientDict;
        } finally {
            JsonParserState.restore(jsonParserImpl, parseState);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        SuggestedUserResultInfo fieldValue;
        // Non-object input yields null; there are no required keys, so any object, even an empty
        // one, produces a dict.
        if (CollectionUtils4.firstToken(jsonParser2) != JsonTokenType.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        SuggestedUserResultInfo suggestedUserResultInfo = null;
        while (jsonParser2.nextToken() != JsonTokenType.END_OBJECT) {
            // Any other key keeps the value seen so far, so unknown keys never clear it; if the
            // key repeats, the last occurrence wins, and JSON null clears it.
            if (!"suggested_user_result_info_dict".equals(JsonFieldReader.currentFieldName(jsonParser2))) {
                fieldValue = suggestedUserResultInfo;
            } else if (jsonParser2.currentToken() == JsonTokenType.VALUE_NULL) {
                fieldValue = null;
            } else {
                fieldValue = (SuggestedUserResultInfo) SuggestedUserResultInfoParser.PARSER.parseFromJsonParser(jsonParser2);
            }
            jsonParser2.skipChildren();
            suggestedUserResultInfo = fieldValue;
        }
        NetegoServiceClientDict netegoServiceClientDict = new NetegoServiceClientDict("XDTNetegoServiceClientDict");
        netegoServiceClientDict.suggestedUserResultInfo = suggestedUserResultInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return netegoServiceClientDict;
    }

    public NetegoServiceClientDictParser(int i) {
    }
}
