/*
 * Turns an async location media response into a model by one of two routes. parse reads an input
 * stream into a native tree, recreates it as AsyncLocationMediaModel and applies a context built
 * from that same tree. The JSON routes read tokens into an ItemListHolder9. parseFromJsonParser
 * wraps the base-class parse in a state push and pop and records any non-null result. The token
 * reader keeps the day_reel_info and items arrays and stores every other field for copying onto
 * the result.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class AsyncLocationMediaResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    /**
     * Shared instance, built through the int constructor, which ignores its argument.
     */
    public static final AsyncLocationMediaResponseParser INSTANCE = new AsyncLocationMediaResponseParser(0);

    public AsyncLocationMediaResponseParser() {
    }

    @Override
    public final Object parse(UserSession session, InputStream stream) {
        TreeJNI wrapperTree = TreeJniLoader.loadTree(session, stream);
        // The context is built from the same tree before recreation, then applied to the recreated
        // model.
        AdSyncHelper loc = ComposeRenderHelpers.createContext(session, wrapperTree, false);
        AsyncLocationMediaModel myTypeAhead = (AsyncLocationMediaModel) wrapperTree.recreateWithoutFragment(AsyncLocationMediaModel.class);
        myTypeAhead.applyContext(loc);
        return myTypeAhead;
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 json) {
        // The parser state is switched for this parse and restored afterwards.
        JsonParserImpl jsonParser = (JsonParserImpl) json;
        // The returned flag goes back to popState, so the state in force before this call is
        // restored.
        boolean _wasLocRecordingNeeded = ComposeUtils.pushState(jsonParser);
        ItemListHolder9 _ret = null;
        try {
            _ret = (ItemListHolder9) super.parseFromJsonParser(jsonParser);
            if (_ret != null) {
                jsonParser.recordModel(_ret);
            }
        } finally {
            // Runs in finally, so the state is popped even when parsing throws.
            JsonParserState.popState(jsonParser, _wasLocRecordingNeeded);
        }
        return _ret;
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 json) {
        JsonParserImpl jsonParser = (JsonParserImpl) json;
        // A value that is not an object, such as JSON null, is skipped whole and yields null
        // rather than an error.
        if (CollectionUtils4.currentToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        EmptyHolder32 obj = SerializationHelpers.newFieldStore();
        ArrayList mediaIds = null;
        ArrayList items = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);

            if ("day_reel_info".equals(fieldName)) {
                if (jsonParser.currentToken() == ParserToken.START_ARRAY) {
                    mediaIds = CollectionUtils4.newArrayList();
                    while (jsonParser.nextToken() != ParserToken.END_ARRAY) {
                        // Null elements are dropped, so [a, null, b] yields two entries.
                        if (jsonParser.currentToken() == ParserToken.VALUE_NULL) {
                            continue;
                        }
                        BaseJsonParser.parseInto(jsonParser, DayReelInfoParser.INSTANCE, mediaIds);
                    }
                } else {
                    // A non-array value resets the list to null; if the key repeats, the last
                    // occurrence wins.
                    mediaIds = null;
                }
            } else if ("items".equals(fieldName)) {
                if (jsonParser.currentToken() == ParserToken.START_ARRAY) {
                    items = CollectionUtils4.newArrayList();
                    while (jsonParser.nextToken() != ParserToken.END_ARRAY) {
                        // Unlike day_reel_info, null elements are not filtered here; each element
                        // is handed to parseMediaItem.
                        AppUtils.parseMediaItem(jsonParser, items);
                    }
                } else {
                    items = null;
                }
            } else {
                DefaultSource.storeUnknownField(jsonParser, obj, fieldName);
            }
            // Consumes any nested value left unread, so the loop resumes at the next field name.
            jsonParser.skipChildren();
        }

        // Neither list is required; either may stay null.
        ItemListHolder9 _commit = new ItemListHolder9("XDTAsyncLocationMediaResponse");
        _commit.mediaIds = mediaIds;
        _commit.items = items;

        // A volatile write after the field assignments; by Java's memory model those stores
        // happen-before any later read of the same volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ModelHelpers.copyPlaybackFields(obj, _commit);
        ModelHelpers.copyAllFields(_commit, obj, obj.extras);
        ModelHelpers.copyCoreFields(obj, _commit);
        return _commit;
    }

    public AsyncLocationMediaResponseParser(int i) {
    }
}
