/*
 * Parses a nametag config response into a model by one of two routes. parse rebuilds an immutable
 * response from a stream-read tree and fills its config from the tree. unsafeParseFromJson walks
 * one JSON object, reading its "user" field and keeping every other field in a holder.
 * parseFromJsonParser runs the base class's parsing inside a parse scope and registers any model
 * it produces.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.api.schemas.ImmutablePandoNametagConfigResponse;
import com.dalnera.api.schemas.NametagConfigResponseImpl;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class NametagConfigResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    public static final NametagConfigResponseParser INSTANCE = new NametagConfigResponseParser(0);

    public NametagConfigResponseParser() {
    }

    @Override
    public final Object parse(UserSession session, InputStream inputStream) {
        TreeJNI treeJNI = TreeJniLoader.load(session, inputStream);
        AdSyncHelper holder = ComposeRenderHelpers.createSetHolder(session, treeJNI, false);
        ImmutablePandoNametagConfigResponse immutablePandoNametagConfigResponse = (ImmutablePandoNametagConfigResponse) treeJNI.recreateWithoutFragment(ImmutablePandoNametagConfigResponse.class);
        // The holder must be non-null before the config is read from it.
        Preconditions.checkNotNull(holder);
        immutablePandoNametagConfigResponse.config = AppUtils.readUserFromTree(immutablePandoNametagConfigResponse, holder, 3599307);
        return immutablePandoNametagConfigResponse;
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        // The scope flag goes back to exit in the finally block, so the scope closes whether
        // parsing returns or throws.
        boolean z = ParseScopes.enter(jsonParserImpl);
        try {
            NametagConfigResponseImpl nametagConfigResponseImpl = (NametagConfigResponseImpl) super.parseFromJsonParser(jsonParserImpl);
            if (nametagConfigResponseImpl != null) {
                jsonParserImpl.registerModel(nametagConfigResponseImpl);
            }
            return nametagConfigResponseImpl;
        } finally {
            JsonParserState.exit(jsonParserImpl, z);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        // A value that is not an object is skipped whole and gives null.
        if (LayoutInflaterUtils.currentTokenOf(jsonParserImpl) != JsonToken.START_OBJECT) {
            jsonParserImpl.skipChildren();
            return null;
        }
        EmptyHolder32 createEmptyHolder = SerializationHelpers.createEmptyHolder();
        LinkedAccount linkedAccount = null;
        while (jsonParserImpl.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParserImpl);
            // If "user" appears more than once, the last value read wins; an absent field leaves
            // the user null.
            if ("user".equals(fieldName)) {
                linkedAccount = SerializationHelpers.readUser(jsonParserImpl);
            } else {
                DefaultSource.readExtraField(jsonParserImpl, createEmptyHolder, fieldName);
            }
            // Skips whatever remains of the current field's value, so the loop resumes at the next
            // field name.
            jsonParserImpl.skipChildren();
        }
        NametagConfigResponseImpl nametagConfigResponseImpl = new NametagConfigResponseImpl("XDTNametagConfigResponse");
        nametagConfigResponseImpl.user = linkedAccount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Fields kept in the holder are copied onto the model in three steps after the user has
        // been set.
        ModelHelpers.copyPlaybackFields(createEmptyHolder, nametagConfigResponseImpl);
        ModelHelpers.copyAllFields(nametagConfigResponseImpl, createEmptyHolder, createEmptyHolder.fieldSet);
        ModelHelpers.copyCoreFields(createEmptyHolder, nametagConfigResponseImpl);
        return nametagConfigResponseImpl;
    }

    public NametagConfigResponseParser(int i) {
    }
}
