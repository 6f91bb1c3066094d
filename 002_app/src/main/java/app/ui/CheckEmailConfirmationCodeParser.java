/*
 * Parses the JSON reply to an email confirmation code check into a
 * CheckEmailConfirmationCodeResponseImpl holding valid, reg_context and signup_code. It follows
 * the same flow as the other response parsers: parse works from a stream, and unsafeParseFromJson
 * works from a token parser. Unlike those parsers, it insists on one required field.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class CheckEmailConfirmationCodeParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
    public static final CheckEmailConfirmationCodeParser INSTANCE;

    public CheckEmailConfirmationCodeParser() {
    }

    @Override
    public final Object parse(final UserSession userSession, final InputStream inputStream) {
        return ParsedResponseFactory.create(userSession, inputStream).recreateWithoutFragment(ImmutablePandoCheckEmailConfirmationCodeResponse.class);
    }

    @Override
    public final Object unsafeParseFromJson(final JsonParser2 jsonParser2) throws ParseFailureException {
        final JsonTokenKind firstToken = ComposerUtils.firstToken(jsonParser2);
        String signupCode = null;
        // A value that is not an object is skipped and produces null rather than an exception.
        if (firstToken != JsonTokenKind.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        final BaseValue unknownFields = ParcelListReader.newUnknownFields();
        String regContext = null;
        Boolean valid = null;
        while (jsonParser2.nextToken() != JsonTokenKind.END_OBJECT) {
            final String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            final int hashCode = fieldName.hashCode();
            // Nested checks compare the hash first and equals second. Only the three known keys
            // are stored; every other key goes to UnknownFieldHandler.
            if (hashCode != 111972348) {
                if (hashCode != 463520004) {
                    if (hashCode == 1357309108 && fieldName.equals("signup_code")) {
                        signupCode = JsonFieldReader.readString(jsonParser2);
                    } else {
                        UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    }
                } else if (fieldName.equals("reg_context")) {
                    regContext = JsonFieldReader.readString(jsonParser2);
                } else {
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                }
            } else if (fieldName.equals("valid")) {
                valid = MapFactory.getBooleanValue(jsonParser2);
            } else {
                UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
            }
            jsonParser2.skipChildren();
        }
        // signup_code is mandatory. If it was never set, the missing field is reported with the
        // response class name and parsing aborts through ExceptionFactory2. valid and regContext
        // may stay null without error.
        if (signupCode == null) {
            JsonFieldReader.reportMissingField("signup_code", "CheckEmailConfirmationCodeResponseImpl");
            throw ExceptionFactory2.createAndThrow();
        }
        // Fields are assigned only after the required-field check, so no partly filled object is
        // built when signup_code is missing.
        final CheckEmailConfirmationCodeResponseImpl impl = new CheckEmailConfirmationCodeResponseImpl(StringConstants2.get(309));
        impl.regContext = regContext;
        impl.signupCode = signupCode;
        impl.valid = valid;
        // store fence: publishes the field writes before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        MapFactory.attachUnknownFields(unknownFields, impl);
        MapFactory.attachFieldData(impl, unknownFields, unknownFields.fieldData);
        MapFactory.finishParsing(unknownFields, impl);
        return impl;
    }

    public CheckEmailConfirmationCodeParser(int i) {
    }

    static {
        INSTANCE = new CheckEmailConfirmationCodeParser(0);
    }
}
