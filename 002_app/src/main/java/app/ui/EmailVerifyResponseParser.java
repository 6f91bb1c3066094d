/*
 * Maps an email verification reply to a model. parse recreates the loaded model as
 * VerifyEmailCodeModel directly, with no context step. unsafeParseFromJson reads the optional
 * email and verified fields into an EmailVerificationResult and keeps all others for copying.
 * Unlike the sibling parsers, no parseFromJsonParser override is present here.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class EmailVerifyResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    public static final EmailVerifyResponseParser INSTANCE = new EmailVerifyResponseParser(0);

    public EmailVerifyResponseParser() {
    }

    @Override
    public final Object parse(UserSession session, InputStream stream) {
        return TreeJniLoader.loadModel(session, stream).recreateWithoutFragment(VerifyEmailCodeModel.class);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 json) {
        // Anything but an object is skipped and gives null.
        if (CollectionUtils4.currentToken(json) != ParserToken.START_OBJECT) {
            json.skipChildren();
            return null;
        }

        EmptyHolder32 _obj = SerializationHelpers.newFieldStore();
        String email = null;
        // Boxed, so an absent field stays null and is not confused with false.
        Boolean verified = null;
        while (json.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(json);

            if ("email".equals(fieldName)) {
                email = JsonFieldReader.readString(json);
            } else if ("verified".equals(fieldName)) {
                verified = ModelHelpers.getBooleanValue(json);
            } else {
                DefaultSource.storeUnknownField(json, _obj, fieldName);
            }
            json.skipChildren();
        }

        // No field is required; both may be null on the result.
        EmailVerificationResult _commit = new EmailVerificationResult("XDTVerifyEmailCodeResponse");
        _commit.email = email;
        _commit.verified = verified;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ModelHelpers.copyPlaybackFields(_obj, _commit);
        ModelHelpers.copyAllFields(_commit, _obj, _obj.extras);
        ModelHelpers.copyCoreFields(_obj, _commit);
        return _commit;
    }

    public EmailVerifyResponseParser(int i) {
    }
}
