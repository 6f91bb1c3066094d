/*
 * Turns a login-activity response into a LoginSessionsPayload carrying two lists, sessions and
 * suspicious logins. parse reads an input stream through ParsedResponseFactory, while
 * unsafeParseFromJson walks the tokens of one JSON object. It hands each array element to
 * LoginSessionParser or SuspiciousLoginParser. Unrecognized fields are collected in a holder that
 * is applied to the model once both lists are set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class LoginActivityResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    public static final LoginActivityResponseParser INSTANCE = new LoginActivityResponseParser(0);

    public LoginActivityResponseParser() {}

    @Override
    public final Object parse(UserSession userSession, InputStream inputStream) {
        return ParsedResponseFactory.fromStream(userSession, inputStream)
                .recreateWithoutFragment(GetLoginActivityResponse.class);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        // A top-level value that is not an object is skipped and yields null, not an empty
        // payload.
        if (ComposerUtils.firstToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        EmptyHolder32 emptyHolder32 = SerializationHelpers.newHolder();
        // Each list stays null unless its key arrives with an array; an empty array gives an empty
        // list.
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            if ("sessions".equals(fieldName)) {
                if (jsonParser2.currentToken() == JsonToken.START_ARRAY) {
                    arrayList = ComposerUtils.newArrayList();
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        // Null elements are dropped, so the list can be shorter than the JSON
                        // array.
                        if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                            addParsed(jsonParser2, LoginSessionParser.INSTANCE, arrayList);
                        }
                    }
                } else {
                    // A non-array value resets the list to null, even if an earlier copy of the
                    // key had filled it.
                    arrayList = null;
                }
            } else if ("suspicious_logins".equals(fieldName)) {
                if (jsonParser2.currentToken() == JsonToken.START_ARRAY) {
                    arrayList2 = ComposerUtils.newArrayList();
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                            addParsed(jsonParser2, SuspiciousLoginParser.INSTANCE, arrayList2);
                        }
                    }
                } else {
                    arrayList2 = null;
                }
            } else {
                DefaultSource.handleUnknownField(jsonParser2, emptyHolder32, fieldName);
            }
            // Runs after every field so that any value a branch left unread is skipped before the
            // next name is read.
            jsonParser2.skipChildren();
        }
        LoginSessionsPayload loginSessionsPayload = new LoginSessionsPayload("XDTGetLoginActivityResponse");
        loginSessionsPayload.sessions = arrayList;
        loginSessionsPayload.suspiciousLogins = arrayList2;
        // Store fence so the fields set above are published before the model is used
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ModelHelpers.applyHolder(emptyHolder32, loginSessionsPayload);
        ModelHelpers.applyHolderFlags(loginSessionsPayload, emptyHolder32, emptyHolder32.flags);
        ModelHelpers.finishModel(emptyHolder32, loginSessionsPayload);
        return loginSessionsPayload;
    }

    public LoginActivityResponseParser(int i) {}
}
