/*
 * Produces an account conversion response whose user_info is mandatory. The stream route recreates
 * a native tree as AccountConversionModel and fills userInfo through readMerchant with a context
 * and a numeric field key. The JSON route reads user_info as a LinkedAccount, keeps other fields
 * in a field store, and throws ResponseParseException when no account was read.
 * parseFromJsonParser wraps the base parse with a parser-state push and pop and records non-null
 * results.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class CreatorToolsAccountConversionResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    public static final CreatorToolsAccountConversionResponseParser INSTANCE = new CreatorToolsAccountConversionResponseParser(0);

    public CreatorToolsAccountConversionResponseParser() {
    }

    @Override
    public final Object parse(UserSession session, InputStream stream) {
        TreeJNI wrapperTree = TreeJniLoader.loadTree(session, stream);
        AdSyncHelper loc = ComposeRenderHelpers.createContext(session, wrapperTree, false);
        AccountConversionModel myTypeAhead = (AccountConversionModel) wrapperTree.recreateWithoutFragment(AccountConversionModel.class);
        NullChecks.requireNonNull(loc);
        // Overwrites userInfo on the recreated model with the value read through the context.
        myTypeAhead.userInfo = JsonFieldReaders.readMerchant(loc, myTypeAhead, 339204258);
        return myTypeAhead;
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 json) {
        // The parser state is switched for this parse and restored afterwards.
        JsonParserImpl jsonParser = (JsonParserImpl) json;
        // Saved flag restores the previous parser state in the finally block.
        boolean _wasLocRecordingNeeded = ComposeUtils.pushState(jsonParser);
        AccountConversionResponse _ret = null;
        try {
            _ret = (AccountConversionResponse) super.parseFromJsonParser(jsonParser);
            if (_ret != null) {
                jsonParser.recordModel(_ret);
            }
        } finally {
            JsonParserState.popState(jsonParser, _wasLocRecordingNeeded);
        }
        return _ret;
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 json) throws ResponseParseException {
        JsonParserImpl jsonParser = (JsonParserImpl) json;
        // Non-object input is skipped and returns null without checking user_info.
        if (LayoutInflaterUtils.peekToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        EmptyHolder32 _obj = SerializationHelpers.newFieldStore();
        LinkedAccount userInfo = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);

            if ("user_info".equals(fieldName)) {
                // A null result is treated as absent by the required check below.
                userInfo = SerializationHelpers.readLinkedAccount(jsonParser);
            } else {
                DefaultSource.storeUnknownField(jsonParser, _obj, fieldName);
            }
            jsonParser.skipChildren();
        }

        // A missing key and a value read as null both end here, reporting the field name and type
        // before throwing.
        if (userInfo == null) {
            JsonFieldReader.reportMissingField("user_info", "CreatorToolsAccountConversionResponse");
            throw ExceptionFactory.createAndThrow();
        }

        AccountConversionResponse _commit = new AccountConversionResponse("XDTCreatorToolsAccountConversionResponse");
        _commit.userInfo = userInfo;

        // A volatile write after userInfo is set, ordering that store before later reads of the
        // same volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ModelHelpers.copyPlaybackFields(_obj, _commit);
        ModelHelpers.copyAllFields(_commit, _obj, _obj.extras);
        ModelHelpers.copyCoreFields(_obj, _commit);
        return _commit;
    }

    public CreatorToolsAccountConversionResponseParser(int i) {
    }
}
