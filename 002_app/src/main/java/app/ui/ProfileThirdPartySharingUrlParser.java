/*
 * Parses the response that carries a profile sharing URL, either from a stream via TreeJniLoader
 * or token by token. The token path reads profile_to_share_url as a string and routes every other
 * field to the unknown-field holder. It builds the response only if that string was found.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class ProfileThirdPartySharingUrlParser extends BaseJsonParser implements JsonParser3, StreamParser {

    public static final ProfileThirdPartySharingUrlParser INSTANCE = new ProfileThirdPartySharingUrlParser(0);

    public ProfileThirdPartySharingUrlParser() {
    }

    @Override
    public final Object parse(UserSession userSession, InputStream inputStream) {
        return TreeJniLoader.load(userSession, inputStream).recreateWithoutFragment(ProfileThirdPartySharingUrlResponse.class);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        // A value that is not an object is skipped, and the method returns null.
        if (CollectionUtils4.firstToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        EmptyHolder32 createEmptyHolder = SerializationHelpers.createEmptyHolder();
        String str = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            if ("profile_to_share_url".equals(readFieldName)) {
                // A repeated key overwrites the earlier value, so the last one wins.
                str = JsonFieldReader.readString(jsonParser2);
            } else {
                DefaultSource.handleUnknownField(jsonParser2, createEmptyHolder, readFieldName);
            }
            // Skips any nested content the branch left behind, so the loop stays aligned on field
            // names.
            jsonParser2.skipChildren();
        }
        // The URL is the one required field; when it is absent, throwMissingField reports it under
        // the implementation class name.
        if (str != null) {
            ProfileThirdPartySharingUrlResponseImpl profileThirdPartySharingUrlResponseImpl = new ProfileThirdPartySharingUrlResponseImpl("XDTProfileThirdPartySharingUrlResponse");
            profileThirdPartySharingUrlResponseImpl.url = str;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ModelHelpers.copyPlaybackFields(createEmptyHolder, profileThirdPartySharingUrlResponseImpl);
            ModelHelpers.copyAllFields(profileThirdPartySharingUrlResponseImpl, createEmptyHolder, createEmptyHolder.extras);
            ModelHelpers.copyCoreFields(createEmptyHolder, profileThirdPartySharingUrlResponseImpl);
            return profileThirdPartySharingUrlResponseImpl;
        }
        JsonFieldReader.throwMissingField("profile_to_share_url", "ProfileThirdPartySharingUrlResponseImpl");
        throw ExceptionFactory.createAndThrow();
    }

    public ProfileThirdPartySharingUrlParser(int i) {
    }
}
