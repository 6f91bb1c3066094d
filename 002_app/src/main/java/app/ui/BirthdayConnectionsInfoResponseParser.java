/*
 * Builds a birthday connections model from either an input stream or a JSON token stream. The
 * stream route recreates a native tree as BirthdayConnectionsModel and passes each connection item
 * through attachAndCollect with a context, storing the collected list back on the model. The JSON
 * route requires the birthday_connection_info array and throws ResponseParseException when it is
 * absent. Fields it does not recognise are kept in a field store and copied onto the
 * BirthdayConnectionsResponse.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class BirthdayConnectionsInfoResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    public static final BirthdayConnectionsInfoResponseParser INSTANCE = new BirthdayConnectionsInfoResponseParser(0);

    public BirthdayConnectionsInfoResponseParser() {
    }

    @Override
    public final Object parse(UserSession session, InputStream stream) {
        TreeJNI wrapperTree = TreeJniLoader.loadTree(session, stream);
        AdSyncHelper loc = ComposeRenderHelpers.createContext(session, wrapperTree, false);
        BirthdayConnectionsModel myTypeAhead = (BirthdayConnectionsModel) wrapperTree.recreateWithoutFragment(BirthdayConnectionsModel.class);
        // The context must be non-null before any item is attached.
        NullChecks.requireNonNull(loc);
        List items = myTypeAhead.getConnectionInfo();
        // The output list is created for the source list, and attachAndCollect adds each processed
        // item to it.
        ArrayList loadedItems = ListFactory2.newArrayListFor(items);
        Iterator it = items.iterator();
        // The loop body never calls next itself; attachAndCollect receives the iterator and must
        // advance it, or the loop never ends.
        while (it.hasNext()) {
            ComposeRenderHelpers.attachAndCollect(loc, loadedItems, it);
        }
        // Replaces the recreated list with the context-attached copy.
        myTypeAhead.connectionInfo = loadedItems;
        return myTypeAhead;
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 json) {
        // The parser state is switched for this parse and restored afterwards.
        JsonParserImpl jsonParser = (JsonParserImpl) json;
        // The flag returned here is handed to popState in finally to restore the earlier state.
        boolean _wasLocRecordingNeeded = ComposeUtils.pushState(jsonParser);
        BirthdayConnectionsResponse _ret = null;
        try {
            _ret = (BirthdayConnectionsResponse) super.parseFromJsonParser(jsonParser);
            if (_ret != null) {
                // Only non-null results are recorded on the parser.
                jsonParser.recordModel(_ret);
            }
        } finally {
            JsonParserState.popState(jsonParser, _wasLocRecordingNeeded);
        }
        return _ret;
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 json) throws ResponseParseException {
        // A non-object value is skipped and gives null, not an exception.
        if (CollectionUtils4.currentToken(json) != ParserToken.START_OBJECT) {
            json.skipChildren();
            return null;
        }

        EmptyHolder32 obj = SerializationHelpers.newFieldStore();
        ArrayList birthdayConnectionInfo = null;
        while (json.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(json);

            if ("birthday_connection_info".equals(fieldName)) {
                if (json.currentToken() == ParserToken.START_ARRAY) {
                    birthdayConnectionInfo = CollectionUtils4.newArrayList();
                    while (json.nextToken() != ParserToken.END_ARRAY) {
                        // Null array elements are skipped, so [x, null] yields one entry.
                        if (json.currentToken() == ParserToken.VALUE_NULL) {
                            continue;
                        }
                        BaseJsonParser.parseInto(json, BirthdayConnectionInfoParser.INSTANCE, birthdayConnectionInfo);
                    }
                } else {
                    // A non-array value, such as null, sets the list to null, which then fails the
                    // required check below.
                    birthdayConnectionInfo = null;
                }
            } else {
                DefaultSource.storeUnknownField(json, obj, fieldName);
            }
            json.skipChildren();
        }

        // Required field. An empty array [] passes with an empty list, but a missing key or
        // {"birthday_connection_info": null} reports the field and throws.
        if (birthdayConnectionInfo == null) {
            JsonFieldReader.reportMissingField("birthday_connection_info", "BirthdayConnectionsInfoResponse");
            throw ExceptionFactory.createAndThrow();
        }

        BirthdayConnectionsResponse _commit = new BirthdayConnectionsResponse("XDTBirthdayConnectionsInfoResponse");
        _commit.connectionInfo = birthdayConnectionInfo;

        // A volatile write placed after the assignment, ordering that store before any later read
        // of the same volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ModelHelpers.copyPlaybackFields(obj, _commit);
        ModelHelpers.copyAllFields(_commit, obj, obj.extras);
        ModelHelpers.copyCoreFields(obj, _commit);
        return _commit;
    }

    public BirthdayConnectionsInfoResponseParser(int i) {
    }
}
