/*
 * Parses a high-profile search response into a model by one of two routes. parse reads a tree from
 * a byte stream and rebuilds it as an immutable response filled from a holder. unsafeParseFromJson
 * walks one JSON object token by token, collecting search items and keeping other fields in a
 * holder. parseFromJsonParser wraps the base class's parsing in a parse scope and registers any
 * model it produces.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.api.schemas.HighProfileSearchResponseImpl;
import com.dalnera.api.schemas.ImmutablePandoHighProfileSearchResponse;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class HighProfileSearchResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    /**
     * A shared instance, so callers need not construct the parser.
     */
    public static final HighProfileSearchResponseParser INSTANCE = new HighProfileSearchResponseParser(0);

    public HighProfileSearchResponseParser() {
    }

    @Override
    public final Object parse(UserSession session, InputStream inputStream) {
        TreeJNI treeJNI = TreeJniLoader.load(session, inputStream);
        // The holder is created from the same tree and then copied into the immutable response by
        // initFrom.
        AdSyncHelper holder = ComposeRenderHelpers.createSetHolder(session, treeJNI, false);
        ImmutablePandoHighProfileSearchResponse immutablePandoHighProfileSearchResponse = (ImmutablePandoHighProfileSearchResponse) treeJNI.recreateWithoutFragment(ImmutablePandoHighProfileSearchResponse.class);
        immutablePandoHighProfileSearchResponse.initFrom(holder);
        return immutablePandoHighProfileSearchResponse;
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        // The value returned on entering the scope is passed back to exit in the finally block, so
        // the scope closes even if parsing throws.
        boolean z = ParseScopes.enter(jsonParserImpl);
        try {
            HighProfileSearchResponseImpl highProfileSearchResponseImpl = (HighProfileSearchResponseImpl) super.parseFromJsonParser(jsonParserImpl);
            if (highProfileSearchResponseImpl != null) {
                jsonParserImpl.registerModel(highProfileSearchResponseImpl);
            }
            return highProfileSearchResponseImpl;
        } finally {
            JsonParserState.exit(jsonParserImpl, z);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        JsonParser2 jsonParser22 = jsonParser2;
        // Any value that is not an object is skipped whole and yields null instead of a model.
        if (CollectionUtils4.currentTokenOf(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        EmptyHolder32 createEmptyHolder = SerializationHelpers.createEmptyHolder();
        ArrayList arrayList = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            if (StringPool.get(1208).equals(fieldName)) {
                // Null array elements are skipped, and each remaining element is parsed by
                // SearchItemParser into the list. A non-array value for this field sets the list
                // to null, and if the field repeats, the last occurrence wins.
                if (jsonParser2.getCurrentToken() == JsonToken.START_ARRAY) {
                    arrayList = CollectionUtils4.newArrayList();
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        if (jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.readListItem(jsonParser22, SearchItemParser.INSTANCE, arrayList);
                        }
                    }
                } else {
                    arrayList = null;
                }
            } else {
                // Fields other than the item list are kept in the holder and copied onto the model
                // after the loop.
                DefaultSource.readExtraField(jsonParser22, createEmptyHolder, fieldName);
            }
            // Moves past any part of a nested value the field readers did not consume, so the next
            // nextToken lands on the following field name.
            jsonParser2.skipChildren();
        }
        String typeName = StringPool.get(894);
        HighProfileSearchResponseImpl highProfileSearchResponseImpl = new HighProfileSearchResponseImpl(typeName);
        highProfileSearchResponseImpl.items = arrayList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The holder's kept fields are copied onto the new model in three steps once the items
        // have been set.
        ModelHelpers.copyPlaybackFields(createEmptyHolder, highProfileSearchResponseImpl);
        ModelHelpers.copyAllFields(highProfileSearchResponseImpl, createEmptyHolder, createEmptyHolder.fieldSet);
        ModelHelpers.copyCoreFields(createEmptyHolder, highProfileSearchResponseImpl);
        return highProfileSearchResponseImpl;
    }

    public HighProfileSearchResponseParser(int i) {
    }
}
