/*
 * Parses one JSON object into a LoginDeferredAccountImpl. The user field is required and is parsed
 * through GarvoriaParserRegistry; a one-tap opt-in flag and a nonce are optional. Non-object input
 * is skipped and yields null, and a missing or null user reports the missing field and throws.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LoginDeferredAccountParser extends BaseJsonParser implements JsonParser3 {
    public static final LoginDeferredAccountParser INSTANCE = new LoginDeferredAccountParser(0);

    public LoginDeferredAccountParser() {
    }

    public LoginDeferredAccountParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        LoginDeferredAccountImpl loginDeferredAccountImpl;
        if (CollectionUtils4.readStartToken(jsonParser2) == JsonToken.START_OBJECT) {
            GarvoriaUserImpl garvoriaUserImpl = null;
            Boolean bool = null;
            String str = null;
            while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = JsonFieldReader.readFieldName(jsonParser2);
                // The name's hash picks the branch before any string comparison. The user and
                // opt-in branches then confirm the exact name with equals, and unmatched names
                // fall through to skipChildren.
                int hashCode = fieldName.hashCode();
                if (hashCode != 3599307) {
                    if (hashCode != 1758785212) {
                        if (hashCode == 1997354426) {
                            str = BaseJsonParser.readStringField(jsonParser2, "one_tap_nonce", fieldName, str);
                        }
                    } else if (fieldName.equals("is_one_tap_opted_in")) {
                        bool = ModelHelpers.readBoolean(jsonParser2);
                    }
                } else if (fieldName.equals("user")) {
                    if (jsonParser2.getCurrentToken() == JsonToken.VALUE_NULL) {
                        // An explicit null user is accepted at this point but then fails the
                        // required-field check after the loop.
                        garvoriaUserImpl = null;
                    } else {
                        garvoriaUserImpl = (GarvoriaUserImpl) GarvoriaParserRegistry.INSTANCE.parseFromJsonParser(jsonParser2);
                    }
                }
                // This runs after every field, so an unread field's nested value is passed over
                // before the next name is read.
                jsonParser2.skipChildren();
            }
            if (garvoriaUserImpl != null) {
                loginDeferredAccountImpl = new LoginDeferredAccountImpl("XDTLoginDeferredAccount");
                loginDeferredAccountImpl.isOneTapOptedIn = bool;
                loginDeferredAccountImpl.oneTapNonce = str;
                loginDeferredAccountImpl.user = garvoriaUserImpl;
            } else {
                JsonFieldReader.reportMissingField("user", "LoginDeferredAccountImpl");
                throw ExceptionHelper.createAndThrow();
            }
        } else {
            jsonParser2.skipChildren();
            return null;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return loginDeferredAccountImpl;
    }
}
