/*
 * Turns the restrict-message eligibility response into an
 * IsEligibleRestrictMessageSettingsResponseImpl holding one nullable Boolean. It mirrors the
 * login-activity parser: parse builds from an input stream, while unsafeParseFromJson reads one
 * object and keeps is_eligible. Other fields are routed into a holder that is applied after the
 * model's field is set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class RestrictMessageSettingsResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    public static final RestrictMessageSettingsResponseParser INSTANCE = new RestrictMessageSettingsResponseParser(0);

    public RestrictMessageSettingsResponseParser() {}

    @Override
    public final Object parse(UserSession userSession, InputStream inputStream) {
        return ParsedResponseFactory.fromStream(userSession, inputStream)
                .recreateWithoutFragment(GetIsEligibleRestrictMessageSettingsResponse.class);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        JsonToken jsonToken = ComposerUtils.firstToken(jsonParser2);
        Boolean bool = null;
        // A non-object top-level value is skipped and gives null rather than a model.
        if (jsonToken != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        EmptyHolder32 emptyHolder32 = SerializationHelpers.newHolder();
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            if ("is_eligible".equals(fieldName)) {
                // With a repeated key the last value wins; with none, isEligible stays null.
                bool = ModelHelpers.readBoolean(jsonParser2);
            } else {
                DefaultSource.handleUnknownField(jsonParser2, emptyHolder32, fieldName);
            }
            jsonParser2.skipChildren();
        }
        IsEligibleRestrictMessageSettingsResponseImpl response =
                new IsEligibleRestrictMessageSettingsResponseImpl("XDTGetIsEligibleRestrictMessageSettingsResponse");
        response.isEligible = bool;
        // Store fence so the fields set above are published before the model is used
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Holder contents, then its flags, are copied onto the model before finishModel completes
        // it.
        ModelHelpers.applyHolder(emptyHolder32, response);
        ModelHelpers.applyHolderFlags(response, emptyHolder32, emptyHolder32.flags);
        ModelHelpers.finishModel(emptyHolder32, response);
        return response;
    }

    /**
     * Backs INSTANCE; the int argument is ignored.
     */
    public RestrictMessageSettingsResponseParser(int i) {}
}
